/*
 * Builds a Groupie section that lists an order's items once the shared fragment state says the
 * order is loaded. A plain product becomes a clickable product row. A bundle becomes an expandable
 * group: a bundle header row with its products as indented child rows. invalidate fills the
 * section only while it is still empty, so later calls leave existing rows alone. Bundle child
 * rows reuse the product binding, then indent themselves and undo the indent on unbind because
 * views are recycled. The bundle header keeps the ExpandableGroup that Groupie hands it and
 * switches its arrow icon on each toggle.
 */
package com.fenneto.app.fragment.order

import ca.torratec.app.core.util.ContextHelper
import android.view.ViewGroup
import android.widget.ImageView
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.view.IconicsImageView
import com.mikepenz.materialize.util.UIUtils
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class OrderProductsSection(private val subscription: OrderBaseFragment.FragmentSubscription) :
    Section() {
    /**
     * Safe to call on every state change: rows are added only when the section has no groups and
     * the state exists with orderLoaded true. A state with two products and one bundle of three
     * gives three groups, the last holding four rows.
     */
    fun invalidate() {
        val state = subscription.state
        if (groupCount == 0 && state != null && state.orderLoaded) {
            addAll(
                (state.orderItems ?: return).mapNotNull {
                    when (it) {
                        is OrderBaseFragment.OrderProduct ->
                            ProductItem(it)

                        is OrderBaseFragment.OrderBundle ->
                            ExpandableGroup(
                                BundleItem(it)
                            ).apply { addAll(it.products.map { BundleProductItem(it) }) }

                        else ->
                            null
                    }
                }
            )
        }
    }

    /**
     * Open so BundleProductItem can reuse this binding and click handling for products inside a
     * bundle.
     */
    private open class ProductItem(private val product: OrderBaseFragment.OrderProduct) : Item() {
        override fun getLayout(): Int = R.layout.item_list_product
        override fun bind(vh: GroupieViewHolder, position: Int) {
            vh.containerView.findViewById<UWTextView>(R.id.brand).text =
                product.brand
            vh.containerView.findViewById<UWTextView>(R.id.size).text =
                product.sizeLabel
            vh.containerView.findViewById<UWTextView>(R.id.price).text =
                MiscHelper.formatPrice(product.price)
            Picasso.get()
                .load(product.image)
                .fit()
                .centerCrop()
                .into(vh.containerView.findViewById<ImageView>(R.id.image))
            // Navigation only happens when the view's context is (or wraps) an Activity; otherwise
            // the click does nothing.
            vh.itemView.setOnClickListener { view ->
                ContextHelper.getActivityContext(view.context)?.let { activity ->
                    Navigation.navigate(
                        ProductHandler.getUrl(product.id),
                        activity
                    )
                }
            }
        }
    }

    private class BundleProductItem(product: OrderBaseFragment.OrderProduct) :
        ProductItem(product) {
        /**
         * Holds the left margin read before indenting, so unbind can put it back; otherwise a
         * recycled view would keep the 24dp indent when reused for a top-level product row.
         */
        private var defaultLeftMargin = 0

        override fun bind(vh: GroupieViewHolder, position: Int) {
            super.bind(vh, position)
            // The 24dp indent becomes pixels using the screen density, for example 48px at density
            // 2.
            val layoutParams = (vh.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                defaultLeftMargin = leftMargin
                setMargins(
                    UIUtils.convertDpToPixel(24f, (vh.itemView.context)).toInt(),
                    topMargin,
                    rightMargin,
                    bottomMargin
                )
            }
            // Assigning the params back makes the view request a layout, so the new margin takes
            // effect.
            vh.itemView.layoutParams = layoutParams
        }

        /**
         * Restores the saved margin before Groupie releases the view for reuse.
         */
        override fun unbind(vh: GroupieViewHolder) {
            (vh.itemView.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.setMargins(defaultLeftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
                vh.itemView.layoutParams = it
            }
            super.unbind(vh)
        }
    }

    private class BundleItem(private val bundle: OrderBaseFragment.OrderBundle) : Item(),
        ExpandableItem {
        /**
         * Set by ExpandableGroup when the group is created, which is before any bind runs.
         */
        private lateinit var expandableGroup: ExpandableGroup
        override fun getLayout() = R.layout.item_list_bundle
        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            this.expandableGroup = onToggleListener
        }

        override fun bind(vh: GroupieViewHolder, position: Int) {
            Picasso.get().load(bundle.image).fit().centerCrop()
                .into(vh.containerView.findViewById<ImageView>(R.id.bundleImage))
            // The product count is passed to the text lookup as an argument, so a bundle of 3
            // shows the "cart_bundle_product_number" text filled with "3".
            vh.containerView.findViewById<UWTextView>(R.id.nProducts).text = UWText.get(
                "cart_bundle_product_number",
                bundle.products.size.toString()
            )
            vh.containerView.findViewById<UWTextView>(R.id.bundlePrice).text =
                MiscHelper.formatPrice(bundle.price)
            // On every bind, the icon is reset to the group's current state, so a recycled header
            // shows up for expanded and down for collapsed.
            vh.containerView.findViewById<IconicsImageView>(R.id.toggleIcon).icon?.icon(if (expandableGroup.isExpanded) FontAwesome.Icon.faw_angle_up else FontAwesome.Icon.faw_angle_down)

            vh.itemView.setOnClickListener {
                // Toggling inserts or removes the child rows but does not rebind this header, so
                // the icon is updated by hand on the next line.
                expandableGroup.onToggleExpanded();
                vh.containerView.findViewById<IconicsImageView>(R.id.toggleIcon).icon?.icon(if (expandableGroup.isExpanded) FontAwesome.Icon.faw_angle_up else FontAwesome.Icon.faw_angle_down)
            }
        }
    }
}
