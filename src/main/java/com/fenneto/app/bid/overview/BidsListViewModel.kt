/*
 * Loads bid groups page by page through a GraphQL query and exposes the results as view states.
 * Each call to getBids asks for 30 nodes after the stored cursor. On success it saves the new end
 * cursor and next-page flag, maps each node with mapToUIModel and appends it to the shared bids
 * list, then posts that list in a Loaded state. A failure posts an Error state with the
 * exception's message. Cursor, flag and list persist across calls, so a page is requested
 * correctly only after the previous response has been stored.
 */
package com.fenneto.app.bid.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.query.GetBidGroupsConnectionQuery
import com.fenneto.app.type.BidGroupType

/**
 * Holds bid groups across pages and keeps the paging cursor, so each call that is not an initial
 * load fetches the page after the last one loaded.
 */
class BidsListViewModel : ViewModel() {

    /**
     * Holds all pages loaded so far. It is cleared only when an initial-load response arrives, so
     * the old entries stay until then.
     */
    val bids = mutableListOf<BidUIModel>()

    /**
     * A response without page info sets this to false, which blocks later non-initial loads.
     */
    var hasNext = true
    /**
     * Null requests the first page.
     */
    var after: String? = null

    private val _viewState = MutableLiveData<BidsListViewState>()
    val viewState: LiveData<BidsListViewState>
        get() = _viewState

    fun getBids(isSendBids: Boolean, isInitialLoad: Boolean) {
        if (isInitialLoad) {
            after = null
            hasNext = true
        }
        // Once the last page has arrived, further calls do nothing until an initial load is
        // requested.
        if (!hasNext) return

        // True selects the bids this user placed, false the ones received.
        val bidGroupType = if (isSendBids) BidGroupType.PLACED else BidGroupType.RECEIVED
        // Example: an initial call sends after = null. If the response has end cursor X and
        // hasNextPage true, the next non-initial call requests 30 nodes after X. Loaded carries
        // the same bids list object every time.
        GraphQLProvider.query(
            GetBidGroupsConnectionQuery.builder()
                .type(bidGroupType)
                .first(30)
                .after(after)
                .build(),
            success = {
                val viewer = it.viewer()

                after = viewer?.bidGroupsConnection()?.pageInfo()?.endCursor()
                hasNext = viewer?.bidGroupsConnection()?.pageInfo()?.hasNextPage() ?: false

                val uiModels = viewer?.bidGroupsConnection()?.nodes()?.map { mapToUIModel(it) } ?: listOf()
                if (isInitialLoad) bids.clear()
                bids.addAll(uiModels)
                _viewState.postValue(BidsListViewState.Loaded(bids, isInitialLoad))
            },
            failure = {
                _viewState.postValue(BidsListViewState.Error(it.localizedMessage.orEmpty()))
            }
        )
    }

    /**
     * Product groups take the product's title and image. Bundle groups take their own image and
     * the localized bids_bundle title. Other node kinds get no image and that same title. The
     * price is the formatted amount of the group's first bid.
     */
    private fun mapToUIModel(node: GetBidGroupsConnectionQuery.Node): BidUIModel {
        val image = when (node) {
            is GetBidGroupsConnectionQuery.AsProductBidGroup -> node.product().image()?.url()
            is GetBidGroupsConnectionQuery.AsBundleBidGroup -> node.image()?.url()
            else -> null
        }
        val graphQLBidId = node.id()
        val bidState = node.state()
        val title = when (node) {
            is GetBidGroupsConnectionQuery.AsProductBidGroup -> node.product().title()
            else -> UWText.get("bids_bundle")
        }
        val price = MiscHelper.formatPrice(node.bids().first().price().amount())

        return BidUIModel(
            bidId = graphQLBidId,
            title = title,
            image = image,
            status = bidState,
            price = price
        )
    }

    /**
     * Loaded repeats the request's isInitialLoad flag, so observers know whether the list was
     * cleared before this page was added.
     */
    sealed class BidsListViewState {
        data class Loaded(val uiModels: List<BidUIModel>, val isInitialLoad: Boolean) : BidsListViewState()
        data class Error(val message: String) : BidsListViewState()
    }
}
