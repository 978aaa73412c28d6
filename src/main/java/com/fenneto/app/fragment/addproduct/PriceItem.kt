/*
 * Binds the price input and bid toggle to the shared fragment state in both directions. invalidate
 * pushes the state into the views: error text, formatted price and toggle position. User edits
 * flow back through updatePrice, which writes both values into the state in one update.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import ca.torratec.app.core.util.ContextHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.forms.UWFormElement
import com.fenneto.app.forms.UWFormPriceInput
import com.fenneto.app.view.uwtext.UWTextView
import kotlinx.android.synthetic.main.item_add_product_fragment_price.view.*
import java.util.Locale

class PriceItem(parent: ViewGroup, private val subscription: AddProductFragment.FragmentSubscription) : BaseItem(parent) {
    override val layout: Int
        get() = R.layout.item_add_product_fragment_price

    init {
        vg.priceInput.addOnChangeListener(formElement@{ formElement: UWFormElement ->
            // Only changes typed by the user update the state
            if (!formElement.hasFocus()) return@formElement
            updatePrice()
        })
    }

    override fun invalidate() {
        with(subscription.state) {
            when {
                hasError && errors?.price != null -> vg.priceInput.showError(errors.price)
                else -> vg.priceInput.showError(null)
            }
            vg.infoBidLayout.setOnClickListener {
                MaterialDialog(
                    ContextHelper.getActivityContext(it.context)!!
                )
                    .message(text = UWText.get("add_product_bid_expl"))
                    .negativeButton(text = UWText.get("gen_close"))
                    .show()
            }

            // The input is not overwritten while it has focus, so a redraw does not replace what
            // the user is typing.
            if (!vg.priceInput.hasFocus() && price != null)
                // The price is held in cents, so 1250 becomes "12.50". Locale.US keeps a dot as
                // the decimal separator whatever the device locale is.
                vg.priceInput.setValue(String.format(Locale.US, "%.2f", price / 100f))
            vg.title.setKey("add_product_pricing")
            vg.priceInput.setHint(UWText.get("gen_price_excl_shipping"))
            // The listener is detached first so that setting the toggle here does not call
            // updatePrice and write the state back during a redraw.
            vg.bidToggle.setOnCheckedChangeListener(null)
            vg.bidToggle.setChecked(bidEnabled)
            vg.bidToggle.setOnCheckedChangeListener { _, _ -> updatePrice() }
        }
    }

    private fun updatePrice() {
        // A price of 0 cents is stored as null, so an empty or zero entry counts as no price.
        subscription.update { prevState ->
            prevState.copy(
                price = if (vg.priceInput.getPriceCents() == 0) null else vg.priceInput.getPriceCents(),
                bidEnabled = vg.bidToggle.isChecked()
            )
        }
    }
}
