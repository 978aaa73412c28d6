/*
 * Shows a cart group's seller header with the seller's name and a circular avatar. The row is
 * dimmed when the group is inactive, and a tap opens the seller's user page.
 */
package com.fenneto.app.fragment.checkout

import android.app.Activity

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.models.cart.UserModel
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_cart_header.view.*

class CartHeaderItem(val seller: UserModel, val isActive: Boolean) : Item(){
    override fun getLayout(): Int {
        return R.layout.item_cart_header
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.name.text = seller.name
        Picasso
                .get()
                .load(seller.imageUrl)
                .fit()
                .centerCrop()
                .transform(CircleTransform())
                .into(viewHolder.containerView.image)
        // The 0.35 alpha is the same dimming level CartProductItem uses for unavailable products.
        viewHolder.itemView.alpha = if(isActive) 1f else 0.35f
        viewHolder.itemView.setOnClickListener {
            (it.context as? Activity)?.let {
                Navigation.navigate(UserHandler.getUrl(seller.id), it)
            }
        }
    }
}
