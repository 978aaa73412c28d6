/*
 * Holds the state of a return-request form (one chosen reason, a fixed row of photo slots and a
 * free-text note) and posts each change to viewState, while one-time actions such as opening the
 * picker or camera and moving on go out through viewEvent. fetchReturnReasons should run first,
 * because selectReason and goToNextScreen work on the reason list it builds. goToNextScreen emits
 * GoToNext only after validateView finds a photo, a selected reason and non-empty text; otherwise
 * it posts ShowError instead.
 */
package com.fenneto.app.returnrequest.return_

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenneto.app.returnrequest.ReturnPhotoEmpty
import com.fenneto.app.returnrequest.ReturnPhotoSelected
import com.fenneto.app.returnrequest.ReturnPhotoUIModel
import com.fenneto.app.returnrequest.ReturnReason

class ReturnRequestViewModel : ViewModel() {

    private val _viewState = MutableLiveData<ReturnRequestViewState>()
    val viewState: LiveData<ReturnRequestViewState>
        get() = _viewState

    private val _viewEvent = LiveEvent<ReturnRequestViewEvent>()
    val viewEvent: LiveEvent<ReturnRequestViewEvent>
        get() = _viewEvent

    /**
     * Always holds exactly MAX_PHOTO_CAPACITY slots, with picked photos first and ReturnPhotoEmpty
     * placeholders filling the rest.
     */
    private val selectedPhotos: MutableList<ReturnPhotoUIModel> = mutableListOf()
    private var returnReasons: List<ReasonsUIModel> = emptyList()
    private var moreInfo: String = ""

    init {
        repeat(MAX_PHOTO_CAPACITY) {
            selectedPhotos.add(ReturnPhotoEmpty())
        }
    }

    fun fetchReturnReasons() {
        val reasons = mutableListOf<ReasonsUIModel>()
        // The last ReturnReason constant is dropped, so it is never offered. Every other constant
        // is wrapped in a ReasonsUIModel without an isSelected argument.
        ReturnReason.values().toMutableList().apply {
            removeLast()
        }.map {
            reasons.add(ReasonsUIModel(reason = it))
        }
        returnReasons = reasons
        _viewState.postValue(ReturnRequestViewState.FetchedInitialData(reasons, selectedPhotos))
    }

    fun selectReason(reason: ReasonsUIModel) {
        // Single choice: an entry ends up selected only when its reason matches, so picking one
        // clears the rest, and a reason not in the list clears all of them.
        returnReasons = returnReasons.map { it.copy(isSelected = reason.reason == it.reason) }
        _viewState.postValue(ReturnRequestViewState.UpdateReasons(returnReasons))
    }

    fun updatePhotos(picturePaths: List<String>?) {
        // A null or empty list leaves the slots untouched and posts nothing.
        if (picturePaths.isNullOrEmpty().not()) {

            var index = 0

            // Paths fill empty slots in order, and any paths beyond the free slots are dropped.
            // For example, slots [Selected, Empty, Empty] with three paths: the first two fill
            // slots 1 and 2, and the third is ignored.
            selectedPhotos.forEachIndexed { i, photo ->
                if (photo is ReturnPhotoEmpty) {
                    if (index < picturePaths!!.size) {
                        selectedPhotos[i] = ReturnPhotoSelected(photo = picturePaths[index])
                        index++
                    } else {
                        // This return only ends the current lambda call, so the loop still visits
                        // the remaining slots, acting like continue.
                        return@forEachIndexed
                    }
                }
            }
            _viewState.postValue(ReturnRequestViewState.UpdatePhotos(selectedPhotos))
        }
    }

    /**
     * The limit is the number of free slots. With one photo already picked out of 3 slots, the
     * picker may return up to 2.
     */
    fun openImagePicker() {
        _viewEvent.postValue(
            ReturnRequestViewEvent.OpenImagePicker(selectedPhotos.filterIsInstance<ReturnPhotoEmpty>().size)
        )
    }

    /**
     * Sends how many photos are picked and the path of the last picked one, which is null when
     * none are picked.
     */
    fun openCamera() {
        _viewEvent.postValue(
            ReturnRequestViewEvent.OpenCamera(
                selectedPhotos.filterIsInstance<ReturnPhotoSelected>().size,
                (selectedPhotos.lastOrNull { it is ReturnPhotoSelected } as? ReturnPhotoSelected)?.photo
            )
        )
    }

    fun updateMoreInfo(moreInfo: String) {
        this.moreInfo = moreInfo
        _viewState.postValue(ReturnRequestViewState.UpdateMoreInfo(moreInfo))
    }

    fun goToNextScreen() {
        if (validateView().not()) {
            return
        }
        // validateView has already required one selected reason, so first finds a match here.
        val reason = returnReasons.first { it.isSelected }
        _viewEvent.postValue(
            ReturnRequestViewEvent.GoToNext(
                reason.reason,
                selectedPhotos.filterIsInstance<ReturnPhotoSelected>().map { it.photo },
                moreInfo
            )
        )
    }

    /**
     * All three checks are computed before they are combined, so ShowError can report every
     * missing part at once rather than only the first.
     */
    private fun validateView(): Boolean {
        val isPhotoAdded = selectedPhotos.filterIsInstance<ReturnPhotoSelected>().isNotEmpty()
        val isReasonSelected = returnReasons.any { it.isSelected }
        val isMoreInfoGiven = moreInfo.isNotEmpty()

        return (isPhotoAdded && isReasonSelected && isMoreInfoGiven).apply {
            if (this.not()) {
                _viewState.postValue(
                    ReturnRequestViewState.ShowError(
                        isPhotoAdded = isPhotoAdded,
                        isReasonSelected = isReasonSelected,
                        isMoreInfoGiven = isMoreInfoGiven
                    )
                )
            }
        }
    }

    fun removePhoto(photoUIModel: ReturnPhotoUIModel) {
        // Removing a photo shifts later photos forward, and the appended placeholder keeps the
        // slot count at MAX_PHOTO_CAPACITY.
        selectedPhotos.remove(photoUIModel)
        selectedPhotos.add(ReturnPhotoEmpty())
        _viewState.postValue(ReturnRequestViewState.UpdatePhotos(selectedPhotos))
    }

    /**
     * States describing what the screen should show, posted through the LiveData.
     */
    sealed class ReturnRequestViewState {
        data class FetchedInitialData(val reasons: List<ReasonsUIModel>, val photos: List<ReturnPhotoUIModel>) :
            ReturnRequestViewState()
        data class UpdateReasons(val reasons: List<ReasonsUIModel>) : ReturnRequestViewState()
        data class UpdatePhotos(val photos: List<ReturnPhotoUIModel>) : ReturnRequestViewState()
        data class UpdateMoreInfo(val moreInfo: String) : ReturnRequestViewState()
        data class ShowError(
            val isPhotoAdded: Boolean,
            val isReasonSelected: Boolean,
            val isMoreInfoGiven: Boolean
        ) : ReturnRequestViewState()
    }

    /**
     * One-time actions, posted through LiveEvent rather than kept as state.
     */
    sealed class ReturnRequestViewEvent {
        data class OpenCamera(val photoCount: Int, val lastPhotoPath: String?) :
            ReturnRequestViewEvent()

        data class OpenImagePicker(val photoLimit: Int) : ReturnRequestViewEvent()
        data class GoToNext(val reason: ReturnReason, val photoList: List<String>, val moreInfo: String) :
            ReturnRequestViewEvent()
    }

    private companion object {
        /**
         * Fixes the slot count that init fills and removePhoto preserves.
         */
        const val MAX_PHOTO_CAPACITY = 3
    }
}
