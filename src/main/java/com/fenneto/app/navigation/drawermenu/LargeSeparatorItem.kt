/*
 * Draws the large gap between groups of drawer entries; it binds nothing and carries no tag, so
 * DrawerMenu ignores clicks on it.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.fenneto.app.R

class LargeSeparatorItem : AbstractDrawerItem<SellItem, RecyclerView.ViewHolder>() {

    override fun getViewHolder(v: View): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(v) {}
    }

    override fun getLayoutRes() = R.layout.item_menu_separator_large

    override fun getType() = R.id.menu_separator_large_item
}
