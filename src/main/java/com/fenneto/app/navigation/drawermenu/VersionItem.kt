/*
 * Drawer footer entry that writes a version label into its layout and then runs onPostBindView.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View

import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView

import androidx.recyclerview.widget.RecyclerView

class VersionItem : AbstractDrawerItem<VersionItem, VersionItem.ViewHolder>() {
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun getLayoutRes(): Int = R.layout.item_menu_version

    override fun getType(): Int = R.id.menu_version_item

    override fun bindView(vh: ViewHolder, payloads: List<Any>) {
        super.bindView(vh, payloads)
        // The text is a literal, so the version shown changes only when this line is edited.
        vh.labelView.text = "6.14.0"
        onPostBindView(this, vh.itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Resolved once, when the holder is created, from the ca.torratec.app R class id.
         */
        var labelView: UWTextView = view.findViewById(ca.torratec.app.R.id.label)
    }
}
