/*
 * A Groupie list item that draws the closet header layout by handing every bind to a
 * ClosetDecorator.
 */
package com.fenneto.app.components

import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Subscription
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ClosetItem(subscription: Subscription<ClosetState>) : Item() {

    /**
     * The decorator is built without subjects, so owner taps on the profile or cover emit nothing.
     */
    private val decorator = ClosetDecorator(subscription)

    override fun bind(vh: GroupieViewHolder, position: Int) {
        decorator.decorate(vh)
    }

    override fun getLayout(): Int = R.layout.component_closet
}
