/*
 * Retrofit callback for one product photo upload that takes its media id from a shared reference,
 * read only when the response arrives. An error status reports the photo with an exception naming
 * the HTTP code and message. A transport failure is first tracked as an analytics event and
 * recorded with Firebase Crashlytics, then reported with its throwable.
 */
package com.fenneto.app.data.providers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadSingleProductPhotoCallback(private val photo: Photo,
                                       private val mediaID: Ref.ObjectRef<String?>,
                                       private val success: (Photo) -> Unit,
                                       private val failure: (Photo, GraphQLProvider.UWError) -> Unit) : Callback<Unit?> {
    /**
     * Marks the photo uploaded and copies in the id from the shared mediaID before notifying the
     * caller; an HTTP error status goes to failure instead.
     */
    override fun onResponse(call: Call<Unit?>, response: Response<Unit?>) {
        if (!response.isSuccessful) {
            failure(photo, GraphQLProvider.UWError(Exception("HTTP " + response.code() + " " + response.message())))
            return
        }
        photo.isBeingUploaded = false
        // Whatever the reference holds at this point is stored, null included.
        photo.mediaId = mediaID.element
        success(photo)
    }

    override fun onFailure(call: Call<Unit?>, t: Throwable) {
                UWEventHelper.trackEvent(Event.S3_FAILED_TWICE)
                FirebaseCrashlytics.getInstance().recordException(t)
                failure(photo, GraphQLProvider.UWError(t))
            }

}
