/*
 * Retrofit callback for one media upload. On a successful response it reads the media id from the
 * shared reference, which must already be non-null, and passes it to success. Error statuses and
 * transport failures go to failure.
 */
package com.fenneto.app.data.providers

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadSingleMediaCallback(private val success: (String) -> Unit,
                                private val mediaID: Ref.ObjectRef<String?>,
                                private val failure: (GraphQLProvider.UWError) -> Unit) : Callback<Unit?> {
    override fun onResponse(call: Call<Unit?>, response: Response<Unit?>) {
        if (!response.isSuccessful) {
            failure(GraphQLProvider.UWError(Exception("HTTP " + response.code() + " " + response.message())))
            return
        }
        //Successfully uploaded the file
        success(mediaID.element!!)
    }

    override fun onFailure(call: Call<Unit?>, t: Throwable) {
            failure(GraphQLProvider.UWError(t))
        }
}
