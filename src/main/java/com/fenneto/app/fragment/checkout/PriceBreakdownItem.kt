/*
 * A Groupie row for one PriceBreakdown entry, showing its formatted amount and its title looked up
 * through UWText. An entry with a description gets a help icon at the end of the label. Tapping
 * the label then opens a MaterialDialog with the title, the description and a close button.
 * Entries without a description have the icon, listener and clickability cleared, so a recycled
 * row does not keep them.
 */
package com.fenneto.app.fragment.checkout

import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.R
import com.fenneto.app.data.models.cart.PriceBreakdown
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.dpToPx
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_price_breakdown.*

class PriceBreakdownItem(private val pbItem: PriceBreakdown) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.priceBreakdownAmount.text = MiscHelper.formatPrice(pbItem.amount)
        viewHolder.priceBreakdownLabel.text = UWText.get(pbItem.title)

        val helpIcon =
            ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_help)

        if (pbItem.description != null) {
            // 8 dp is converted to pixels and used as the gap between the label text and the help
            // icon.
            val pad = 8.dpToPx().toInt()
            viewHolder.priceBreakdownLabel.compoundDrawablePadding = pad
            viewHolder.priceBreakdownLabel.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                helpIcon,
                null
            )
            viewHolder.priceBreakdownLabel.setOnClickListener {
                MaterialDialog(it.context)
                    .title(text = UWText.get(pbItem.title))
                    .message(
                        text = UWText.get(pbItem.description)
                    )
                    .negativeButton(text = UWText.get("gen_close"))
                    .show()
            }
        } else {
            viewHolder.priceBreakdownLabel.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            viewHolder.priceBreakdownLabel.setOnClickListener(null)
            // On Android, setOnClickListener makes the view clickable even when given null, so
            // clickability must be turned off afterwards.
            viewHolder.priceBreakdownLabel.isClickable = false
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_price_breakdown
    }
}
