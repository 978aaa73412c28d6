/*
 * Turns the upload-request mutation result into batch uploads. Each returned request is paired
 * with the photo at the same index, and that photo's file is sent to the request's URL.
 * UploadMultiplePhotosCallback reports the outcome of each upload.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.RequestMediaUploadMutation
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.services.RestService

class UploadMultiplePhotosResponseHandler(private val items: List<Photo>,
                                          private val failure: (Photo?, GraphQLProvider.UWError) -> Unit,
                                          private val success: (Photo) -> Unit) : (RequestMediaUploadMutation.Data) -> Unit {
    override fun invoke(response: RequestMediaUploadMutation.Data) {
         // A missing list or a size mismatch, such as three photos but two requests, fails the
         // batch once with a null photo and starts no upload.
         if(response.requestMediaUploads()?.mediaUploadRequests() == null || response.requestMediaUploads()?.mediaUploadRequests()?.size != items.size){
             failure(null, GraphQLProvider.UWError())
         }
        else{
            response.requestMediaUploads()?.mediaUploadRequests()?.forEachIndexed { index, mediaUploadRequest ->
                val photo = items[index]
                // A photo whose file gives no request body fails on its own; the remaining photos
                // still upload.
                if(GraphQLProvider.getRequestBodyFromFile(photo.originalLocalFile) == null){
                    failure(photo, GraphQLProvider.UWError())
                }
                else {
                    RestService.getMediaServiceEndPoint().uploadImageToMediaService(mediaUploadRequest?.url().toString(), GraphQLProvider.getRequestBodyFromFile(
                                photo.originalLocalFile)!!, GraphQLProvider.getMimeType(photo.originalLocalFile)).enqueue(UploadMultiplePhotosCallback(photo, mediaUploadRequest, success, failure))
                }
            }

        }
    }
}
