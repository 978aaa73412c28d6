/*
 * Keeps three photo slots and a free-text explanation for disputing a return request, and reports
 * each change as a view state on LiveData. Actions that open the camera, open the image picker or
 * move on are sent once as LiveEvent events. The screen adds photos through updatePhotos, frees
 * slots through removePhoto and sets the text through updateMoreInfo. disputeReturnRequest
 * validates that state, uploads the selected photos and sends the GraphQL dispute mutation after
 * every upload has reported success.
 */
package com.fenneto.app.returnrequest.dispute

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.fenneto.app.DisputeReturnRequestMutation
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MediaServiceHelper
import com.fenneto.app.returnrequest.ReturnPhotoEmpty
import com.fenneto.app.returnrequest.ReturnPhotoSelected
import com.fenneto.app.returnrequest.ReturnPhotoUIModel
import com.fenneto.app.type.DisputeReturnRequestInput
import com.fenneto.app.type.ImageInput
import java.io.File

class ReturnRequestDisputeViewModel : ViewModel() {

    sealed class ReturnRequestDisputeViewState {
        data class FetchedInitialData(val photos: List<ReturnPhotoUIModel>) : ReturnRequestDisputeViewState()
        data class UpdatePhotos(val photos: List<ReturnPhotoUIModel>) : ReturnRequestDisputeViewState()
        data class UpdateMoreInfo(val moreInfo: String) : ReturnRequestDisputeViewState()
        data class ShowError(val isPhotoAdded: Boolean, val isMoreInfoGiven: Boolean) : ReturnRequestDisputeViewState()
        data class Failed(val error: String) : ReturnRequestDisputeViewState()
    }

    sealed class ReturnRequestDisputeViewEvent {
        data class OpenCamera(val photoCount: Int, val lastPhotoPath: String?) : ReturnRequestDisputeViewEvent()
        data class OpenImagePicker(val photoLimit: Int) : ReturnRequestDisputeViewEvent()
        object NavigateNext : ReturnRequestDisputeViewEvent()
    }

    private val _viewState = MutableLiveData<ReturnRequestDisputeViewState>()
    val viewState: LiveData<ReturnRequestDisputeViewState>
        get() = _viewState

    private val _viewEvent = LiveEvent<ReturnRequestDisputeViewEvent>()
    val viewEvent: LiveEvent<ReturnRequestDisputeViewEvent>
        get() = _viewEvent

    /**
     * Sets how many slots init creates; the picker limit and camera count below are derived from
     * these slots.
     */
    private val MAX_PHOTO_CAPACITY = 3

    /**
     * The same list object is posted in FetchedInitialData and UpdatePhotos, so observers hold a
     * list that later calls change in place.
     */
    private val selectedPhotos = mutableListOf<ReturnPhotoUIModel>()
    private var moreInfo = ""

    init {
        for (i in 0 until MAX_PHOTO_CAPACITY)
            selectedPhotos.add(ReturnPhotoEmpty())

        _viewState.postValue(ReturnRequestDisputeViewState.FetchedInitialData(selectedPhotos))
    }

    /**
     * Fills empty slots from left to right with the given paths and drops any paths left over. For
     * example, slots [a, Empty, Empty] with paths [x, y, z] become [a, x, y], and z is ignored. A
     * null or empty list posts nothing.
     */
    fun updatePhotos(picturePaths: MutableList<String>?) {
        if (picturePaths.isNullOrEmpty())
            return

        var newPhotoIndex = 0
        for (i in 0 until selectedPhotos.size) {
            if (selectedPhotos[i] is ReturnPhotoEmpty) {
                if (newPhotoIndex >= picturePaths.size)
                    break

                selectedPhotos[i] = ReturnPhotoSelected(photo = picturePaths[newPhotoIndex])

                newPhotoIndex += 1
            }
        }
        _viewState.postValue(ReturnRequestDisputeViewState.UpdatePhotos(selectedPhotos))
    }

    fun openImagePicker() {
        // The picker limit equals the free slots, so one selected photo gives a limit of 2.
        val emptyCapacity = selectedPhotos.filterIsInstance<ReturnPhotoEmpty>().size
        _viewEvent.postValue(ReturnRequestDisputeViewEvent.OpenImagePicker(emptyCapacity))
    }

    fun openCamera() {
        val photoCount = selectedPhotos.filterIsInstance<ReturnPhotoSelected>().size
        // Path of the right-most selected slot, or null when no photo is selected.
        val lastPhotoPath =
            selectedPhotos.findLast { it is ReturnPhotoSelected }?.let { (it as ReturnPhotoSelected).photo }
        _viewEvent.postValue(ReturnRequestDisputeViewEvent.OpenCamera(photoCount, lastPhotoPath))
    }

    fun updateMoreInfo(moreInfo: String) {
        this.moreInfo = moreInfo
        _viewState.postValue(ReturnRequestDisputeViewState.UpdateMoreInfo(moreInfo))
    }

    /**
     * Posts ShowError only when a part is missing, with flags saying which one, so the screen can
     * mark each field separately.
     */
    private fun validateView(): Boolean {
        val isPhotoAdded = selectedPhotos.filterIsInstance<ReturnPhotoSelected>().isNotEmpty()
        val isMoreInfoGiven = moreInfo.isNotEmpty()

        if (!(isPhotoAdded && isMoreInfoGiven)) {
            _viewState.postValue(ReturnRequestDisputeViewState.ShowError(isPhotoAdded, isMoreInfoGiven))
        }

        return isPhotoAdded && isMoreInfoGiven
    }

    /**
     * Removing the photo and then appending an empty slot shifts the later photos left, so
     * selected photos stay packed at the front. For example, [a, b, c] with a removed becomes [b,
     * c, Empty]. updatePhotos relies on this order to fill the gaps.
     */
    fun removePhoto(photoUIModel: ReturnPhotoUIModel) {
        selectedPhotos.remove(photoUIModel)
        selectedPhotos.add(ReturnPhotoEmpty())

        _viewState.postValue(ReturnRequestDisputeViewState.UpdatePhotos(selectedPhotos))
    }

    /**
     * Validation runs before the orderId check, so missing photos or text are reported even when
     * the id is also absent.
     */
    fun disputeReturnRequest(orderId: String?) {
        // Validate
        if (!validateView()) return
        if (orderId.isNullOrEmpty()) {
            val errorText = UWText.get("gen_general_error")
            _viewState.postValue(ReturnRequestDisputeViewState.Failed(errorText))
            return
        }
        val mediaList = arrayListOf<ImageInput>()
        val photoPaths = selectedPhotos.filterIsInstance<ReturnPhotoSelected>().map { it.photo }

        // Wrap each local path in a Photo for upload
        val filesToSave = ArrayList<Photo>()

        for (path in photoPaths) {
            val returnRequestPhoto = Photo()
            returnRequestPhoto.originalLocalFile = Uri.fromFile(File(path))

            filesToSave.add(returnRequestPhoto)
        }

        // Upload photos; the mutation is sent once every photo has been uploaded
        MediaServiceHelper.uploadReturnPhotos(
            filesToSave,
            { photo ->
                mediaList.add(ImageInput.builder().id(photo.mediaId).build())

                // The mutation runs only when the number of collected media ids reaches the number
                // of selected photos. With two photos, the first success gives 1 and the second
                // gives 2, which sends the request. Ids are added in the order the uploads finish.
                // A failed upload posts Failed and adds no id, so the count never matches and no
                // mutation is sent.
                if (mediaList.size == photoPaths.size) {
                    GraphQLProvider.mutate(
                        DisputeReturnRequestMutation.builder()
                            .input(
                                DisputeReturnRequestInput.builder()
                                    .orderId(orderId)
                                    .explanation(moreInfo)
                                    .media(mediaList)
                                    .build()
                            )
                            .build(), {
                            // Sent as a one-shot event so the navigation is not repeated when an
                            // observer reattaches.
                            _viewEvent.postValue(ReturnRequestDisputeViewEvent.NavigateNext)
                        }, { error ->
                            _viewState.postValue(ReturnRequestDisputeViewState.Failed(error.localizedMessage ?: ""))
                        }
                    )
                }
            },
            { photo, error ->
                _viewState.postValue(ReturnRequestDisputeViewState.Failed(error.localizedMessage ?: ""))

            }
        )
    }
}
