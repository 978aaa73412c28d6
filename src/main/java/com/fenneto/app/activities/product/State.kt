package com.fenneto.app.activities.product

import android.net.Uri
import com.fenneto.app.components.Badge
import com.fenneto.app.components.Closet
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.data.models.legacyapi.ProductMessage
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.fragment.RelatedProduct

/**
 * Only productId and source are required, so a State built from just those two starts at
 * Step.PRODUCT_LOADING with every other field null, false or empty. Because this is a data class,
 * equality compares all fields and copy() is shallow: copies share the same relatedProducts and
 * closetProducts ArrayList instances. colorLabels defaults to an empty list rather than null, so
 * readers need no null check there.
 */
data class State(
    val productId: String,
    val source: ProductSource?,
    /**
     * Current product step
     */
    val step: Step = Step.PRODUCT_LOADING,
    /**
     * Set to true when the current product has been favorited by the user
     */
    val isFavorited: Boolean = false,
    val hideClosetTab: Boolean = false,

    val brand: String? = null,
    val badge: Badge? = null,

    val images: List<Uri>? = null,
    val enlargedImages: List<Uri>? = null,
    val price: Int? = null,
    val originalPrice: Int? = null,
    /**
     * Set to true if this product's price can be bid on
     */
    val biddingEnabled: Boolean? = null,
    /**
     * The current highest bid, if any
     */
    val highestBid: Int? = null,
    /**
     * The minimum value for a new bid
     */
    val minimumBid: Int? = null,

    val seller: User? = null,
    val sellerBadge: Badge? = null,
    val blockReason: String? = null,
    val viewCount: Int? = null,
    val favoriteCount: Int? = null,
    /**
     * State of the product
     */
    val productState: ProductState? = null,
    val viewerIsSeller: Boolean? = null,
    val sizeLabel: String? = null,
    val category: Category? = null,
    val subcategory: Category? = null,

    val condition: Product.Condition? = null,
    val tags: List<String>? = null,
    val favoriteProfilePictures: List<Uri>? = null,

    val parcels: List<Parcel>? = null,

    var inCart: Boolean = false,

    val closet: Closet? = null,

    val relatedProducts: ArrayList<RelatedProduct>? = null,

    val closetProducts: ArrayList<RelatedProduct>? = null,

    val description: String? = null,

    val isInOutlet: Boolean = false,
    val preOutletPrice: Int? = null,
    val outletDiscount: Int? = null,

    val buyerPickup: BuyerPickup? = null,

    val imageHeight: Int? = null,
    val departmentLabel: String? = null,
    /** Labels for every colour attached to this listing. */
    val colorLabels: List<String> = emptyList(),

    val title: String? = null,

    val comments: List<ProductMessage>? = null,
)
