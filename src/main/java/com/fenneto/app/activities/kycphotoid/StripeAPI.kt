package com.fenneto.app.activities.kycphotoid

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The payout provider's file upload, at the URL and with the key that createStripeUploadUrl hands out.
 */
interface StripeAPI {
    @Multipart
    @POST
    fun uploadImage(
        @Url url: String,
        @Header("Authorization") publishableKey: String,
        @Part purpose: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Call<StripeFileResponse>
}
