/*
 * Shows whatever layout resourceID names as a list row, with nothing to bind; it is open for
 * subclasses.
 */
package com.fenneto.app.items

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

open class StaticLayoutItem(private val resourceID: Int) : Item() {

    override fun getLayout(): Int {
        return resourceID
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }
}
