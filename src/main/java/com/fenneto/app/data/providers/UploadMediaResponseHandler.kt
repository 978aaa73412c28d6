/*
 * Handles the upload-slot mutation result: it stores the first slot's id in the shared holder,
 * then sends the photo's file to that slot's URL through the media REST endpoint. A successful
 * HTTP status clears isBeingUploaded, copies the id onto the photo and calls success; an
 * unsuccessful status calls failure with the photo. A transport failure is tracked and recorded,
 * then retried once through RetryPhotoUploadCallback. A missing slot id fails with no photo; an
 * unreadable file fails with the photo.
 */
package com.fenneto.app.data.providers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.RequestMediaUploadMutation
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.services.RestService
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UploadMediaResponseHandler(
    private val mediaID: Ref.ObjectRef<String?>,
    private val failure: (Photo?, GraphQLProvider.UWError) -> Unit,
    private val photo: Photo,
    private val success: (Photo) -> Unit
) : (RequestMediaUploadMutation.Data) -> Unit {
    override fun invoke(data: RequestMediaUploadMutation.Data) {
        // Only the first slot is used, matching the single content type requested for one photo.
        val uploadRequest = data.requestMediaUploads()?.mediaUploadRequests()?.firstOrNull()
        mediaID.element = uploadRequest?.id()
        if (mediaID.element == null) {
            failure.invoke(null, GraphQLProvider.UWError())
            return
        }
        // Built only to check that the file can be read; each upload attempt builds a fresh body
        // from the same path.
        val requestBody: RequestBody? =
                GraphQLProvider.getRequestBodyFromFile(photo.originalLocalFile)
        if (requestBody == null) {
            failure.invoke(photo, GraphQLProvider.UWError())
            return
        }

        // The slot URL goes in as a string; if the slot had no URL, the string interpolation sends
        // the text "null".
        RestService.getMediaServiceEndPoint().uploadImageToMediaService(
                "${uploadRequest?.url()}",
                GraphQLProvider.getRequestBodyFromFile(photo.originalLocalFile)!!,
                GraphQLProvider.getMimeType(photo.originalLocalFile)
        ).enqueue(object : Callback<Unit?> {
            // Retrofit calls this for any HTTP response; only a successful status marks the photo
            // uploaded.
            override fun onResponse(call: Call<Unit?>, response: Response<Unit?>) {
                if (!response.isSuccessful) {
                    failure.invoke(photo, GraphQLProvider.UWError())
                    return
                }
                // The photo is updated before success runs, so the callback sees the final id and
                // flag.
                photo.isBeingUploaded = false
                photo.mediaId = mediaID.element
                success.invoke(photo)
            }

            override fun onFailure(call: Call<Unit?>, t: Throwable) {
                // The first failure is counted and reported before the single retry starts.
                UWEventHelper.trackEvent(Event.S3_FAILED_ONCE)
                FirebaseCrashlytics.getInstance().recordException(t)

                // Retry once after failure
                RestService.getMediaServiceEndPoint().uploadImageToMediaService(
                        "${uploadRequest?.url()}",
                        GraphQLProvider.getRequestBodyFromFile(photo.originalLocalFile)!!,
                        GraphQLProvider.getMimeType(photo.originalLocalFile)
                ).enqueue(RetryPhotoUploadCallback(photo, mediaID, success, failure))

            }
        })
    }
}

/**
 * Handles the retry attempt and never retries again; on success it updates the photo the same way
 * as the first attempt.
 */
private class RetryPhotoUploadCallback(
    private val photo: Photo,
    private val mediaID: Ref.ObjectRef<String?>,
    private val success: (Photo) -> Unit,
    private val failure: (Photo?, GraphQLProvider.UWError) -> Unit
) : Callback<Unit?> {
    override fun onResponse(call: Call<Unit?>, response: Response<Unit?>) {
        if (!response.isSuccessful) {
            failure.invoke(photo, GraphQLProvider.UWError())
            return
        }
        photo.isBeingUploaded = false
        photo.mediaId = mediaID.element
        success.invoke(photo)
    }

    /**
     * Unlike the first attempt, the throwable is neither recorded nor tracked here.
     */
    override fun onFailure(call: Call<Unit?>, t: Throwable) {
        // The photo is passed back, so the caller knows which one failed.
        failure.invoke(photo, GraphQLProvider.UWError())
    }
}
