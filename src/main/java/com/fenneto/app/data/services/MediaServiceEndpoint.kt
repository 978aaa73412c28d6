/*
 * Declares a Retrofit PUT that uploads a raw image body to a full URL supplied per call, with an
 * optional Content-Type header.
 */
package com.fenneto.app.data.services

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface MediaServiceEndpoint {
    @PUT
    fun uploadImageToMediaService(
        @Url url: String,
        @Body imageFile: RequestBody,
        @Header("Content-Type") contentType: String?
    ): Call<Unit>
}
