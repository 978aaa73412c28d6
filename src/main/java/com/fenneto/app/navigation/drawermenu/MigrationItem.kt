/*
 * Drawer entry showing a fixed migration-button layout with no bound data; its only per-instance
 * state is the ItemType kept as its tag.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.fenneto.app.R

class MigrationItem(itemType: ItemType) :
        AbstractDrawerItem<SellItem, RecyclerView.ViewHolder>() {

    init {
        mTag = itemType
    }

    /**
     * Empty holder, because no view in the layout is looked up or filled in.
     */
    override fun getViewHolder(view: View): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(view) {}

    override fun getLayoutRes(): Int = R.layout.migration_button_menu_item

    override fun getType(): Int = R.id.migration_button_menu
}
