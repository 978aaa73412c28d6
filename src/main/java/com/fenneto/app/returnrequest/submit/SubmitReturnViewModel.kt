/*
 * Checks that a return request is complete and uploads each local photo path as media. Once every
 * upload has reported an id, it sends a GraphQL mutation that creates the return with those ids.
 * Observers see the outcome only through the LiveData view state, which receives Submitted or
 * Failed via postValue, so the callbacks may run on any thread.
 */
package com.fenneto.app.returnrequest.submit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenneto.app.CreateReturnRequestMutation
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MediaServiceHelper
import com.fenneto.app.returnrequest.ReturnReason
import com.fenneto.app.returnrequest.mapReturnReasonToGraphQL
import com.fenneto.app.type.CreateReturnRequestInput
import com.fenneto.app.type.ImageInput
import java.io.File

class SubmitReturnViewModel : ViewModel() {
    /**
     * Only this class writes state; callers get the read-only LiveData from getViewState.
     */
    private val _viewState = MutableLiveData<SubmitReturnViewState>()
    fun getViewState():LiveData<SubmitReturnViewState> = _viewState

    sealed class SubmitReturnViewState {
        object Submitted: SubmitReturnViewState()
        data class Failed(val message: String): SubmitReturnViewState()
    }

    fun submitReturnRequest(context: Context, orderId: String?, returnReason: ReturnReason?, photos: List<String>?, moreInfo: String?) {
        // All four inputs are required; any null or empty one ends the call at once with the
        // generic error text, and nothing is uploaded.
        if (orderId.isNullOrEmpty() || returnReason == null || photos.isNullOrEmpty() || moreInfo.isNullOrEmpty()) {
            _viewState.postValue(SubmitReturnViewState.Failed(UWText.get("gen_general_error")))
            return
        }

        val photoItems = mutableListOf<Photo>()
        // Filled from the upload success callback; its size is the only count of finished uploads.
        val imageInputs = mutableListOf<ImageInput>()
        for (photoUrl in photos) {
            val photo = Photo()
            photo.originalLocalFile = Uri.fromFile(File(photoUrl))
            photoItems.add(photo);
        }
        // The first lambda runs once per uploaded image, the second once per failed one with that
        // image's error.
        MediaServiceHelper.uploadReturnPhotos(
            photoItems,
            { uploadedImage ->
                imageInputs.add(ImageInput.builder().id(uploadedImage.mediaId).build())

                // after we uploaded all images we continue with the submitting the return request
                if (imageInputs.size == photos.size) {
                    // Reached only when the success count equals photos.size, so one failed upload
                    // means no mutation is sent.
                    val mutation = CreateReturnRequestMutation.builder()
                        .input(
                            CreateReturnRequestInput.builder()
                                .orderId(orderId)
                                .explanation(moreInfo)
                                .reason(mapReturnReasonToGraphQL(returnReason))
                                .media(imageInputs) // put photos here
                                .build()
                        )
                        .build()


                    GraphQLProvider.mutate(context, mutation,
                        {
                            _viewState.postValue(SubmitReturnViewState.Submitted)
                        },
                        {
                            // A Throwable with no localized message yields Failed with an empty
                            // string.
                            _viewState.postValue(SubmitReturnViewState.Failed(it.localizedMessage ?: ""))
                        })
                }
            },
            { _, error ->
                _viewState.postValue(SubmitReturnViewState.Failed(error.localizedMessage ?: ""))
            }
        )
    }
}
