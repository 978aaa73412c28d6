/*
 * Footer row that invites the user to add an address. It hides the name text, sets the label's
 * text key, draws a circle icon padded by 4dp, and on tap opens
 * `AddressFragment.newAddressWithLocation()` through `NavigationHelper.replaceGoTo`.
 */
package com.fenneto.app.fragment.settings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.fragment.address.AddressFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class NewBuyerPickupAddressItem : Item(){

    override fun getLayout() = R.layout.item_locations_address

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<UWTextView>(R.id.name).visibility = View.GONE
        vh.containerView.findViewById<UWTextView>(R.id.label).apply {
            setKey("cart_add_address")
        }

        vh.containerView.findViewById<ImageView>(R.id.icon).apply {
            setImageDrawable(IconicsDrawable(vh.itemView.context, FontAwesome.Icon.faw_circle).padding(IconicsSize.dp(4)))
        }

        vh.containerView.findViewById<LinearLayout>(R.id.container).setOnClickListener {
            (it.context as? HomeActivity)?.let {
                NavigationHelper.replaceGoTo(it, AddressFragment.newAddressWithLocation())
            }
        }

    }
}
