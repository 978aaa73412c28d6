/*
 * Binds one cart product row: image, title, subtitle, price and an optional action button. The
 * title comes from product.type. The subtitle depends on the type and, for single products and
 * product bid groups, also on product.state. Tapping the row opens the product page for those two
 * types. Tapping the action button pushes the product id and its current availability into
 * actionSubject for whoever subscribes to it. isEditable and the type together decide whether the
 * action button shows, and the row's right padding changes to match.
 */
package com.fenneto.app.fragment.checkout

import android.app.Activity
import android.view.View

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.models.cart.ProductModel
import com.fenneto.app.data.models.cart.ProductType.BUNDLE_BID_GROUP
import com.fenneto.app.data.models.cart.ProductType.PRODUCT
import com.fenneto.app.data.models.cart.ProductType.PRODUCT_BID_GROUP
import com.fenneto.app.data.models.cart.isAvailable
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.UIUtils
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.type.ProductState.ACTIVE
import com.fenneto.app.type.ProductState.BEING_PAID
import com.fenneto.app.type.ProductState.BLOCKED
import com.fenneto.app.type.ProductState.DELETED
import com.fenneto.app.type.ProductState.EXPIRED
import com.fenneto.app.type.ProductState.SOLD
import com.fenneto.app.view.RoundedTransform
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_cart_product.view.*

import io.reactivex.subjects.PublishSubject

/**
 * With a null actionSubject, no click listener is attached to the action button; with isEditable
 * false, the button is hidden.
 */
class CartProductItem(
    val product: ProductModel,
    val actionSubject: PublishSubject<Pair<String, Boolean>>? = null,
    private val isEditable: Boolean = true
) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_cart_product
    }

    override fun getId(): Long {
        // product.id is a String and must parse as a decimal Long, because toLong throws
        // NumberFormatException otherwise.
        return product.id.toLong()
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // For an empty URL, any pending Picasso request on this recycled ImageView is cancelled
        // first, so an older load cannot fill the view after it has been cleared.
        if (product.imageUrl.isNotEmpty()) {
            Picasso
                    .get()
                    .load(product.imageUrl)
                    .fit()
                    .centerCrop()
                    .transform(RoundedTransform(UIUtils.convertDpToPx(8f)))
                    .into(viewHolder.containerView.image)
        } else {
            Picasso.get().cancelRequest(viewHolder.containerView.image)
            viewHolder.containerView.image.setImageDrawable(null)
        }
        // This when is an expression with no else, so these three constants must cover every
        // ProductType; adding a constant makes this a compile error until it is handled.
        viewHolder.containerView.name.setText(
                when (product.type) {
                    PRODUCT -> product.name
                    PRODUCT_BID_GROUP -> UWText.get("cart_bid_title")
                    BUNDLE_BID_GROUP -> UWText.get("bids_bundle")
                }
        )
        val subtitle = when (product.type) {
            PRODUCT, PRODUCT_BID_GROUP -> {
                // Each state maps to its own text, for example SOLD shows
                // "cart_product_already_sold"; any state not listed falls back to the blocked
                // text.
                when (product.state) {
                    ACTIVE -> {
                        product.description
                    }
                    EXPIRED -> {
                        UWText.get("cart_product_expired")
                    }
                    DELETED -> {
                        UWText.get("add_product_deleted_err")
                    }
                    BLOCKED -> {
                        UWText.get("cart_product_blocked")
                    }
                    SOLD -> {
                        UWText.get("cart_product_already_sold")
                    }
                    BEING_PAID -> {
                        UWText.get("cart_product_being_paid")
                    }
                    else -> {
                        UWText.get("cart_product_blocked")
                    }
                }
            }
            BUNDLE_BID_GROUP -> {
                // Bundles ignore state; their description is passed as the argument of the
                // "cart_bundle_product_number" text.
                UWText.get("cart_bundle_product_number", product.description)
            }
        }
        // The listener is replaced on every bind, so a recycled row never navigates to a previous
        // product; bundles get a listener that does nothing.
        viewHolder.itemView.setOnClickListener {
            when (product.type) {
                PRODUCT, PRODUCT_BID_GROUP -> {
                    (it.context as? Activity)?.let {
                        Navigation.navigate(ProductHandler.getUrl(product.id, ProductSource.CART), it)
                    }
                }
                else -> Unit
            }
        }
        viewHolder.containerView.size.text = subtitle
        viewHolder.containerView.price.text = MiscHelper.formatPrice(product.price)
        // Only an editable plain PRODUCT shows the action, with zero right padding. Example:
        // PRODUCT_BID_GROUP with isEditable true hides it and uses 20dp padding.
        if (isEditable && product.type != BUNDLE_BID_GROUP && product.type != PRODUCT_BID_GROUP) {
            viewHolder.containerView.action.visibility = View.VISIBLE
            viewHolder.itemView.apply {
                setPadding(paddingLeft, paddingTop, 0, paddingBottom)
            }
        } else {
            viewHolder.containerView.action.visibility = View.GONE
            viewHolder.itemView.apply {
                setPadding(paddingLeft, paddingTop, UIUtils.convertDpToPx(20f), paddingBottom)
            }
        }

        // An unavailable product dims four views to 0.35 alpha; the action button keeps full
        // opacity.
        if (product.isAvailable()) {
            viewHolder.containerView.name.alpha = 1f
            viewHolder.containerView.size.alpha = 1f
            viewHolder.containerView.price.alpha = 1f
            viewHolder.containerView.image.alpha = 1f
        } else {
            viewHolder.containerView.name.alpha = 0.35f
            viewHolder.containerView.size.alpha = 0.35f
            viewHolder.containerView.price.alpha = 0.35f
            viewHolder.containerView.image.alpha = 0.35f
        }
        actionSubject?.let {
            viewHolder.containerView.action.setOnClickListener {
                // Availability is read when the click happens, not when the row is bound.
                actionSubject.onNext(Pair(product.id, product.isAvailable()))
            }
        }
    }
}
