/*
 * Drawer entry showing the fixed sell-button layout; no data is bound, and the ItemType passed in
 * is kept as the item's tag.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.fenneto.app.R

class SellItem(itemType: ItemType) : AbstractDrawerItem<SellItem, RecyclerView.ViewHolder>() {

    init {
        mTag = itemType
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = object: RecyclerView.ViewHolder(view) {}

    override fun getLayoutRes(): Int = R.layout.sell_button_menu_item

    /**
     * Resource id that the adapter uses as the view type for this layout.
     */
    override fun getType(): Int = R.id.sell_button_menu
}
