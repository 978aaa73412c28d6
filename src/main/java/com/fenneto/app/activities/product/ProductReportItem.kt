/*
 * Groupie list row for one report reason: binds the reason's localized title from its tk key and
 * shows a filled or empty checkbox icon from the mutable selected flag. The flag is read only at
 * bind time, so a change appears once the item is rebound.
 */
package com.fenneto.app.activities.product

import androidx.appcompat.widget.AppCompatImageView

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ProductReportItem(
    val reason: ReportReasons,
    var selected: Boolean
) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_report
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<UWTextView>(R.id.reasonTitle).text = UWText.get(reason.tk)

        if (selected) {
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.reasonCheckBox).setImageResource(R.drawable.ic_off_filled)
        } else {
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.reasonCheckBox).setImageResource(R.drawable.ic_off)
        }
    }
}
