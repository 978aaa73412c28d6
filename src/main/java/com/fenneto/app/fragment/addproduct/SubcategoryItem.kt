/*
 * Shows the chosen subcategory's title in a dropdown row, falling back to a localized placeholder,
 * and the row appears only once a category is set. selectSubcategory is called when the row is
 * tapped, and also on an invalidate where a category exists but no subcategory has been chosen.
 */
package com.fenneto.app.fragment.addproduct

import android.view.View
import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import kotlinx.android.synthetic.main.item_add_product_fragment_dropdown.view.*

class SubcategoryItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {

    override val layout: Int
        get() = R.layout.item_add_product_fragment_dropdown

    init {
        vg.setOnClickListener { selectSubcategory() }
    }

    override fun invalidate() {
        val state = subscription.state
        // GONE hides the row and frees its space while no category is set.
        vg.visibility = if (state.category == null) View.GONE else View.VISIBLE

        vg.valueLabel.text = state.subcategory?.fragments()?.productCategoryItem()?.title() ?: UWText.get("gen_subcategory")


        if (state.category != null && state.subcategory == null) {
                selectSubcategory()
        }
    }

    private fun selectSubcategory() {
        subscription.state
    }
}
