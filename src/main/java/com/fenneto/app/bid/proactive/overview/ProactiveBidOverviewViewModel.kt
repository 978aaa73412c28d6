/*
 * Backs the proactive-bid overview screen. getBidDetails loads the product and records whether the
 * viewer is its seller. It then pages through one of two favourites lists: previous favouriters
 * with their bid state for a seller, or current favouriters for a buyer. Each page is mapped into
 * FavouriteUIModel rows, appended to the rows already loaded, and published with mass-bid pricing
 * as a Loaded state in viewState. The cursor in after is shared by both paths and moved forward as
 * a side effect of mapping, so loadMore continues from where the last mapped page ended.
 */
package com.fenneto.app.bid.proactive.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenneto.app.FavouriteProductMutation
import com.fenneto.app.bid.MakeBidUIDetails
import com.fenneto.app.bid.MassBid
import com.fenneto.app.bid.ProactiveBid
import com.fenneto.app.bid.ProductUIModel
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.query.GetFavouritesQuery
import com.fenneto.app.query.GetProactiveBidDetailsQuery
import com.fenneto.app.query.GetRecentFavouritesQuery
import com.fenneto.app.type.FavoriteProductInput

class ProactiveBidOverviewViewModel : ViewModel() {

    /**
     * Always written with postValue, so the GraphQL callbacks can set it from any thread;
     * observers see only the latest state.
     */
    private val _viewState = MutableLiveData<ProactiveBidOverviewState>()
    val viewState: LiveData<ProactiveBidOverviewState> = _viewState
    /**
     * LiveEvent hands each navigation event to observers once instead of replaying it when they
     * subscribe again.
     */
    private val _viewEvent = LiveEvent<MakeBidViewEvent>()
    val viewEvent: LiveEvent<MakeBidViewEvent> = _viewEvent
    /**
     * Set by getBidDetails and reused by the paging queries and addToFavourite, so getBidDetails
     * has to run first.
     */
    private var productId: String = ""
    internal lateinit var overviewUIModel: OverviewUIModel
    lateinit var productDetails: GetProactiveBidDetailsQuery.Product
    /**
     * Holds only the most recently fetched page of the seller's list, not the rows accumulated so
     * far.
     */
    internal var previousFavourites: GetRecentFavouritesQuery.PreviousFavoritesConnection? = null
    internal var favouritedByConnection: GetFavouritesQuery.FavoritedByConnection? = null
    private var loadedFavourites: List<FavouriteUIModel> = listOf()
    private var loadedBuyerFavourites: List<FavouriteUIModel> = listOf()
    var viewerIsSeller: Boolean = false
    /**
     * Paging cursor shared by the seller and buyer paths; the mapping functions set it to the
     * mapped page's end cursor, or null when the page carries none.
     */
    var after: String? = null

    fun getBidDetails(productId: String, isInitial: Boolean) {
        this.productId = productId
        GraphQLProvider.query(
            GetProactiveBidDetailsQuery.builder().productId(productId).build(),
            {
                // A response without a product (one deleted meanwhile) shows the error state, as a
                // failed load does.
                it.product()?.let { prodData ->
                    productDetails = prodData
                } ?: return@query _viewState.postValue(ProactiveBidOverviewState.Error(UWText.get("err_product_not_found")))
                // Decided by this load alone; loadMore reads it to pick the same path again.
                viewerIsSeller = it.product()?.viewerIsSeller() == true
                // Starts with empty lists, so a reload drops earlier rows before the favourites
                // query fills them again.
                overviewUIModel = OverviewUIModel(favourites = listOf(), recentFavourites = listOf(), productDetails = mapProductData(), isViewerIsSeller = viewerIsSeller)
                if(viewerIsSeller) {
                    getRecentFavourites(isInitial)
                }else{
                    getFavouritesForBuyer(isInitial)
                }
            },
            {
                _viewState.postValue(ProactiveBidOverviewState.Error(it.localizedMessage ?: ""))
            })
    }

    private fun getRecentFavourites(isInitial: Boolean) {
        GraphQLProvider.query(
            GetRecentFavouritesQuery.builder().productId(productId).first(20).after(if(isInitial) null else after).build(),
            {
                if(isInitial) {
                    previousFavourites = it.product()?.previousFavoritesConnection()
                }else{
                    previousFavourites?.let { it1 ->
                        val favs = (previousFavourites?.nodes()?.toMutableList())?.apply {
                            val newUsers = it.product()?.previousFavoritesConnection()?.nodes()
                            this.addAll(newUsers.orEmpty())
                        }
                        // From here on the connection holds only the newly fetched page, so the
                        // mapping below returns just that page's rows to append.
                        previousFavourites = it.product()?.previousFavoritesConnection()
                    }
                }
                overviewUIModel =
                    overviewUIModel.copy(recentFavourites = mapRecentFavourites(it.product()?.recentFavorites()).orEmpty())
                // An initial load starts from an empty list and later pages append; for example,
                // 20 loaded rows plus a 20-row page gives 40. Calling mapFavourites here also
                // moves the cursor forward.
                loadedFavourites = (if(isInitial) listOf<FavouriteUIModel>() else loadedFavourites) + mapFavourites(previousFavourites).orEmpty()
                overviewUIModel =
                    overviewUIModel.copy(favourites = loadedFavourites)
                postViewState(isInitial)
            },
            {
                _viewState.postValue(ProactiveBidOverviewState.Error(it.localizedMessage ?: ""))
            })
    }

    /**
     * Needs productDetails and overviewUIModel to be set, which holds when the favourites
     * callbacks call it after getBidDetails has succeeded.
     */
    internal fun postViewState(isInitial: Boolean) {
        // Suggested offer is 10% below the listed price
        val offer = productDetails.price().amount() * 0.10
        val minimumBidPriceAmount = productDetails.minimumBidPrice().amount()
        _viewState.postValue(
            ProactiveBidOverviewState.Loaded(
                uiModel = overviewUIModel,
                massBidDetails = MassBid(
                    productDetails.title(),
                    productDetails.size()?.label(),
                    maxOf(minimumBidPriceAmount,productDetails.highestBidPrice()?.amount() ?: 0),
                    productDetails.price().amount(),
                    (productDetails.price().amount() - offer).toInt(),
                    productDetails.id(),
                    productDetails.image()?.url()
                ),
                isInitial = isInitial,
                viewerIsSeller = viewerIsSeller,
            )
        )
    }


    private fun getFavouritesForBuyer(isInitial: Boolean) {
        GraphQLProvider.query(
            GetFavouritesQuery.builder().productId(productId).first(20).after(if(isInitial) null else after).build(),
            {
                if(isInitial) {
                    favouritedByConnection = it.product()?.favoritedByConnection()
                }else{
                    favouritedByConnection?.let { it1 ->
                        val favs = (favouritedByConnection?.nodes()?.toMutableList())?.apply {
                            val newUsers = it.product()?.favoritedByConnection()?.nodes()
                            this.addAll(newUsers.orEmpty())
                        }
                        favouritedByConnection = it.product()?.favoritedByConnection()
                    }
                }
                // Buyer-side counterpart of the seller accumulation: the list is reset on an
                // initial load and appended to otherwise, and mapping moves the cursor.
                loadedBuyerFavourites = (if(isInitial) listOf<FavouriteUIModel>() else loadedBuyerFavourites) + mapFavouritesForBuyer(favouritedByConnection).orEmpty()
                overviewUIModel =
                    overviewUIModel.copy(favourites = loadedBuyerFavourites)
                postViewState(isInitial)
            },
            {
                _viewState.postValue(ProactiveBidOverviewState.Error(it.localizedMessage ?: ""))
            })
    }

    private fun mapProductData(): ProductUIModel {
        return with(productDetails) {
            ProductUIModel(
                productId = id(),
                image = image()?.url(),
                productPrice = price().amount(),
                title = title(),
                size = size()?.label(),
                shouldShowRightArrow = true
            )
        }
    }

    internal fun mapRecentFavourites(recentFavorites: List<GetRecentFavouritesQuery.RecentFavorite>?): List<RecentFavouriteUIModel>? {
        return recentFavorites?.map {
            // Depends only on the product, so every row gets the same suggested price.
            val offer = productDetails.price().amount() * 0.10
            RecentFavouriteUIModel(
                id = it.id(),
                imageUrl = it.profileImage().url(),
                name = it.displayName(),
                proactiveBidDetails = ProactiveBid(
                    productDetails.title(),
                    productDetails.size()?.label(),
                    productDetails.minimumBidPrice().amount(),
                    productDetails.price().amount(),
                    (productDetails.price().amount() - offer).toInt(),
                    productDetails.id(),
                    productDetails.image()?.url(),
                    it.id()
                )
            )
        }
    }

    internal fun mapFavourites(previousFavoritesConnection: GetRecentFavouritesQuery.PreviousFavoritesConnection?): List<FavouriteUIModel>? {
        // Side effect: the next loadMore request starts after this page's end cursor.
        after = previousFavoritesConnection?.pageInfo()?.endCursor()
        return previousFavoritesConnection?.nodes()?.map {
            FavouriteUIModel(
                id = it.user().id(),
                imageUrl = it.user().profileImage().url(),
                name = it.user().displayName(),
                status = it.bidGroup()?.state(),
                price = it.bidGroup()?.bids()?.first()?.price()?.amount() ?: 0,
                bidGroupId = it.bidGroup()?.id() ?: "",
            )
        }
    }
    internal fun mapFavouritesForBuyer(previousFavoritesConnection: GetFavouritesQuery.FavoritedByConnection?): List<FavouriteUIModel>? {
        after = previousFavoritesConnection?.pageInfo()?.endCursor()
        return previousFavoritesConnection?.nodes()?.map {
            FavouriteUIModel(
                id = it.id(),
                imageUrl = it.profileImage().url(),
                name = it.displayName(),
                status = null,
                price = 0,
                bidGroupId = "",
            )
        }
    }

    fun navigateToMakerOfferScreen() {
        // Posts no event until the product has loaded, because every field below reads
        // productDetails.
        if (!this::productDetails.isInitialized) return

        val offer = productDetails.price().amount() * 0.10
        _viewEvent.postValue(
            MakeBidViewEvent.NavigateToMakeBid(
                MassBid(
                    productDetails.title(),
                    productDetails.size()?.label(),
                    productDetails.minimumBidPrice().amount(),
                    productDetails.price().amount(),
                    (productDetails.price().amount() - offer).toInt(),
                    productDetails.id(),
                    productDetails.image()?.url()
                )
            )
        )
    }

    fun addToFavourite() {
        GraphQLProvider.mutate(FavouriteProductMutation.builder().input(
            FavoriteProductInput.builder().productId(productId).build()).build(),
            {
                // Sent as a state rather than an event, so it replaces the Loaded state held in
                // viewState.
                _viewState.postValue(ProactiveBidOverviewState.Favourited)
            },
            {
                _viewState.postValue(ProactiveBidOverviewState.Error(it.localizedMessage ?: ""))
            })
    }

    fun loadMore() {
        // Continues whichever list getBidDetails chose, using the cursor left by the last mapped
        // page.
        if(viewerIsSeller) {
            getRecentFavourites(false)
        }else{
            getFavouritesForBuyer(false)
        }
    }


    sealed class ProactiveBidOverviewState {
        data class Loaded(
            val uiModel: OverviewUIModel,
            val massBidDetails: MassBid,
            val isInitial: Boolean,
            val viewerIsSeller: Boolean
        ) : ProactiveBidOverviewState()
        data class LoadMore(
            val uiModel: OverviewUIModel,
        ) : ProactiveBidOverviewState()

        object Favourited : ProactiveBidOverviewState()

        data class Error(val message: String) : ProactiveBidOverviewState()
    }


    sealed class MakeBidViewEvent {
        data class NavigateToMakeBid(val bidUIDetails: MakeBidUIDetails) : MakeBidViewEvent()
    }

}
