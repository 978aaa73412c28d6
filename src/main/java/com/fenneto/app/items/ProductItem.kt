/*
 * Renders one product card in a Groupie grid, choosing between two card layouts and filling in the
 * image, price, size, favorite state and a status label. Both secondary constructors lead to the
 * twelve-argument one, which turns a ProductSource into a click listener that stores the tapped
 * position on that source and then navigates to the product page. bind must read its views from
 * the same layout that getLayout returns, so both use one test on OwnProductItem and the
 * NEW_FEED_CARD control group.
 */
package com.fenneto.app.items

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ca.torratec.app.core.experiment.Experiment
import ca.torratec.app.core.util.ContextHelper
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.activities.product.ProductState
import com.fenneto.app.data.ProductSource
import com.fenneto.app.fragment.RelatedProduct
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.view.FavoriteButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_product_new.view.*
import kotlinx.android.synthetic.main.product_item.view.*

open class ProductItem(
    val productId: String,
    private val image: Uri?,
    private val price: Int,
    private val productState: ProductState,
    private val sizeLabel: String?,
    private val favorited: Boolean,
    private val inOutlet: Boolean,
    private val isNearYou: Boolean,
    private val preOutletPrice: Int?,
    private val outletDiscount: Int?,
    private val itemClickListener: OnProductClickListener,
    private val brand: String
) : Item() {

    // Maps a RelatedProduct onto the constructor below, with inOutlet and isNearYou set to false,
    // favorited taken from viewerHasFavorited and no outlet prices; valueOf throws if the raw
    // state names no ProductState constant.
    constructor(product: RelatedProduct, source: ProductSource) : this(
        product.id(),
        product.image()?.url(),
        product.brand().name(),
        product.price().amount(),
        ProductState.valueOf(product.state().rawValue()),
        product.size()?.label(),
        false,
        false,
        product.viewerHasFavorited(),
        null,
        null,
        source
    )

    constructor(
        id: String,
        image: Uri?,
        brand: String,
        price: Int,
        productState: ProductState,
        sizeLabel: String?,
        inOutlet: Boolean,
        isNearYou: Boolean,
        favorited: Boolean,
        preOutletPrice: Int?,
        outletDiscount: Int?,
        source: ProductSource

    ) : this(
        id,
        image,
        price,
        productState,
        sizeLabel,
        favorited,
        inOutlet,
        isNearYou,
        preOutletPrice,
        outletDiscount,
        object : OnProductClickListener {
            // position is the adapter position captured at bind time. When ContextHelper finds no
            // activity, nothing happens; otherwise listingPosition is written to the shared source
            // before ProductHandler builds the URL from it.
            override fun onProductClick(v: View, position: Int) {
                ContextHelper
                    .getActivityContext(v.context)
                    ?.let {
                        source.listingPosition = position
                        Navigation.navigate(ProductHandler.getUrl(id, source), ContextHelper.getActivityContext(v.context) as Activity)
                    }
            }

        },
        brand
    )

    // With spanCount 2 each card takes 1 span, and with 4 it takes 2, so cards sit two per row; an
    // odd count rounds down, so 3 gives 1.
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2

    // Own products and the experiment's control group keep the old card layout
    override fun getLayout() = if (this is OwnProductItem || Experiment.NEW_FEED_CARD.inControlGroup()) R.layout.product_item else R.layout.item_product_new

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // This is the same test as getLayout: this branch reads views from item_product_new and
        // the else branch reads from product_item, so changing one test alone binds against views
        // the inflated layout lacks.
        if (this !is OwnProductItem && !Experiment.NEW_FEED_CARD.inControlGroup()) {
            // A null image starts no load and leaves the image view untouched.
            image?.let {
                Picasso.get()
                    .load(it)
                    .fit()
                    .centerCrop()
                    .into(vh.containerView.imgProductImage)
            }

            vh.containerView.tvProductPrice.text = MiscHelper.formatPrice(price)
            vh.containerView.tvProductSize.text = sizeLabel
            vh.containerView.tvProductBrand.text = brand
            FavoriteButton.makeIconFavouriteButton(favorited, vh.containerView.likeBtn, productId, null, null)


            // The label is shown and given the CG3 background first, because a recycled view may
            // still be hidden or carry the CS1 sold colour; only SOLD overrides that colour, and
            // unlisted states hide the label again.
            vh.containerView.txtStatus.isVisible = true
            vh.containerView.txtStatus.setBackgroundColor(vh.containerView.context.resources.getColor(R.color.CG3))

            when (productState) {
                ProductState.SOLD -> {
                    vh.containerView.txtStatus.setKey("product_sold") // sold
                    vh.containerView.txtStatus.setBackgroundColor(vh.containerView.context.resources.getColor(R.color.CS1))
                }
                ProductState.UNDER_REVIEW -> vh.containerView.txtStatus.setKey("product_under_review")
                ProductState.BLOCKED -> vh.containerView.txtStatus.setKey("product_blocked")
                ProductState.EXPIRED -> vh.containerView.txtStatus.setKey("product_expired")
                ProductState.USER_MIGRATED -> vh.containerView.txtStatus.setKey("sh_user_product_mgr_overlay")
                ProductState.USER_PENDING_KYC -> vh.containerView.txtStatus.setKey("list_item_state_draft")
                else -> vh.containerView.txtStatus.isGone = true
            }

        } else {
            image?.let {
                Picasso.get()
                    .load(it)
                    .fit()
                    .centerCrop()
                    .into(vh.containerView.imageView)
            }

            vh.containerView.price.text = MiscHelper.formatPrice(price)
            // The old layout gets no background reset; the label is shown and then hidden for any
            // state not listed.
            vh.containerView.status.isVisible = true

            when (productState) {
                ProductState.SOLD -> vh.containerView.status.setKey("product_sold")
                ProductState.UNDER_REVIEW -> vh.containerView.status.setKey("product_under_review")
                ProductState.BLOCKED -> vh.containerView.status.setKey("product_blocked")
                ProductState.EXPIRED -> vh.containerView.status.setKey("product_expired")
                ProductState.USER_MIGRATED -> vh.containerView.status.setKey("sh_user_product_mgr_overlay")
                ProductState.USER_PENDING_KYC -> vh.containerView.status.setKey("list_item_state_draft")
                else -> vh.containerView.status.isGone = true
            }

            vh.containerView.size.text = sizeLabel

            FavoriteButton.makeIconFavouriteButton(favorited, vh.containerView.favorite, productId, null, null)
            }



        // The listener is set again on each bind, so it forwards this binding's position; a null
        // view forwards nothing.
        vh.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                view?.let {
                    itemClickListener.onProductClick(view, position)
                }
            }

        })

    }

    // The primary constructor lets a caller supply its own handler, while the twelve-argument
    // constructor supplies one that navigates.
    interface OnProductClickListener {
        fun onProductClick(v: View, position: Int)
    }
}
