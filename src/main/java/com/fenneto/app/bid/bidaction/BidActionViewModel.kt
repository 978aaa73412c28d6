/*
 * Loads one bid group over GraphQL, turns it into UI models, and lets the viewer withdraw a bid,
 * accept it or go on to a make-bid screen. getBidDetails has to succeed first, because it fills
 * the shared fields (bidDetails, productDetails, isPlacer, bidId, bidGroupId, productId) that
 * withdrawBid, acceptBid and navigateToMakeBidScreen read later. Results reach the screen through
 * viewState as Loaded, UpdateBid or Error, while navigation leaves once through the viewEvent
 * LiveEvent. Single-product groups and bundle groups are told apart by the query's
 * AsProductBidGroup and AsBundleBidGroup subtypes, and each branch builds its own model.
 */
package com.fenneto.app.bid.bidaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenneto.app.bid.BundleItemUIModel
import com.fenneto.app.bid.BundleUIModel
import com.fenneto.app.bid.CounterBundleBid
import com.fenneto.app.bid.CounterProductBid
import com.fenneto.app.bid.ItemUIModel
import com.fenneto.app.bid.MakeBidUIDetails
import com.fenneto.app.bid.NewBundleBid
import com.fenneto.app.bid.NewProductBid
import com.fenneto.app.bid.ProactiveBid
import com.fenneto.app.bid.ProductUIModel
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.mutataion.AcceptBidMutation
import com.fenneto.app.mutataion.WithdrawBidMutation
import com.fenneto.app.query.GetBidGroupQuery
import com.fenneto.app.type.BidGroupState

class BidActionViewModel : ViewModel() {

    /**
     * States the screen renders: a full load, the outcome of an accept or withdraw mutation, or an
     * error message to show.
     */
    sealed class BidActionViewState {

        data class Loaded(val bidDetails: BidUIModel) : BidActionViewState()
        /**
         * Produced only by updateBidState, after a mutation. The message is already localized, and
         * isPlacer and viewerIsSeller come from the last load rather than from the mutation's
         * response.
         */
        data class UpdateBid(
                val message: String,
                val bidState: BidGroupState,
                val bidAmount: Int,
                val expireTime: Long,
                val isPlacer: Boolean,
                val viewerIsSeller: Boolean
        ) : BidActionViewState()

        data class Error(val message: String) : BidActionViewState()
    }

    sealed class MakeBidViewEvent {
        data class NavigateToMakeBid(val bidUIDetails: MakeBidUIDetails) : MakeBidViewEvent()
    }

    private val _viewState = MutableLiveData<BidActionViewState>()
    val viewState: LiveData<BidActionViewState> get() = _viewState
    /**
     * A one-shot event stream for navigation, so a make-bid request is not replayed the way
     * viewState hands its last value to a new observer.
     */
    private val _viewEvent = LiveEvent<MakeBidViewEvent>()
    val viewEvent = _viewEvent

    /**
     * Stays null until a getBidDetails call succeeds with a non-null bid group. Later calls
     * overwrite it.
     */
    private var bidDetails: GetBidGroupQuery.BidGroup? = null
    private var productDetails: ItemUIModel? = null
    private var isPlacer: Boolean = false
    private var bidId: String? = null
    private var bidGroupId: String? = null
    /**
     * Set only by mapProductData for product groups, so it stays empty for bundles. ProactiveBid
     * and NewProductBid read it.
     */
    private var productId: String = ""

    /**
     * Keeps the id for later counter bids, then queries the group. The order inside the success
     * callback matters: bidDetails is assigned first, because mapProductData and the isPlacer
     * check both read it. If the response has no bid group, nothing is posted.
     */
    fun getBidDetails(bidGroupId: String) {
        this.bidGroupId = bidGroupId

        GraphQLProvider.query(
                query = GetBidGroupQuery.builder().id(bidGroupId).build(),
                success = {
                    bidDetails = it.viewer()?.bidGroup()

                    val bidPlacerId = bidDetails?.bids()?.last()?.user()?.id()
                    isPlacer = bidPlacerId == UserProvider.getInstance().currentUser.id

                    productDetails = mapProductData()

                    bidDetails?.let {
                        // The first bid's id is the one that withdrawBid and acceptBid send.
                        // isPlacer, by contrast, compares the user of the last bid with the
                        // current user.
                        bidId = it.bids().first().id()
                        // The profile always shows the other party: a seller sees the buyer,
                        // anyone else sees the seller. A missing rating shows as 0.0 with a count
                        // of 0.
                        val profileUIModel = if (it.viewerIsSeller()) {
                            ProfileUIModel(
                                userId = it.buyer().id(),
                                name = it.buyer().displayName(),
                                rating = it.buyer().rating()?.rating() ?: 0.0,
                                ratingCount = it.buyer().rating()?.ratingCount() ?: 0,
                                image = it.buyer().profileImage().url()
                            )
                        } else {
                            ProfileUIModel(
                                userId = it.seller().id(),
                                name = it.seller().displayName(),
                                rating = it.seller().rating()?.rating() ?: 0.0,
                                ratingCount = it.seller().rating()?.ratingCount() ?: 0,
                                image = it.seller().profileImage().url()
                            )
                        }

                        // The amount and the expiry both come from the first bid in the list.
                        val firstBid = it.bids().first()

                        // An accepted bid expires 24 hours after acceptedOn. Otherwise its own
                        // expiresOn is used. For example, a bid accepted at 10:00 gets an
                        // expireTime of 10:00 the next day, in epoch millis.
                        val bidUIModel = BidUIModel(
                                productDetails = productDetails,
                                bidState = it.state(),
                                bidAmount = it.bids().first().price().amount(),
                                expireTime = firstBid.acceptedOn()?.plusHours(24)?.millis
                                        ?: firstBid.expiresOn().millis,
                                isPlacer = isPlacer,
                                profile = profileUIModel,
                                viewerIsSeller = it.viewerIsSeller()
                        )

                        // postValue lets this run from whatever thread the callback uses. The
                        // value reaches observers on the main thread.
                        _viewState.postValue(BidActionViewState.Loaded(bidUIModel))
                    }
                },
                failure = {
                    _viewState.postValue(BidActionViewState.Error(it.localizedMessage ?: ""))
                }
        )
    }

    /**
     * Builds the header model from bidDetails: a ProductUIModel for a product group, a
     * BundleUIModel for a bundle group, and null for any other subtype or for null data.
     */
    private fun mapProductData(): ItemUIModel? {
        val bidData = bidDetails
        return when {
            bidData is GetBidGroupQuery.AsProductBidGroup -> {
                bidData.product().let {
                    // Assigned here as a side effect, so productId is only ready after a load of a
                    // product group.
                    productId = it.id()
                    ProductUIModel(
                            productId = it.id(),
                            image = it.image()?.url(),
                            title = it.title(),
                            size = it.size()?.label(),
                            productPrice = it.price().amount(),
                            shouldShowRightArrow = true
                    )
                }
            }
            bidData is GetBidGroupQuery.AsBundleBidGroup -> {
                // A bundle has no single title, so both the title and the item-count subtitle come
                // from UWText. The price falls back to 0 when productsTotal is missing.
                BundleUIModel(
                        image = bidData.image()?.url(),
                        title = UWText.get("bids_bundle"),
                        size = UWText.get("bids_bundle_item", *arrayOf(bidData.products().size.toString())),
                        productPrice = bidData.productsTotal()?.amount() ?: 0,
                        shouldShowRightArrow = true,
                        bundleItems = bidData.products().map { mapBundleItems(it) }
                )
            }
            else -> null
        }
    }

    /**
     * The size label is kept only when the size is the AsProductSize subtype. Any other size type
     * gives null.
     */
    private fun mapBundleItems(product: GetBidGroupQuery.Product1): BundleItemUIModel =
            BundleItemUIModel(
                    productId = product.id(),
                    image = product.image()?.url(),
                    title = product.title(),
                    size = (product.size() as? GetBidGroupQuery.AsProductSize)?.label(),
                    productPrice = product.price().amount()
            )

    /**
     * Withdraws the bid stored by the last load and posts the resulting group state as UpdateBid.
     */
    fun withdrawBid() {
        val id = bidId
        // A null bidId means no load has succeeded yet, so a generic error is posted and no
        // request is sent.
        if (id == null) {
            _viewState.postValue(BidActionViewState.Error(UWText.get("gen_general_error")))
            return
        }

        GraphQLProvider.mutate(
                mutation = WithdrawBidMutation.builder().bidId(id).build(),
                success = { result: WithdrawBidMutation.Data ->
                    result.withdrawBid()?.bidGroup()?.let {
                        // After a withdrawal, the expiry shown is the first bid's expiresOn.
                        updateBidState(it.state(), it.bids().first().price().amount(), it.bids().first().expiresOn().millis)
                    }
                },
                failure = { error: GraphQLProvider.UWError ->
                    _viewState.postValue(BidActionViewState.Error(error.localizedMessage ?: ""))
                }
        )
    }

    /**
     * Accepts the stored bid and reports the new state in the same way as withdrawBid.
     */
    fun acceptBid() {
        val id = bidId
        if (id == null) {
            _viewState.postValue(BidActionViewState.Error(UWText.get("gen_general_error")))
            return
        }

        GraphQLProvider.mutate(
                mutation = AcceptBidMutation.builder().bidId(id).build(),
                success = { result: AcceptBidMutation.Data ->
                    result.acceptBid()?.bidGroup()?.let {
                        // The expiry is acceptedOn plus 24 hours, matching the rule used on load.
                        // It is 0 when the response has no acceptance time.
                        updateBidState(it.state(), it.bids().first().price().amount(), if (it.bids().first().acceptedOn() != null) it.bids().first().acceptedOn()!!.plusHours(24).millis else 0)
                    }
                },
                failure = { error: GraphQLProvider.UWError ->
                    _viewState.postValue(BidActionViewState.Error(error.localizedMessage ?: ""))
                }
        )
    }

    /**
     * Maps the group state to a text key. Any state other than ACCEPTED, DISBANDED or WITHDRAWN
     * passes an empty key to UWText.get.
     */
    private fun updateBidState(state: BidGroupState, bidAmount: Int, expire: Long) {
        val message = when (state) {
            BidGroupState.ACCEPTED -> "api_bids_bid_accepted"
            BidGroupState.DISBANDED -> "api_bids_bid_disbanded"
            BidGroupState.WITHDRAWN -> "api_bid_withdrawn_bid"
            else -> ""
        }
        // isPlacer and viewerIsSeller are not refreshed from the mutation result. They keep their
        // values from the last getBidDetails call.
        _viewState.postValue(BidActionViewState.UpdateBid(
                UWText.get(message),
                state,
                bidAmount,
                expire,
                isPlacer,
                bidDetails?.viewerIsSeller() ?: false
        ))
    }

    /**
     * Picks the make-bid variant from the group type and the viewer's role, then emits a single
     * navigation event. isOfferWithdrawn only changes the bundle placer's minimum.
     */
    fun navigateToMakeBidScreen(isOfferWithdrawn: Boolean) {
        // The amount of the first bid in the list that the current user placed, or null if that
        // user has no bid here.
        val viewerBidAmount = bidDetails?.bids()
                ?.find { it.user().id() == UserProvider.getInstance().currentUser.id }
                ?.price()?.amount()

        var bidUIDetails: MakeBidUIDetails? = null

        when (val bidGroup = bidDetails) {
            //bundle detail
            is GetBidGroupQuery.AsBundleBidGroup -> {
                // For a bundle placer, the floor is 40% of the bundle total, truncated, unless the
                // viewer's own bid is higher. Example: a total of 250 gives 100. An own bid of 120
                // lifts the floor to 120, but after a withdrawal it stays at 100.
                bidUIDetails = if (isPlacer) {
                    val percent = (0.4f * (bidGroup.productsTotal()?.amount()
                            ?: 0)).toInt()
                    val minimumInitialOffer = if (isOfferWithdrawn) {
                        percent
                    } else maxOf(percent, viewerBidAmount ?: 0)

                    NewBundleBid(
                            title = UWText.get("bids_bundle_bid"),
                            subTitle = UWText.get("bids_bundle_item", *arrayOf(bidGroup.products().size.toString())),
                            minBidPrice = minimumInitialOffer,
                            productsPrice = bidGroup.productsTotal()?.amount() ?: 0,
                            viewerIsSeller = bidDetails?.viewerIsSeller() ?: false,
                            productIds = bidGroup.products().map { it.id() },
                            image = bidGroup.image()?.url(),
                            bundleItems = bidGroup.products().map { mapBundleItemModel(it) }
                    )
                } else {
                    //minimumOffer is 40% of the bundle total
                    val minimumOffer = ((bidGroup.productsTotal()?.amount()
                            ?: 0) * 0.4f).toInt()
                    //amount of the first bid in the group
                    val highestBidAmount = bidDetails?.bids()?.first()?.price()?.amount()
                            ?: 0

                    //bidAmountToDisplay will be the max of minimumOffer and highestBidAmount
                    val bidAmountToDisplay = maxOf(minimumOffer, highestBidAmount)

                    // A non-placer counters on the existing group, so this passes bidGroupId, or
                    // an empty id if none was stored, instead of a product id list.
                    CounterBundleBid(
                            title = UWText.get("bids_bundle_bid"),
                            subTitle = UWText.get("bids_bundle_item", *arrayOf(bidGroup.products().size.toString())),
                            minBidPrice = bidAmountToDisplay,
                            productsPrice = bidGroup.productsTotal()?.amount() ?: 0,
                            viewerIsSeller = bidDetails?.viewerIsSeller() ?: false,
                            bidGroupId = bidGroupId ?: "",
                            image = bidGroup.image()?.url(),
                            bundleItems = bidGroup.products().map { mapBundleItemModel(it) }
                    )
                }
            }

            //single product detail
            is GetBidGroupQuery.AsProductBidGroup -> {
                // A placer starts a new or proactive bid, and anyone else counters the existing
                // group.
                bidUIDetails = when {
                    isPlacer -> {
                        val minimumOffer = bidGroup.product().minimumBidPrice().amount()
                        // Example: a minimumBidPrice of 30 and a highestBidPrice of 45 give 45.
                        // With no highest bid, 30 is used.
                        val minimumInitialOffer = maxOf(minimumOffer, bidGroup.product().highestBidPrice()?.amount() ?: 0)
                        // bidDetails is the same object as bidGroup here, so it cannot be null. A
                        // placer who is also the seller makes a proactive offer to this buyer.
                        if (bidDetails!!.viewerIsSeller()) {
                            // This variant uses the plain minimumBidPrice, not
                            // minimumInitialOffer, and targets the group's buyer. Example
                            // discount: a price of 95 becomes 95 - 9.5 = 85.5, and toInt truncates
                            // that to 85.
                            ProactiveBid(
                                    title = bidGroup.product().title(),
                                    subTitle = bidGroup.product().size()?.label(),
                                    minBidPrice = bidGroup.product().minimumBidPrice().amount(),
                                    productsPrice = bidGroup.product().price().amount(),
                                    // price reduced by 10%
                                    discountedBidPrice = (bidGroup.product().price().amount() - bidGroup.product().price().amount() * 0.1).toInt(),
                                    productId = productId,
                                    image = bidGroup.product().image()?.url(),
                                    userId = bidGroup.buyer().id()
                            )
                        } else {
                            // Relies on productId having been set by mapProductData during the
                            // load.
                            NewProductBid(
                                    title = bidGroup.product().title(),
                                    subTitle = bidGroup.product().size()?.label(),
                                    minBidPrice = minimumInitialOffer,
                                    productsPrice = bidGroup.product().price().amount(),
                                    viewerIsSeller = bidDetails?.viewerIsSeller() ?: false,
                                    productId = productId,
                                    image = bidGroup.product().image()?.url()
                            )
                        }
                    }
                    else -> {
                        // Applies the same floor as the placer branch: the higher of the minimum
                        // price and the highest bid, with a missing highest bid counted as 0.
                        val minimumOffer = bidGroup.product().minimumBidPrice().amount()
                        CounterProductBid(
                                title = bidGroup.product().title(),
                                subTitle = bidGroup.product().size()?.label(),
                                minBidPrice = maxOf(minimumOffer, bidGroup.product().highestBidPrice()?.amount()
                                ?: 0),
                                productsPrice = bidGroup.product().price().amount(),
                                viewerIsSeller = bidDetails?.viewerIsSeller() ?: false,
                                bidGroupId = bidGroupId ?: "",
                                image = bidGroup.product().image()?.url()
                        )
                    }
                }
            }
        }

        // If bidDetails is null or of neither subtype, bidUIDetails stays null and no navigation
        // is emitted.
        bidUIDetails?.let {
            _viewEvent.postValue(MakeBidViewEvent.NavigateToMakeBid(it))
        }
    }

    /**
     * Maps one bundle product to an item model. The size label is kept only when the size is
     * AsProductSize, and is null otherwise.
     */
    private fun mapBundleItemModel(product: GetBidGroupQuery.Product1): BundleItemUIModel =
            BundleItemUIModel(
                    productId = product.id(),
                    image = product.image()?.url(),
                    title = product.title(),
                    size = (product.size() as? GetBidGroupQuery.AsProductSize)?.label(),
                    productPrice = product.price().amount()
            )
}
