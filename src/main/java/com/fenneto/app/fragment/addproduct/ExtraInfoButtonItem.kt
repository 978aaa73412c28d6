/*
 * Renders the form's submit button, labelled for adding or for editing, which either starts the
 * upload step or explains in a toast why it cannot.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import android.widget.Toast
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.UWButton

class ExtraInfoButtonItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {

    override fun invalidate() {
        val state = subscription.state
       if(state.productId == null)
           vg.findViewById<UWButton>(R.id.button).setKey("add_product_add_product")
        else
           vg.findViewById<UWButton>(R.id.button).setKey("add_product_confirm_edit")

        // A missing address is reported ahead of a required KYC check; when both apply, only the
        // address message shows.
        val buttonErrorText = if(state.address == null) {
            UWText.get("settings_address_edit_expl")
        } else if(state.basicKYCRequired) {
            UWText.get("settings_iban_expl")
        } else null

        vg.findViewById<UWButton>(R.id.button).isActivated = buttonErrorText == null

        // The click listener sits on the whole item and is replaced on each invalidate, so it
        // reflects the latest error; a valid click moves the step to PRODUCT_UPLOADING.
        if(buttonErrorText == null) {
            vg.setOnClickListener {
                subscription.update {
                    it.copy(step = AddProductFragment.Step.PRODUCT_UPLOADING)
                }
            }
        } else {
            vg.setOnClickListener {
                Toast.makeText(it.context, buttonErrorText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override val layout get() = R.layout.item_button
}
