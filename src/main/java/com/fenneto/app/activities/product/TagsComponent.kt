/*
 * Shows the product description and a row of clickable tags that open a filtered product list.
 * Nothing happens while the product is loading. The description's visibility follows whether the
 * text is empty. The tag list is built once, on the first loaded state. A click turns the chosen
 * tag into ProductFilters, then into a products URL, and navigates to it.
 */
package com.fenneto.app.activities.product

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenneto.app.R
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.type.ProductFilters
import com.fenneto.app.view.uwtext.UWExpandableTextView
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class TagsComponent(private val subscription: Subscription<State>, parent: ViewGroup) :
        Component(R.layout.fragment_product_tags_item, parent) {
    val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun stateChanged() {
        val product = subscription.state
        // Fields such as tags and brand are not read until loading ends, since they are asserted
        // non-null below.
        if (product.step == Step.PRODUCT_LOADING) return

        if (product.description.isNullOrEmpty()) {
            vg.findViewById<UWExpandableTextView>(R.id.description).visibility = View.GONE
        } else {
            vg.findViewById<UWExpandableTextView>(R.id.description).visibility = View.VISIBLE
            vg.findViewById<UWExpandableTextView>(R.id.description).text = product.description
        }

        // A missing adapter means the list has not been built yet, so items and the click listener
        // are added only once.
        if (vg.findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            vg.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // Order is free-text tags, then category, then subcategory, then the brand as a plain
            // text tag. Null tags or brand throw.
            adapter.addAll(product.tags!!.map { TagItem(it) })
            if (product.category != null) adapter.add(CategoryTagItem(product.category!!))
            if (product.subcategory != null) adapter.add(SubCategoryTagItem(product.subcategory!!))
            adapter.add(TagItem(product.brand!!))

            // Category and subcategory tags filter by category id; plain tags, including the
            // brand, filter by search query.
            adapter.setOnItemClickListener { item, _ ->
                val filters = ProductFilters.builder()
                // The subclasses are checked before TagItem because they also match TagItem.
                when (item) {
                    is CategoryTagItem -> filters.categoryId(item.category.id)
                    is SubCategoryTagItem -> filters.categoryId(item.subcategory.id)
                    is TagItem -> filters.query(item.tag)
                }

                val filterObj = Filters(filters)
                val url = ProductsHandler.getUrl(filterObj)
                // Requires the component's context to be an Activity, or the cast throws.
                Navigation.navigate(url, vg.context as Activity)
            }
        }
    }

    /**
     * Open so the category variants share its layout and text binding; only their class tells the
     * click listener to filter by id.
     */
    private open class TagItem(val tag: String) : Item() {

        override fun getLayout(): Int {
            return R.layout.fragment_product_tag_item
        }

        override fun bind(vh: GroupieViewHolder, position: Int) {
            vh.containerView.findViewById<UWTextView>(R.id.tag).text = tag
        }
    }

    /**
     * The category title is shown as the tag text, and the Category itself is kept for its id.
     */
    private class CategoryTagItem(val category: Category) : TagItem(category.title)
    private class SubCategoryTagItem(val subcategory: Category) : TagItem(subcategory.title)
}
