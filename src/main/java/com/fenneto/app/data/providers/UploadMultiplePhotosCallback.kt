/*
 * Retrofit callback that finishes one photo of a batch upload. A 2xx response marks the photo
 * uploaded, gives it the upload request's id, and passes it to success. An error status or a
 * transport failure reports that same photo to failure.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.RequestMediaUploadMutation
import com.fenneto.app.data.models.legacyapi.Photo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadMultiplePhotosCallback(private var photo: Photo,
                                   private val mediaUploadRequest: RequestMediaUploadMutation.MediaUploadRequest,
                                   private val success: (Photo) -> Unit,
                                   private val failure: (Photo?, GraphQLProvider.UWError) -> Unit) : Callback<Unit?> {
    override fun onResponse(call: Call<Unit?>, response: Response<Unit?>) {
        if (!response.isSuccessful) {
            // Unlike onFailure, no throwable is passed into the error here.
            failure(photo, GraphQLProvider.UWError())
            return
        }
        //Successfully uploaded the file
        photo.isBeingUploaded = false
        photo.mediaId = mediaUploadRequest.id()

        success(photo)

    }

    override fun onFailure(call: Call<Unit?>, t: Throwable) {
        failure(photo, GraphQLProvider.UWError(t))
    }
}
