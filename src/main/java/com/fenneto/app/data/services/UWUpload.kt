package com.fenneto.app.data.services

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface UWUpload {
    /**
     * Sends a file to an upload URL handed out by the server; the URL is absolute.
     */
    @PUT
    fun upload(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body body: RequestBody
    ): Call<Void>
}
