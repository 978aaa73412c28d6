/*
 * Draws one clickable drawer entry from an ItemType. The constructor copies the type's label key
 * and icon and stores the type as the item tag for DrawerMenu's click listener. bindView then
 * pushes the key and icon into the views that ViewHolder looks up once.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView

open class MenuItem(itemType: ItemType) : AbstractDrawerItem<MenuItem, MenuItem.ViewHolder>() {

    private var key = itemType.key
    /**
     * The !! makes construction throw for an ItemType without an icon, so only types that define
     * one can be passed.
     */
    private var icon = itemType.icon!!

    init {
        mTag = itemType
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(vh: ViewHolder, payloads: MutableList<Any>?) {
        super.bindView(vh, payloads!!)

        // Gives the row a view id derived from this item's hashCode.
        vh.itemView.id = hashCode()

        vh.iconView.setImageResource(icon)
        vh.labelView.setKey(key)
        // This class always hides the alert badge.
        vh.alertView.visibility = View.GONE

        onPostBindView(this, vh.itemView)
    }

    override fun getLayoutRes() = R.layout.item_menu_item

    override fun getType() = R.id.menu_item

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal var iconView: ImageView = view.findViewById(R.id.icon)
        internal var labelView: UWTextView = view.findViewById(R.id.label)
        internal var alertView: ImageView = view.findViewById(R.id.alert)

    }

}
