// Stand-in for Groupie's kotlin-android-extensions module: an item bound through a LayoutContainer view holder.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder> {
    constructor() : super()
    constructor(id: Long) : super(id)

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
