/*
 * Drawer menu row for the invite button: it only supplies a layout and a type id, is tagged with
 * the caller's ItemType, and binds nothing in its bare view holder.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.fenneto.app.R

class InviteItem internal constructor(itemType: ItemType) : AbstractDrawerItem<InviteItem, RecyclerView.ViewHolder>() {
    init {
        mTag = itemType
    }

    override fun getType() = R.id.invite_button_menu

    override fun getLayoutRes(): Int = R.layout.invite_button_menu_item

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(view) {

        }
    }

}
