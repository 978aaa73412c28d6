/*
 * Keeps the original-price input and its unknown switch in step with the shared form state.
 * Listeners write user changes into state through subscription.update, while invalidate copies
 * state back into the views, showing validation errors and formatting the stored cents, but leaves
 * a focused input alone so typing is not overwritten.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.fenneto.app.R
import com.fenneto.app.forms.UWFormPriceInput
import java.util.Locale

class OriginalPriceItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {

    init {
        vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).addOnChangeListener {
            // Changes made while the input is unfocused, such as invalidate's setValue, are
            // ignored here.
            if(it.hasFocus()) {
                val originalPrice = vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).priceCents.let {
                    // A value of 0 cents is stored as null.
                    if(it == 0) null else it
                }

                subscription.update {
                    val changed = it.originalPrice != originalPrice
                    it.copy(
                        originalPrice = if (changed) originalPrice else it.originalPrice,
                        errors = it.errors?.copy(
                            originalPrice = null
                        )
                    )
                }
            }
        }

        vg.findViewById<SwitchCompat>(R.id.originalPriceUnknown).setOnClickListener {
            subscription.update {
                it.copy(
                    originalPriceUnknown = !it.originalPriceUnknown,
                    originalPrice = it.originalPrice.takeIf { _ -> it.originalPriceUnknown }
                )
            }

            // Reads the state from before the update, which is applied later on the main thread.
            if(!subscription.state.originalPriceUnknown) {
                vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).clearFocus()
                // The field keeps the focus all the same, and invalidate skips a focused field, so
                // the dropped price is cleared here.
                vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).setValue("")
            }
        }
    }

    override fun invalidate() {
        val state = subscription.state
        // An error is shown only when the form is flagged as failed and this field has its own
        // message; otherwise any earlier error is cleared.
        if(state.hasError && state.errors?.originalPrice != null) {
            vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).showError(state.errors?.originalPrice)
        } else {
            vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).showError(null)
        }

        if(!vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).hasFocus()) {
            state.originalPrice?.let {
                // Cents become a two-decimal string, for example 1999 becomes "19.99"; Locale.US
                // keeps the dot as separator regardless of the device locale.
                vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).setValue(String.format(Locale.US, "%.2f", it.toFloat()/100f))
            } ?:run {
                vg.findViewById<UWFormPriceInput>(R.id.originalPriceInput).setValue("")
            }
        }

        vg.findViewById<SwitchCompat>(R.id.originalPriceUnknown).isChecked = state.originalPriceUnknown
    }

    override val layout get() = R.layout.item_add_product_fragment_original_price
}
