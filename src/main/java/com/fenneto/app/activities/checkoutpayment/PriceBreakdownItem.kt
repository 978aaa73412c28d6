/*
 * Shows one cart price line: an amount formatted by MiscHelper and a title. Lines that are also
 * descriptions get a help icon, and tapping the label opens a dialog. The dialog's title, message
 * and close button are looked up through UWText, using the line's title and description as keys.
 */
package com.fenneto.app.activities.checkoutpayment

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import ca.torratec.app.fragment.Cart
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.dpToPx
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlinx.android.synthetic.main.item_price_breakdown.*

class PriceBreakdownItem(private val pbItem: Cart.PriceBreakdown) : Item() {
    override fun getLayout() = R.layout.item_price_breakdown

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.priceBreakdownAmount.text = MiscHelper.formatPrice(pbItem.price().amount())
        viewHolder.priceBreakdownLabel.text = pbItem.title()

        // Views are reused, so each branch sets the icon, the click listener and whether the label
        // is clickable, leaving nothing from a previous binding.
        if (pbItem is Cart.AsDescriptionCartPriceBreakdownItem) {

            // An 8 dp gap, in pixels, between the label text and the help icon.
            val padding = 8.dpToPx().toInt()
            viewHolder.priceBreakdownLabel.compoundDrawablePadding = padding
            viewHolder.priceBreakdownLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_help), null)

            viewHolder.priceBreakdownLabel.setOnClickListener {
                MaterialDialog(it.context).show {
                    title(text = UWText.get(pbItem.title()))
                    message(text = UWText.get(pbItem.description()))
                    negativeButton(text = UWText.get("gen_close"))
                }
            }
        } else {
            viewHolder.priceBreakdownLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            viewHolder.priceBreakdownLabel.setOnClickListener(null)
            // Setting a listener makes a view clickable, so clearing the listener alone would
            // leave the label clickable.
            viewHolder.priceBreakdownLabel.isClickable = false
        }
    }
}
