/*
 * Builds the state for a return request's detail screen and sends the approval of that request.
 * loadReturnRequestDetail turns a ReturnRequestUIModel into a Loaded state of images and titled
 * comments. acceptReturnRequest sends ApproveReturnRequestMutation through GraphQLProvider. On
 * success it emits NavigateNext as a separate event; on failure it writes Failed into the same
 * viewState, replacing the Loaded content. Both paths use postValue, so observers receive the
 * values on the main thread.
 */
package com.fenneto.app.returnrequest.status.requestdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.mutataion.ApproveReturnRequestMutation
import com.fenneto.app.returnrequest.status.ReturnRequestUIModel
import com.fenneto.app.type.ReturnRequestReason

class ReturnRequestDetailsViewModel : ViewModel() {
    val viewState: LiveData<ReturnRequestDetailViewState>
        get() = _viewState
    private val _viewState = MutableLiveData<ReturnRequestDetailViewState>()

    val viewEvent: LiveEvent<ReturnRequestDetailViewEvent>
        get() = _viewEvent
    private val _viewEvent = LiveEvent<ReturnRequestDetailViewEvent>()

    fun loadReturnRequestDetail(uiModel: ReturnRequestUIModel) {
        // An entry is added only when its title is non-empty, and its description is not checked.
        // The order is always buyer reason, then buyer comment, then seller comment. For example,
        // if only sellerCommentTitle is set, the list holds one entry.
        val comments = mutableListOf<CommentUIModel>().apply {
            if (uiModel.buyerReasonTitle.isNotEmpty()) {
                add(CommentUIModel(title = uiModel.buyerReasonTitle, description = uiModel.buyerReason))
            }
            if (uiModel.buyerCommentTitle.isNotEmpty()) {
                add(CommentUIModel(title = uiModel.buyerCommentTitle, description = uiModel.buyerComment))
            }
            if (uiModel.sellerCommentTitle.isNotEmpty()) {
                add(CommentUIModel(title = uiModel.sellerCommentTitle, description = uiModel.sellerComment))
            }
        }
        // Each image becomes one ImageUIModel, in the same order; no images gives an empty list.
        _viewState.postValue(ReturnRequestDetailViewState.Loaded(uiModel.images.map { ImageUIModel(image = it) }, comments))
    }

    fun acceptReturnRequest(orderId: String) {

        GraphQLProvider.mutate(
            mutation = ApproveReturnRequestMutation.builder().orderId(orderId).build(),
            success = { _ ->
                _viewEvent.postValue(ReturnRequestDetailViewEvent.NavigateNext(orderId))
            },
            failure = {
                _viewState.postValue(ReturnRequestDetailViewState.Failed(it.message ?: ""))
            }
        )

    }

    /**
     * Returns true only for COUNTERFEIT and DAMAGED_IN_TRANSIT. Because the when has no else
     * branch, any new enum constant stops compilation until it is listed here.
     */
    fun checkInvolveCS(reason: ReturnRequestReason) = when (reason) {
        ReturnRequestReason.COUNTERFEIT,
        ReturnRequestReason.DAMAGED_IN_TRANSIT -> true
        ReturnRequestReason.UNKNOWN,
        ReturnRequestReason.`$UNKNOWN`,
        ReturnRequestReason.DAMAGED,
        ReturnRequestReason.NOT_AS_DESCRIBED,
        ReturnRequestReason.OTHER,
        ReturnRequestReason.WRONG_OR_INCOMPLETE -> false
    }

    sealed class ReturnRequestDetailViewState {
        data class Loaded(val images: List<ImageUIModel>, val comments: List<CommentUIModel>) :
            ReturnRequestDetailViewState()

        data class Failed(val message: String) : ReturnRequestDetailViewState()
    }

    sealed class ReturnRequestDetailViewEvent {
        data class NavigateNext(val orderId: String) : ReturnRequestDetailViewEvent()
    }
}
