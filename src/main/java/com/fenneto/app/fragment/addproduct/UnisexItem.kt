/*
 * Shows a unisex switch only for categories flagged unisex, and writes each toggle to isUnisex in
 * the shared state.
 */
package com.fenneto.app.fragment.addproduct

import android.view.View
import android.view.ViewGroup
import com.fenneto.app.R
import kotlinx.android.synthetic.main.item_unisex.view.*

class UnisexItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {
    override val layout: Int
        get() = R.layout.item_unisex

    init {
        // The switch's checked state is read from state only once, here; invalidate changes only
        // the container's visibility, never the switch itself.
        vg.isUnisex.isChecked = subscription.state.isUnisex
        vg.isUnisex.setOnCheckedChangeListener { _, isChecked ->
            subscription.update {
                it.copy(isUnisex = isChecked)
            }
        }
    }

    override fun invalidate() {
        val category = subscription.state.category
        vg.isUnisexContainer.visibility = if (category != null && category.isUnisex) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
