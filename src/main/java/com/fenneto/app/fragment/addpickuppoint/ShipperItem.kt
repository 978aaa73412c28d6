/*
 * Shows one shipper as a list row with its title and its logo, which is scaled to fit inside the
 * icon view. The id, the enableable flag and the viewerHasEnabled flag are kept as public
 * properties but are not used when binding.
 */
package com.fenneto.app.fragment.addpickuppoint

import android.net.Uri
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_shipper.view.icon
import kotlinx.android.synthetic.main.item_add_pick_up_point_fragment_shipper.view.label

class ShipperItem(val shipperId: String, val logo: Uri, val enableable: Boolean, val title: String, val viewerHasEnabled: Boolean) : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.label.setText(title)
        Picasso.get().load(logo).fit().centerInside().into(vh.containerView.icon)
    }

    override fun getLayout() = R.layout.item_add_pick_up_point_fragment_shipper
}
