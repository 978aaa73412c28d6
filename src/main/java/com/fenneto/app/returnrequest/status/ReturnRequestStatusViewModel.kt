/*
 * Loads an order's return request through GraphQL and turns it into two lists for the screen:
 * cards for the buyer's submission and the seller's dispute, and a timeline of status entries
 * built from the request history. loadReturnRequest must run first, because it stores the orderId
 * that cancelReturnRequest later sends in its mutation. Both network calls report back only
 * through viewState, posting Loaded, Cancelled or Failed from their callbacks. The request's
 * reason is mapped to an InvolveCS level. That level decides whether timeline entries use the
 * seller or CS wording, and whether a rejection entry appears at all.
 */
package com.fenneto.app.returnrequest.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.TimeAgo
import com.fenneto.app.mutataion.CancelReturnRequestMutation
import com.fenneto.app.query.GetReturnRequestStatusQuery
import com.fenneto.app.returnrequest.mapGraphqlToReturnReason
import com.fenneto.app.type.OrderState
import com.fenneto.app.type.ReturnRequestReason
import com.fenneto.app.type.ReturnRequestState

class ReturnRequestStatusViewModel : ViewModel() {

    /**
     * The getter reads the backing field each time it is accessed, so declaring _viewState below
     * it works. Outside code sees only the read-only type and cannot post states.
     */
    val viewState: LiveData<ReturnRequestStatusViewState> get() = _viewState
    private val _viewState = MutableLiveData<ReturnRequestStatusViewState>()
    val viewEvent: LiveEvent<ReturnRequestStatusViewEvent> get() = _viewEvent
    private val _viewEvent = LiveEvent<ReturnRequestStatusViewEvent>()

    /**
     * Set by loadReturnRequest and read by cancelReturnRequest and by every card built here. It is
     * public and mutable, so writing it directly changes which order a later cancel targets.
     */
    var orderId: String = ""

    fun loadReturnRequest(orderId: String) {
        // Stored before the query runs, so a cancel can target this order even if loading fails.
        this.orderId = orderId

        val query = GetReturnRequestStatusQuery.builder().orderId(orderId).build()
        // postValue hands the value to the main thread, so these callbacks may run on any thread.
        // If several values are posted before the main thread picks them up, observers see only
        // the last one.
        GraphQLProvider.query(query, { data ->
            val viewerCanCancel = data.viewer()?.order()?.returnRequest()?.viewerCanCancel() ?: false
            // A break anywhere in the viewer, order or return request chain gives false for
            // cancellability, and the two builders then return empty lists.
            _viewState.postValue(ReturnRequestStatusViewState.Loaded(getReturnRequestUiModels(data), getStatus(data), viewerCanCancel))
        }, {
            // The message falls back to empty text when the error carries none.
            _viewState.postValue(ReturnRequestStatusViewState.Failed(it.message ?: ""))
        })
    }

    /**
     * Builds at most two cards, from the first SUBMITTED and the first DISPUTED user event in
     * history order; filterIsInstance drops events of other types. Example: a history of
     * [SUBMITTED, DISPUTED, DISPUTED] gives a buyer card and a seller card built from the first
     * DISPUTED. With no SUBMITTED event, only the seller card is built.
     */
    private fun getReturnRequestUiModels(data: GetReturnRequestStatusQuery.Data): ArrayList<ReturnRequestUIModel> {
        val order = data.viewer()?.order()
        val buyer = order?.returnRequest()?.history()?.filterIsInstance<GetReturnRequestStatusQuery.AsUserReturnRequestEvent>()
                ?.firstOrNull { it.state() == ReturnRequestState.SUBMITTED }
        val seller = order?.returnRequest()?.history()?.filterIsInstance<GetReturnRequestStatusQuery.AsUserReturnRequestEvent>()
                ?.firstOrNull { it.state() == ReturnRequestState.DISPUTED }

        val returnRequestList = ArrayList<ReturnRequestUIModel>()

        // order!! inside cannot throw, because buyer is non-null only when order and its history
        // were non-null.
        if (buyer != null) {
            // The buyer card fills only the buyer fields and leaves the seller fields empty. The
            // reason appears twice: mapped through mapGraphqlToReturnReason to a text key, and raw
            // with UNKNOWN as the fallback.
            returnRequestList.add(ReturnRequestUIModel(
                    title = UWText.get("return_request_status"),
                    timeString = TimeAgo(buyer.initiatedOn().toDate()).build(),
                    images = buyer.attachments().map { it.url().toString() },
                    isViewerIsSeller = order!!.viewerIsSeller(),
                    buyerReasonTitle = UWText.get("return_request_buyers_reason_title"),
                    buyerReason = UWText.get(mapGraphqlToReturnReason(order.returnRequest()?.reason())?.reasonKey ?: ""),
                    buyerCommentTitle = UWText.get("return_request_buyers_comment_title"),
                    buyerComment = buyer.comment() ?: "",
                    sellerCommentTitle = "",
                    sellerComment = "",
                    orderId = orderId,

                    status = order.returnRequest()?.state(),
                    reason = data.viewer()?.order()?.returnRequest()?.reason() ?: ReturnRequestReason.UNKNOWN,
                    orderStatus = order.state()
            ))
        }

        // As with buyer, order!! holds here because seller came from order's history.
        if (seller != null) {
            // Mirrors the buyer card but fills only the seller comment fields.
            returnRequestList.add(ReturnRequestUIModel(
                    title = UWText.get("return_request_seller_disputed"),
                    timeString = TimeAgo(seller.initiatedOn().toDate()).build(),
                    images = seller.attachments().map { it.url().toString() },
                    isViewerIsSeller = data.viewer()?.order()?.viewerIsSeller() ?: false,
                    buyerReasonTitle = "",
                    buyerReason = "",
                    buyerCommentTitle = "",
                    buyerComment = "",
                    sellerCommentTitle = UWText.get("return_request_sellers_comment_title"),
                    sellerComment = seller.comment() ?: "",
                    orderId = orderId,

                    status = order!!.returnRequest()?.state(),
                    reason = data.viewer()?.order()?.returnRequest()?.reason() ?: ReturnRequestReason.UNKNOWN,
                    orderStatus = order.state()
            ))
        }

        return returnRequestList
    }

    /**
     * Returns an empty list when order, return request or history is null. Otherwise each event
     * adds zero, one or two entries. The order's own state changes the wording of some rejection
     * and approval entries.
     */
    private fun getStatus(data: GetReturnRequestStatusQuery.Data): ArrayList<StatusUIModel> {
        val order = data.viewer()?.order()
        val statuses = ArrayList<StatusUIModel>()
        if (order != null) {
            val returnState = order.state()
            val returnRequest = order.returnRequest()
            val timeline = returnRequest?.history()
            if (returnRequest != null && timeline != null)
                // Reversed, so index 0 is the last event of history and the only one that can add
                // a pending evaluating entry. Example: history [SUBMITTED, DISPUTED] with reason
                // DAMAGED (PARTIAL) reverses to [DISPUTED, SUBMITTED]. Index 0 adds the CS
                // evaluating entry and the disputed entry; index 1 adds only the submitted entry,
                // giving three entries. States matched by no branch add nothing.
                timeline.reversed().forEachIndexed { index, returnRequestEvent ->
                    if (returnRequestEvent.state() == ReturnRequestState.SUBMITTED) {
                        // Only when the submission is the last history event is a pending entry
                        // placed ahead of it. UNKNOWN reasons get the seller wording here.
                        if (index == 0) {
                            val involveCS = returnRequest.reason().checkInvolveCS()
                            when (involveCS) {
                                InvolveCS.PARTIAL, InvolveCS.NONE, InvolveCS.UNKNOWN -> {
                                    // Seller is involved
                                    statuses.add(StatusUIModel(title = UWText.get("return_request_state_submitted_seller_evaluating"),
                                            description = UWText.get("return_request_state_submitted_seller_evaluating_expl"),
                                            timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build(),
                                            isCompleted = false))
                                }
                                InvolveCS.FULL -> {
                                    // CS is involved
                                    statuses.add(StatusUIModel(title = UWText.get("return_request_state_submitted_cs_evaluating"),
                                            description = UWText.get("return_request_state_submitted_cs_evaluating_expl"),
                                            timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build(),
                                            isCompleted = false))
                                }
                            }
                        }
                        // Every submitted event adds this entry, after the pending one when there
                        // is one.
                        statuses.add(StatusUIModel(title = UWText.get("return_request_state_submitted"),
                                timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build()))
                    } else if (returnRequestEvent.state() == ReturnRequestState.DISPUTED) {
                        // After a dispute, a pending CS entry is added only for PARTIAL and
                        // UNKNOWN reasons.
                        if (index == 0) {
                            val involveCS = returnRequest.reason().checkInvolveCS()
                            when (involveCS) {
                                InvolveCS.NONE, InvolveCS.FULL -> {
                                    // Seller, or user cant involve
                                }
                                InvolveCS.PARTIAL, InvolveCS.UNKNOWN -> {
                                    // CS is involved
                                    statuses.add(StatusUIModel(title = UWText.get("return_request_state_submitted_cs_evaluating"),
                                            description = UWText.get("return_request_state_submitted_cs_evaluating_expl"),
                                            timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build(),
                                            isCompleted = false))
                                }
                            }
                        }
                        statuses.add(StatusUIModel(title = UWText.get("return_request_state_disputed"),
                                timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build()))
                    } else if (returnRequestEvent.state() == ReturnRequestState.REJECTED) {
                        // A rejection is marked completed unless it is the last event of history.
                        // UNKNOWN reasons produce no rejection entry at all.
                        val involveCS = returnRequest.reason().checkInvolveCS()
                        when (involveCS) {
                            InvolveCS.NONE -> {
                                // Seller, or user cant involve
                                statuses.add(StatusUIModel(title = UWText.get("return_request_state_rejected"),
                                        description = UWText.get("return_request_state_rejected_expl"),
                                        timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build(),
                                        isCompleted = index != 0))
                            }
                            InvolveCS.UNKNOWN -> {
                            }
                            InvolveCS.PARTIAL, InvolveCS.FULL -> {
                                // CS is involved
                                if (returnRequest.reason() == ReturnRequestReason.DAMAGED_IN_TRANSIT && returnState == OrderState.CANCELLED) {
                                    statuses.add(StatusUIModel(
                                            title = UWText.get("return_request_state_admin_approved"),
                                            description = UWText.get("return_request_cancelled_order_damaged_in_transit_expl"),
                                            timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build(),
                                            isCompleted = index != 0
                                    ))
                                } else {
                                    statuses.add(StatusUIModel(title = UWText.get("return_request_state_rejected_cs"),
                                            description = UWText.get("return_request_state_rejected_cs_expl"),
                                            timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build(),
                                            isCompleted = index != 0))
                                }
                            }
                        }
                    } else if (returnRequestEvent.state() == ReturnRequestState.CANCELLED) {
                        statuses.add(StatusUIModel(title = UWText.get("return_request_state_cancelled"),
                                timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build()))
                    } else if ((returnRequestEvent.state() == ReturnRequestState.SELLER_APPROVED || returnRequestEvent.state() == ReturnRequestState.AUTO_APPROVED || returnRequestEvent.state() == ReturnRequestState.ADMIN_APPROVED) && returnState == OrderState.RETURN_RECEIVED) {
                        // Reached by any of the three approval states when the order state is
                        // RETURN_RECEIVED, and always completed. This branch must stay ahead of
                        // the single-approval branches below, which would otherwise catch these
                        // events first.
                        statuses.add(StatusUIModel(title = UWText.get("return_request_return_mark_received"),
                                description = UWText.get("return_request_return_mark_received_expl"),
                                timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build(),
                                isCompleted = true))
                    } else if (returnRequestEvent.state() == ReturnRequestState.SELLER_APPROVED) {
                        statuses.add(StatusUIModel(title = UWText.get("return_request_state_seller_approved"),
                                description = UWText.get("return_request_state_seller_approved_expl"),
                                timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build()))
                    } else if (returnRequestEvent.state() == ReturnRequestState.AUTO_APPROVED) {
                        statuses.add(StatusUIModel(title = UWText.get("return_request_state_auto_approved"),
                                description = UWText.get("return_request_state_auto_approved_expl"),
                                timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build()))
                    } else if (returnRequestEvent.state() == ReturnRequestState.ADMIN_APPROVED) {
                        statuses.add(StatusUIModel(title = UWText.get("return_request_state_admin_approved"),
                                description = UWText.get("return_request_state_admin_approved_expl"),
                                timeString = TimeAgo(returnRequestEvent.initiatedOn().toDate()).build()))
                    }
                }
        }
        // Items are replaced with flagged copies. With a single entry, both flags land on it,
        // since the second copy starts from the already updated first item.
        if (statuses.isNotEmpty()) {
            statuses[0] = statuses.first().copy(isFirstItem = true)
            statuses[statuses.size - 1] = statuses.last().copy(isLastItem = true)
        }

        return statuses
    }

    /**
     * The when is an expression with no else branch, so it must cover every ReturnRequestReason
     * value. A new value in that type stops compilation until it is mapped here.
     */
    private fun ReturnRequestReason.checkInvolveCS(): InvolveCS {
        return when (this) {
            ReturnRequestReason.WRONG_OR_INCOMPLETE, ReturnRequestReason.NOT_AS_DESCRIBED, ReturnRequestReason.DAMAGED -> {
                InvolveCS.PARTIAL
            }
            ReturnRequestReason.COUNTERFEIT, ReturnRequestReason.DAMAGED_IN_TRANSIT -> {
                InvolveCS.FULL
            }
            ReturnRequestReason.OTHER -> {
                InvolveCS.NONE
            }
            ReturnRequestReason.UNKNOWN, ReturnRequestReason.`$UNKNOWN` -> {
                InvolveCS.UNKNOWN
            }
        }
    }

    /**
     * Sends the orderId stored by the last loadReturnRequest. On success it posts Cancelled and
     * does not reload the request, so the earlier Loaded data is not refreshed here.
     */
    fun cancelReturnRequest() {
        GraphQLProvider.mutate(CancelReturnRequestMutation.builder().orderId(orderId).build(), {
            _viewState.postValue(ReturnRequestStatusViewState.Cancelled)
        }, { error ->
            _viewState.postValue(ReturnRequestStatusViewState.Failed(error.message ?: ""))
        })
    }

    /**
     * Read only in getStatus. FULL gives the CS wording on a latest submission, PARTIAL and
     * UNKNOWN add a CS pending entry after a latest dispute, NONE gives the plain rejection entry,
     * and UNKNOWN gives no rejection entry.
     */
    enum class InvolveCS {
        PARTIAL, FULL, NONE, UNKNOWN
    }

    sealed class ReturnRequestStatusViewState {
        /**
         * isCancellable carries viewerCanCancel; either list may be empty when parts of the
         * response are missing.
         */
        data class Loaded(val returnRequest: List<ReturnRequestUIModel>, val status: List<StatusUIModel>, val isCancellable: Boolean) : ReturnRequestStatusViewState()
        object Cancelled : ReturnRequestStatusViewState()

        data class Failed(val message: String) : ReturnRequestStatusViewState()
    }

    sealed class ReturnRequestStatusViewEvent
}
