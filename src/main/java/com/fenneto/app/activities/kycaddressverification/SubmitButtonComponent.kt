/*
 * Runs the submit button of the address-verification screen, reading and updating the shared State
 * only through the subscription. A tap asks the GraphQL backend for an upload URL, publishable key
 * and purpose, then sends the chosen document as a multipart request to that URL through Retrofit.
 * When that request succeeds, the returned file id and the UPLOADED preview state are written back
 * into State. isLoading is set before the mutation, and every failure path clears it so the button
 * can be used again.
 */
package com.fenneto.app.activities.kycaddressverification

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Base64
import com.fenneto.app.CreateStripeUploadUrlMutation
import com.fenneto.app.R
import com.fenneto.app.activities.kycphotoid.PreviewState
import com.fenneto.app.activities.kycphotoid.StripeAPI
import com.fenneto.app.activities.kycphotoid.StripeFileResponse
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.RestService
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.type.CreateStripeUploadUrlInput
import com.fenneto.app.type.StripeUploadType
import com.fenneto.app.view.UWButton
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.view.ViewGroup

class SubmitButtonComponent(val subscription: Subscription<State>, parent: ViewGroup) : Component(R.layout.component_kyc_photo_id_submit_button, parent) {
    override fun onCreate() {
        super.onCreate()
        vg.findViewById<UWButton>(R.id.submitButton).setOnClickListener { uploadPhotoID() }
    }
    override fun stateChanged() {
        // Runs on every state change, so the button disables itself as soon as isLoading turns
        // true and re-enables when a failure path clears it.
        vg.findViewById<UWButton>(R.id.submitButton).isEnabled = canUpload()
    }

    private fun canUpload(): Boolean {
        val state = subscription.state
        // UNSET means no document has been chosen yet, and isLoading blocks a second submit while
        // one is in flight.
        return state.frontState != PreviewState.UNSET && !state.isLoading
    }

    @SuppressLint("CheckResult")
    private fun uploadPhotoID() {
        if (!canUpload())
            return
        // Setting isLoading here disables the button through stateChanged, so further taps do
        // nothing until a failure clears the flag.
        subscription.reduce { it.copy(isLoading = true) }
        // The second lambda is the mutation's error handler, and it only clears isLoading.
        GraphQLProvider.mutate(vg.context, CreateStripeUploadUrlMutation(CreateStripeUploadUrlInput.builder().type(StripeUploadType.ADDRESS_VERIFICATION).build()), { data ->
            val state = subscription.state
            data.createStripeUploadUrl()!!.let {
                // Only a side still in PREVIEW is sent, so an already UPLOADED side is not
                // uploaded again; frontFile is assumed non-null whenever the state is PREVIEW.
                if (state.frontState == PreviewState.PREVIEW) {
                    uploadSide(it.url(), it.publishableKey(), it.purpose(), state.frontFile!!) { id -> subscription.reduce { it.copy(frontState = PreviewState.UPLOADED, frontID = id) } }
                }
            }
        }, { subscription.reduce { it.copy(isLoading = false) } })
    }

    private fun uploadSide(url: Uri, publishableKey: String, purpose: String, file: File, callback: (String) -> Unit) {
        val requestBody: RequestBody = file.asRequestBody("image/*".toMediaType())
        val uploadURL: String = url.toString()
        // The publishable key is sent as Basic authorization
        val publishableKeyString: String = "Basic " + Base64.encodeToString(publishableKey.toByteArray(), Base64.NO_WRAP)
        val purposePart: MultipartBody.Part = MultipartBody.Part.createFormData("purpose", purpose)
        // The file part uses the file's name on disk as its filename, next to a separate "purpose"
        // text field.
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        val call = stripeAPI.uploadImage(uploadURL, publishableKeyString, filePart, purposePart)
        call.enqueue(object : Callback<StripeFileResponse> {
            override fun onFailure(call: Call<StripeFileResponse>, t: Throwable) {
                subscription.reduce { it.copy(isLoading = false) }
            }

            override fun onResponse(call: Call<StripeFileResponse>, response: Response<StripeFileResponse>) {
                // Retrofit gives a null body for non-2xx responses, so those clear isLoading
                // instead of passing an id to the callback.
                if (response.body() != null) callback.invoke(response.body()!!.id)
                else subscription.reduce { it.copy(isLoading = false) }
            }
        })
    }

    /**
     * Built once for each component instance, from the shared Stripe REST adapter.
     */
    private val stripeAPI =  RestService.getStripeRestAdapter().create(StripeAPI::class.java)

}
