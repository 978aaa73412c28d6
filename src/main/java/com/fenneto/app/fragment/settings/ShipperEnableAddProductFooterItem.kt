/*
 * Footer button for the add-product flow. On tap it logs OPEN_ADD_PRODUCT_OTHER and then moves the
 * shared add-product state to the PRODUCT_UPLOADING step through the subscription passed to the
 * constructor.
 */
package com.fenneto.app.fragment.settings

import com.fenneto.app.R
import com.fenneto.app.fragment.addproduct.AddProductFragment
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.view.UWButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ShipperEnableAddProductFooterItem(val subscription: AddProductFragment.FragmentSubscription) : Item(){

    override fun getLayout() = R.layout.item_shipper_enable_add_product_footer

    override fun bind(vh: GroupieViewHolder, position: Int) {

        vh.containerView.findViewById<UWButton>(R.id.addAnotherButton).setOnClickListener {
            UWEventHelper.trackEvent(Event.OPEN_ADD_PRODUCT_OTHER)
            // The `copy` changes only `step` and leaves every other field of the previous state as
            // it was.
            subscription.update { prevState ->
                prevState.copy(step = AddProductFragment.Step.PRODUCT_UPLOADING)
            }
        }

    }

}
