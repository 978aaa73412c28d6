/*
 * Builds the product screen once in onCreate: an image pager with dot tabs in the header, an
 * inflated details view, and ten components that read the shared subscription, two of them through
 * converted states. Each onResume runs loadProduct, which queries the product, maps it into State
 * through productLoaded and only then loads the comments. stateChanged draws the images, brand,
 * description and prices itself once the step has left PRODUCT_LOADING. The components draw
 * everything else from the same State.
 */
package com.fenneto.app.activities.product

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager.widget.ViewPager
import com.fenneto.app.LegacyCommentsQuery
import com.fenneto.app.ProductQuery
import com.fenneto.app.R
import com.fenneto.app.components.BadgeComponent
import com.fenneto.app.components.BadgeState
import com.fenneto.app.components.Closet
import com.fenneto.app.components.ClosetComponent
import com.fenneto.app.components.ClosetState
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.UWNNCallback
import com.fenneto.app.data.adapters.ProductImagePagerAdapter
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.data.models.legacyapi.ProductMessage
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.data.providers.CartUseCase
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The product screen, opened by ProductHandler with the extras "productId" and "source". It loads
 * the product, then its comments, into State, and the components in this package draw it.
 */
@AndroidEntryPoint
class ProductActivity : Hilt_ProductActivity() {

    /**
     * Set by the injector (Hilt_ProductActivity) before onCreate; the cart check below reads it.
     */
    @Inject
    lateinit var cartUseCase: CartUseCase

    /**
     * Created in onCreate; stateChanged compares its images before replacing them.
     */
    private lateinit var imageAdapter: ProductImagePagerAdapter
    /**
     * Inflated details row holding the brand, description, price and original price views that
     * stateChanged fills.
     */
    private lateinit var details: View

    override fun getLayout(): Int = R.layout.activity_product

    override fun getScreenTitle(): String = "product"

    /**
     * productId must be present in the intent or !! throws; a missing or differently typed source
     * becomes null.
     */
    override fun initializeState(): State = State(
        intent.getStringExtra("productId")!!,
        intent.getSerializableExtra("source") as? ProductSource
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing after the base onCreate, no views or components
        // are built.
        if (isFinishing) return

        findViewById<View>(R.id.navigationButton).setOnClickListener { onBackPressed() }

        val header = findViewById<LinearLayout>(R.id.headerContainer)
        // Inflated without attaching, then placed in the header by addView below.
        val images = LayoutInflater.from(this).inflate(R.layout.item_product_fragment_images, header, false)
        header.addView(images)
        imageAdapter = ProductImagePagerAdapter(this)
        images.findViewById<ViewPager>(R.id.imagePager).adapter = imageAdapter
        // The true flag makes the dots refresh when the adapter's content changes.
        images.findViewById<TabLayout>(R.id.tabDots).setupWithViewPager(images.findViewById(R.id.imagePager), true)

        val container = findViewById<LinearLayoutCompat>(R.id.container)
        details = LayoutInflater.from(this).inflate(R.layout.fragment_product_details_item, container, false)
        container.addView(details)

        // BadgeComponent and ClosetComponent get states converted from the product State; the
        // other components receive the subscription itself.
        registerComponent(BadgeComponent(subscription.convert({ BadgeState(it.badge) }), container))
        registerComponent(InteractionsComponent(subscription, container))
        registerComponent(ButtonsComponent(subscription, container))
        registerComponent(TagsComponent(subscription, container))
        registerComponent(CommentsComponent(subscription, container))
        registerComponent(ShippingComponent(subscription, container))
        registerComponent(BuyerPickupComponent(subscription, container))
        registerComponent(ClosetComponent(subscription.convert({ ClosetState(it.closet) }), container))
        registerComponent(ClosetProductsComponent(subscription, container))
        registerComponent(RelatedProductsComponent(subscription, container))
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every resume, so an edit, a bid or a comment made on another screen shows here.
        loadProduct()
    }

    /**
     * No product in the response leaves State as it was and skips the comments.
     */
    private fun loadProduct() {
        val productId = subscription.state.productId
        GraphQLProvider.query(this, ProductQuery.builder().productId(productId).build(), { data ->
            val product = data.product() ?: return@query
            subscription.reduce { productLoaded(it, product) }
            // Comments load only after the product is in State, using the same id read before the
            // query.
            loadComments(productId)
        })
    }

    /**
     * The legacy query takes a numeric id: "123" becomes 123, and an id with letters makes toInt
     * throw NumberFormatException.
     */
    private fun loadComments(productId: String) {
        GraphQLProvider.legacyListQuery(
            this,
            ProductMessage::class.java,
            LegacyCommentsQuery.builder().productId(productId.toInt()).tagsSupported(true).build(),
            { data -> data.legacyComments() },
            object : UWNNCallback<List<ProductMessage>>(false) {
                override fun success(response: List<ProductMessage>) {
                    // Each response replaces the whole comment list.
                    subscription.reduce { it.copy(comments = response) }
                }
            }
        )
    }

    /**
     * Maps the query result into a copy of state; setting step to PRODUCT_LOADED lets stateChanged
     * draw.
     */
    private fun productLoaded(state: State, product: ProductQuery.Product): State {
        val seller = product.seller()
        val category = product.category()
        // Example: a product in Shoes under Women gets category Women and subcategory Shoes.
        val parent = category.parent()
        // Unlisted State fields keep their values. productState is null when the server's state
        // name matches no ProductState, and parcels is empty when the parcel type has no price.
        // inCart is false while cartUseCase is not yet set.
        return state.copy(
            step = Step.PRODUCT_LOADED,
            title = product.title(),
            brand = product.brand().name(),
            description = product.description(),
            images = product.images().map { Uri.parse(it.url().toString()) },
            price = product.price().amount(),
            originalPrice = product.originalPrice()?.amount(),
            biddingEnabled = product.biddingEnabled(),
            minimumBid = product.minimumBidPrice().amount(),
            highestBid = product.highestBidPrice()?.amount(),
            isFavorited = product.viewerHasFavorited(),
            favoriteCount = product.favoriteCount(),
            viewCount = product.viewCount(),
            productState = ProductState.values().firstOrNull { it.name == product.state().rawValue() },
            viewerIsSeller = product.viewerIsSeller(),
            sizeLabel = product.size()?.label(),
            condition = Product.Condition.fromGraphQL(product.condition()),
            tags = product.tags(),
            colorLabels = product.colors().map { it.title() },
            // A top-level category has no parent: it is then the only category tag.
            category = if (parent != null) Category(parent.id(), parent.title()) else Category(category.id(), category.title()),
            subcategory = if (parent != null) Category(category.id(), category.title()) else null,
            favoriteProfilePictures = product.favoritedBy().map { Uri.parse(it.profileImage().url().toString()) },
            // The product names one parcel type: it is the one shipping option shown.
            parcels = listOfNotNull(product.parcelType().let { type -> type.price()?.let { Parcel(name = type.title(), price = it.amount()) } }),
            seller = User().apply {
                // The legacy User model gets the seller's id, name, picture URL and follower
                // count; the Closet below repeats them in its own type.
                id = seller.id()
                name = seller.displayName()
                profile_url = seller.profileImage().url().toString()
                followers = seller.followerCount()
            },
            closet = Closet(
                userId = seller.id(),
                name = seller.displayName(),
                url = Uri.parse(seller.url().toString()),
                profileImage = Uri.parse(seller.profileImage().url().toString()),
                followerCount = seller.followerCount(),
                rating = null,
                tradeEnabled = seller.tradeEnabled(),
                isVerified = seller.isVerifiedUser(),
                viewerIsOwner = seller.isViewer(),
                coverImage = Uri.parse(seller.coverImage().url().toString()),
                viewerIsFollower = seller.viewerIsFollowing()
            ),
            closetProducts = ArrayList(product.closetProducts().map { it.fragments().relatedProduct() }),
            relatedProducts = ArrayList(product.relatedProducts().map { it.fragments().relatedProduct() }),
            inCart = this::cartUseCase.isInitialized && cartUseCase.containsProduct(product.id())
        )
    }

    /**
     * Nothing is drawn until productLoaded has moved the step on.
     */
    override fun stateChanged(state: State) {
        if (state.step == Step.PRODUCT_LOADING) return

        val images = state.images ?: emptyList()
        // Element-wise comparison, so reductions that leave the images alone, such as the comments
        // arriving, do not reset the pager.
        if (!imageAdapter.images.contentEquals(images.toTypedArray())) {
            imageAdapter.setContent(images.toTypedArray())
            imageAdapter.notifyDataSetChanged()
        }

        details.findViewById<UWTextView>(R.id.brand).text = state.brand
        // Title, size label and condition text go on separate lines, skipping nulls: with no size,
        // two lines remain.
        details.findViewById<UWTextView>(R.id.description).text =
            listOfNotNull(state.title, state.sizeLabel, state.condition?.let { UWText.get(it.key) })
                .joinToString("\n")
        // A missing price shows as formatPrice(0).
        details.findViewById<UWTextView>(R.id.price).text = MiscHelper.formatPrice(state.price ?: 0)
        details.findViewById<UWTextView>(R.id.originalPrice).apply {
            // The original price row is hidden when there is no original price, and shown with the
            // formatted amount otherwise.
            visibility = if (state.originalPrice != null) View.VISIBLE else View.GONE
            text = state.originalPrice?.let { MiscHelper.formatPrice(it) }
        }
    }
}
