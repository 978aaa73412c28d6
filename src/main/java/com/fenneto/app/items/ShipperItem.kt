/*
 * Renders one shipping-method row in a Groupie list: title, description, a Picasso-loaded icon
 * fitted and center-cropped into the icon view, and a switch whose initial state is enabled. When
 * isDefault is true, the row is dimmed to half alpha, an overlay covers it and the switch is
 * locked. Otherwise everything is fully opaque and the overlay is hidden. A tap on the switch
 * sends an enable or disable mutation for id through GraphQLProvider. The enabled value held by
 * the item is not updated by this.
 */
package com.fenneto.app.items

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import com.squareup.picasso.Picasso
import com.fenneto.app.DisableServicePointMutation
import com.fenneto.app.EnableServicePointMutation
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ShipperItem(private val id: String, private val title: String, private val description: String, private val enabled: Boolean, private val isDefault: Boolean, private val icon: Uri) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_shipper
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {

        vh.containerView.findViewById<UWTextView>(R.id.name).text = title
        vh.containerView.findViewById<UWTextView>(R.id.shippingMethodDescription).text = description
        vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isChecked = enabled
        vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isEnabled = true
        // This clears any checked-change listener left on a recycled switch. The toggle is handled
        // by the click listener below, which fires on taps and not on the isChecked assignment
        // above.
        vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).setOnCheckedChangeListener(null)

        // Both branches set every visibility, enabled and alpha value, so a recycled view never
        // keeps the look of the row it showed before.
        if(isDefault == false) {
            vh.containerView.findViewById<View>(R.id.overlay).visibility = View.GONE
            vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isEnabled = true
            vh.containerView.findViewById<ImageView>(R.id.icon).alpha = 1.0f
            vh.containerView.findViewById<UWTextView>(R.id.name).alpha = 1.0f
            vh.containerView.findViewById<UWTextView>(R.id.shippingMethodDescription).alpha = 1.0f
        } else {
            vh.containerView.findViewById<View>(R.id.overlay).visibility = View.VISIBLE
            vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isEnabled = false
            vh.containerView.findViewById<ImageView>(R.id.icon).alpha = 0.5f
            vh.containerView.findViewById<UWTextView>(R.id.name).alpha = 0.5f
            vh.containerView.findViewById<UWTextView>(R.id.shippingMethodDescription).alpha = 0.5f
        }


        vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).setOnClickListener {
            // CompoundButton toggles itself before calling its click listener, so isChecked here
            // is already the state the user just chose.
            if (vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isChecked) {
                GraphQLProvider.mutate(vh.itemView.context, EnableServicePointMutation(id), { })
            } else {
                GraphQLProvider.mutate(DisableServicePointMutation(id))
            }
        }

        Picasso.get().load(icon)
            .fit()
            .centerCrop()
            .into(vh.containerView.findViewById<ImageView>(R.id.icon))
    }

}
