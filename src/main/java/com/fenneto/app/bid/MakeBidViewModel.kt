/*
 * Drives the make-bid screen: setupUI stores the bid details and posts a Loaded state, then
 * placeBid checks the typed amount against those details and sends the matching GraphQL mutation.
 * The stored details decide both the limits checked and which mutation is sent, so setupUI must
 * run before placeBid; without it no mutation is sent. Results reach the screen as
 * MakeBidViewState values posted to viewState: Success carries the returned bid group id, Error a
 * message and InvalidAmount a text key.
 */
package com.fenneto.app.bid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.mutataion.PlaceBundleBidMutation
import com.fenneto.app.mutataion.PlaceCounterBidMutation
import com.fenneto.app.mutataion.PlaceMassProductBidMutation
import com.fenneto.app.mutataion.PlaceProactiveBidMutation
import com.fenneto.app.mutataion.PlaceProductBidMutation

internal const val MIN_PRODUCT_BID_PRICE_PERCENTAGE = .7f
internal const val MIN_BUNDLE_BID_PRICE_PERCENTAGE = .4f

class MakeBidViewModel : ViewModel() {

    /**
     * Updates use postValue, so mutation callbacks may run on any thread; observers get the value
     * on the main thread, and only the latest of several quick posts may be seen.
     */
    private val _viewState: MutableLiveData<MakeBidViewState> = MutableLiveData()
    val viewState: LiveData<MakeBidViewState> get() = _viewState

    private val _viewEvent: LiveEvent<MakeBidViewEvent> = LiveEvent()
    val viewEvent: LiveEvent<MakeBidViewEvent> get() = _viewEvent

    /**
     * Set only by setupUI and null until then; placeBid and each place method read it and cast it
     * to the concrete type they need.
     */
    private var bidDetails : MakeBidUIDetails? = null

    sealed class MakeBidViewState {
        /**
         * minBidPrice here is the limit the screen shows: the minimum for new and counter bids, or
         * discountedBidPrice for mass and proactive bids, which also set isProactiveBid.
         */
        data class Loaded(val products: List<ItemUIModel>, val minBidPrice: Int, val isProactiveBid: Boolean) : MakeBidViewState()
        /**
         * messageKey is a text key, not display text; placeBid posts one of three keys.
         */
        data class InvalidAmount(val messageKey: String) : MakeBidViewState()
        data class Error(val message: String) : MakeBidViewState()
        data class Success(val bidGroupId: String?) : MakeBidViewState()
    }

    sealed class MakeBidViewEvent {
    }

    /**
     * Checks run in this order: the text parses, the amount is not below the minimum, and it is
     * not above the discounted cap for mass and proactive bids. The first failure posts
     * InvalidAmount and stops; otherwise the amount in cents goes to the place method for the
     * stored type.
     */
    fun placeBid(amount: String) {
        // Empty text and any other text toFloat cannot parse, such as "abc", are rejected here.
        val parsedAmount = amount.toFloatOrNull()
        if (amount.isEmpty() || parsedAmount == null) {
            _viewState.postValue(MakeBidViewState.InvalidAmount("gen_field_mandatory_err_2"))
            return
        }
        // Amount entered in currency units, converted to cents
        val bidAmount = Math.round(parsedAmount * 100.0).toInt()
        // Without stored details the minimum falls back to 0, so only negative amounts fail here;
        // no branch of the when below matches, so a passing amount posts nothing.
        val minBidAmount = bidDetails?.minBidPrice ?: 0
        if (bidAmount < minBidAmount) {
            _viewState.postValue(MakeBidViewState.InvalidAmount("bids_bid_too_low_err"))
            return
        }
        // Only mass and proactive bids have an upper bound. Example: with discountedBidPrice 5000,
        // "50.00" (5000) passes and "50.01" (5001) posts proactive_bids_bid_too_high_err.
        val maxBidAmount = bidDetails
        if (maxBidAmount is MassBid &&
                bidAmount > maxBidAmount.discountedBidPrice) {
            _viewState.postValue(MakeBidViewState.InvalidAmount("proactive_bids_bid_too_high_err"))
            return
        } else if (maxBidAmount is ProactiveBid &&
                bidAmount > maxBidAmount.discountedBidPrice) {
            _viewState.postValue(MakeBidViewState.InvalidAmount("proactive_bids_bid_too_high_err"))
            return
        }

        // The field is read once into a local, so every is check below tests the same value.
        val bidDetails = this.bidDetails
        when {
            bidDetails is NewProductBid -> placeNewProductBid(bidAmount)
            bidDetails is CounterProductBid -> placeProductCounterBid(bidAmount)
            bidDetails is NewBundleBid -> placeNewBundleBid(bidAmount)
            bidDetails is CounterBundleBid -> placeBundleCounterBid(bidAmount)
            bidDetails is ProactiveBid -> placeProactiveBid(bidAmount)
            bidDetails is MassBid -> placeMassBid(bidAmount)
        }
    }

    /**
     * Each place method reads bidDetails again and casts it; if the type does not match, it posts
     * the text UWText returns for gen_general_error and sends nothing. Proactive bids send the
     * product id, the user id and the amount in cents.
     */
    private fun placeProactiveBid(amount: Int) {
        val proactiveBidDetails = bidDetails as? ProactiveBid
        if (proactiveBidDetails == null) {
            _viewState.postValue(MakeBidViewState.Error(UWText.get("gen_general_error")))
            return
        }

        val mutation = PlaceProactiveBidMutation.builder()
            .productId(proactiveBidDetails.productId)
            .userId(proactiveBidDetails.userId)
            .amount(amount)
            .build()
        // The first lambda handles the reply and posts Success with the bid group id, or null if
        // any step of the reply is null. The second posts Error with the error's localized
        // message, or an empty string when it has none.
        GraphQLProvider.mutate(
            mutation,
            { data ->
                _viewState.postValue(
                    MakeBidViewState.Success(data.placeProActiveProductBid()?.bidGroup()?.id())
                )
            },
            { err ->
                _viewState.postValue(
                    MakeBidViewState.Error(err.localizedMessage ?: "")
                )
            })
    }

    private fun placeMassBid(amount: Int) {
        val massBidDetails = bidDetails as? MassBid
        if (massBidDetails == null) {
            _viewState.postValue(MakeBidViewState.Error(UWText.get("gen_general_error")))
            return
        }

        val mutation = PlaceMassProductBidMutation.builder()
            .productId(massBidDetails.productId)
            .amount(amount)
            .build()
        GraphQLProvider.mutate(
            mutation,
            { data ->
                _viewState.postValue(
                    MakeBidViewState.Success(data.placeMassProductBid()?.bidGroups()?.let {
                        // The reply holds a list of bid groups; only the first id is reported, and
                        // an empty or null list gives Success with a null id.
                        if (it.isNotEmpty()) it[0]?.id() else null
                    })
                )
            },
            { err ->
                _viewState.postValue(
                    MakeBidViewState.Error(err.localizedMessage ?: "")
                )
            })
    }

    private fun placeNewBundleBid(amount: Int) {
        val newBundleBidDetail = bidDetails as? NewBundleBid
        if (newBundleBidDetail == null) {
            _viewState.postValue(MakeBidViewState.Error(UWText.get("gen_general_error")))
            return
        }

        // A bundle bid sends every product id in the bundle with one amount.
        val mutation = PlaceBundleBidMutation.builder()
            .productIds(newBundleBidDetail.productIds)
            .amount(amount)
            .build()
        GraphQLProvider.mutate(
            mutation,
            { data ->
                _viewState.postValue(
                        MakeBidViewState.Success(data.placeBundleBid()?.bidGroup()?.id())
                )
            },
            { err ->
                _viewState.postValue(
                        MakeBidViewState.Error(err.localizedMessage ?: "")
                )
            })
    }

    /**
     * Product and bundle counters differ only in where the bid group id comes from; both continue
     * in placeCounterBid.
     */
    private fun placeProductCounterBid(amount: Int) {
        val counterProductBidDetail = bidDetails as? CounterProductBid
        if (counterProductBidDetail == null) {
            _viewState.postValue(MakeBidViewState.Error(UWText.get("gen_general_error")))
            return
        }
        placeCounterBid(amount, counterProductBidDetail.bidGroupId)
    }

    private fun placeBundleCounterBid(amount: Int) {
        val counterBundleBidDetail = bidDetails as? CounterBundleBid
        if (counterBundleBidDetail == null) {
            _viewState.postValue(MakeBidViewState.Error(UWText.get("gen_general_error")))
            return
        }
        placeCounterBid(amount, counterBundleBidDetail.bidGroupId)
    }

    /**
     * A counter bid names the existing bid group instead of products, so one mutation serves both
     * product and bundle counters.
     */
    private fun placeCounterBid(amount: Int, bidGroupId: String) {
        val mutation = PlaceCounterBidMutation.builder()
            .bidGroupId(bidGroupId)
            .amount(amount)
            .build()
        GraphQLProvider.mutate(
            mutation,
            { data ->
                _viewState.postValue(
                    MakeBidViewState.Success(data.placeCounterBid()?.bidGroup()?.id())
                )
            },
            { err ->
                _viewState.postValue(
                    MakeBidViewState.Error(err.localizedMessage ?: "")
                )
            })
    }

    private fun placeNewProductBid(amount: Int) {
        val newProductBidDetails = bidDetails as? NewProductBid
        if (newProductBidDetails == null) {
            _viewState.postValue(MakeBidViewState.Error(UWText.get("gen_general_error")))
            return
        }
        val mutation = PlaceProductBidMutation.builder()
            .productId(newProductBidDetails.productId)
            .amount(amount)
            .build()
        GraphQLProvider.mutate(
            mutation,
            { data ->
                _viewState.postValue(
                        MakeBidViewState.Success(data.placeProductBid()?.bidGroup()?.id())
                )
            },
            { err ->
                _viewState.postValue(
                        MakeBidViewState.Error(err.localizedMessage ?: "")
                )
            })
    }

    /**
     * Stores the details before posting, so a later placeBid checks and sends against them;
     * calling this again replaces the earlier details. Each branch wraps the details in a one-item
     * list for Loaded.
     */
    fun setupUI(bidUIDetails: MakeBidUIDetails) {
        bidDetails = bidUIDetails
        when (bidUIDetails) {
            is NewProductBid -> {
                _viewState.postValue(
                    MakeBidViewState.Loaded(
                        listOf(
                            ProductUIModel(bidUIDetails.productId, bidUIDetails.image, bidUIDetails.title, bidUIDetails.subTitle, bidUIDetails.productsPrice, true)
                        ),
                        bidUIDetails.minBidPrice,
                        false
                    )
                )
            }
            is CounterProductBid -> {
                // The product model's id slot gets the bid group id here, not a product id.
                _viewState.postValue(
                    MakeBidViewState.Loaded(
                        listOf(
                            ProductUIModel(bidUIDetails.bidGroupId, bidUIDetails.image, bidUIDetails.title, bidUIDetails.subTitle, bidUIDetails.productsPrice, true)
                        ),
                        bidUIDetails.minBidPrice,
                        false
                    )
                )
            }
            is NewBundleBid -> {
                // A bundle is shown as one BundleUIModel holding the per-item models, not as one
                // entry per product.
                _viewState.postValue(
                    MakeBidViewState.Loaded(
                        listOf(BundleUIModel(bidUIDetails.image, bidUIDetails.title, bidUIDetails.subTitle, bidUIDetails.productsPrice, true, bidUIDetails.bundleItems)),
                        bidUIDetails.minBidPrice,
                        false
                    )
                )
            }
            is CounterBundleBid -> {
                _viewState.postValue(
                    MakeBidViewState.Loaded(
                        listOf(
                            BundleUIModel(bidUIDetails.image, bidUIDetails.title, bidUIDetails.subTitle, bidUIDetails.productsPrice, true, bidUIDetails.bundleItems)
                        ),
                        bidUIDetails.minBidPrice,
                        false
                    )
                )
            }
            is MassBid -> {
                // Mass and proactive bids show discountedBidPrice as the limit, while placeBid
                // still rejects amounts below minBidPrice.
                _viewState.postValue(
                    MakeBidViewState.Loaded(
                        listOf(
                            ProductUIModel(
                                bidUIDetails.productId,
                                bidUIDetails.image,
                                bidUIDetails.title,
                                bidUIDetails.subTitle,
                                bidUIDetails.productsPrice,
                                true
                            )
                        ),
                        bidUIDetails.discountedBidPrice,
                        true
                    )
                )
            }
            is ProactiveBid -> {
                _viewState.postValue(
                    MakeBidViewState.Loaded(
                        listOf(
                            ProductUIModel(
                                bidUIDetails.productId,
                                bidUIDetails.image,
                                bidUIDetails.title,
                                bidUIDetails.subTitle,
                                bidUIDetails.productsPrice,
                                true
                            )
                        ),
                        bidUIDetails.discountedBidPrice,
                        true
                    )
                )
            }
        }
    }
}
