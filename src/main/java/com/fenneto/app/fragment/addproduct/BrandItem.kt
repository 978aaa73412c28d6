/*
 * Keeps the brand text input and the brand field of the shared state in step in both directions.
 * Each edit clears the shown error and the brand entry in state.errors. invalidate then shows
 * either that stored error or none.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.forms.UWFormTextInput

class BrandItem(parent: ViewGroup, private val subscription: AddProductFragment.FragmentSubscription) : BaseItem(parent) {

    init {
        vg.findViewById<UWFormTextInput>(R.id.brandInput).addOnChangeListener { element ->
            val brand = element.value.takeIf { !it.isEmpty() }?.let { element.value }

            vg.findViewById<UWFormTextInput>(R.id.brandInput).showError(null)

            subscription.update { state ->
                val errors = state.errors

                if (state.brand != brand) state.copy(brand = brand, errors = errors?.copy(brand = null))
                else state.copy(errors = errors?.copy(brand = null))
            }
        }
    }

    override fun invalidate() {
        val state = subscription.state

        if (!state.hasError) {
            vg.findViewById<UWFormTextInput>(R.id.brandInput).showError(null)
        } else {
            val errors = state.errors
            if (errors?.brand != null) vg.findViewById<UWFormTextInput>(R.id.brandInput).showError(errors.brand)
            else vg.findViewById<UWFormTextInput>(R.id.brandInput).showError(null)
        }

        // State is written into the field only while the field lacks focus, so text being typed is
        // not overwritten. A null brand leaves the field's text as it is.
        if (!vg.findViewById<UWFormTextInput>(R.id.brandInput).hasFocus() && state.brand != null) {
            vg.findViewById<UWFormTextInput>(R.id.brandInput).value = state.brand
        }
    }

    override val layout get() = R.layout.item_add_product_fragment_brand
}
