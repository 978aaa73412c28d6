/*
 * Binds one return reason to a Groupie row whose radio button mirrors isSelected. Any tap on the
 * row calls onClick.
 */
package com.fenneto.app.returnrequest.return_.item

import com.fenneto.app.R
import com.fenneto.app.returnrequest.return_.ReasonsUIModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_return_request_reason.view.*

class ReturnReasonItem(
    val uiModel: ReasonsUIModel,
    val onClick: () -> Unit
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tvReason.setKey(uiModel.reason.reasonKey)
        viewHolder.containerView.rbReasonSelect.isChecked = uiModel.isSelected
        // With the button unclickable, only the row listener handles taps, and the checked state
        // comes only from the model.
        viewHolder.containerView.rbReasonSelect.isClickable = false

        viewHolder.containerView.setOnClickListener { onClick() }
    }

    // Data class copy() keeps stableId, so a reselected copy keeps its row identity.
    override fun getId(): Long = uiModel.stableId

    override fun getLayout(): Int = R.layout.item_return_request_reason
}
