/*
 * Drawer item that only inflates the small separator layout; it sets no tag and binds no data.
 */
package com.fenneto.app.navigation.drawermenu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.fenneto.app.R

class SmallSeparatorItem : AbstractDrawerItem<SellItem, RecyclerView.ViewHolder>() {
    override fun getViewHolder(v: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(v) {}

    override fun getLayoutRes(): Int = R.layout.item_menu_separator_small

    override fun getType(): Int = R.id.menu_separator_small_item
}
