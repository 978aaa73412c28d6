package com.fenneto.app.data.providers

import com.fenneto.app.RequestMediaUploadMutation
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.services.RestService

import kotlin.jvm.internal.Ref

/**
 * Requests one upload slot for a photo, then uploads the file to its URL; the id is kept in the
 * shared mediaID for the callback.
 */
class UploadSingleMediaResponseHandler(private val mediaID: Ref.ObjectRef<String?>,
                                       private val photo: Photo,
                                       private val failure: (GraphQLProvider.UWError) -> Unit,
                                       private val success: (String) -> Unit) : (RequestMediaUploadMutation.Data) -> Unit {
    override fun invoke(response: RequestMediaUploadMutation.Data) {
        // Only the first request is used; an empty list leaves the id null.
        val mediaUploadRequest = response.requestMediaUploads()?.mediaUploadRequests()?.firstOrNull()

        //Did we get the id, if so continue operation
        mediaID.element = mediaUploadRequest?.id()
        //Build the request body from the local file
        val file = GraphQLProvider.getRequestBodyFromFile(photo.originalLocalFile)

        if(mediaID.element == null) {
            //If the media id couldn't be extracted, a failure would be reported.
            failure(GraphQLProvider.UWError())
        }else if(file == null){
            // A file that can't become a request body fails before any upload.
            failure(GraphQLProvider.UWError())
        }else {
            //Try uploading the file
            RestService.getMediaServiceEndPoint().uploadImageToMediaService(mediaUploadRequest?.url().toString(),file, GraphQLProvider.getMimeType(photo.originalLocalFile))
                    .enqueue(UploadSingleMediaCallback(success, mediaID, failure))
        }

    }

}
