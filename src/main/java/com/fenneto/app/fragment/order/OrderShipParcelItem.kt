/*
 * A base ship item that differs only by using the parcel layout.
 */
package com.fenneto.app.fragment.order

import com.fenneto.app.R

class OrderShipParcelItem(subscription: OrderBaseFragment.FragmentSubscription) : BaseShipItem(subscription) {
    override fun getLayout(): Int =
        R.layout.item_order_parcel
}
