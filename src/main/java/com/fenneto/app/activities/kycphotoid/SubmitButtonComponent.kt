/*
 * Submits the photo-ID images. A click marks State as loading and asks the GraphQL API for an
 * upload URL. Each side still in PREVIEW is then posted as multipart through the Retrofit Stripe
 * adapter, and the returned id is written back into State. The button's enabled flag is recomputed
 * from State on each stateChanged call.
 */
package com.fenneto.app.activities.kycphotoid

import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.CreateStripeUploadUrlMutation
import com.fenneto.app.R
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

class SubmitButtonComponent(
        val subscription: Subscription<State>,
        parent: ViewGroup
): Component(R.layout.component_kyc_photo_id_submit_button, parent) {

    private val stripeAPI = RestService.getStripeRestAdapter().create(StripeAPI::class.java)

    override fun onCreate() {
        super.onCreate()
        vg.findViewById<UWButton>(R.id.submitButton).setOnClickListener {
            uploadPhotoID()
        }
    }

    override fun stateChanged() {
        vg.findViewById<UWButton>(R.id.submitButton).isEnabled = canUpload()
    }

    /**
     * Requires a front image past UNSET, while the back is optional. Also false while loading, so
     * a second click returns early until a failure clears the flag.
     */
    private fun canUpload(): Boolean {
        return subscription.state.frontState != PreviewState.UNSET && !subscription.state.isLoading
    }

    private fun uploadPhotoID() {
        if (!canUpload()) { return }
        subscription.reduce { it.copy(
                isLoading = true,
        ) }
        GraphQLProvider.mutate(ContextHelper.getActivityContext(vg.context), CreateStripeUploadUrlMutation(CreateStripeUploadUrlInput.builder()
                .type(StripeUploadType.PHOTO_ID)
                .build()), {
            // The state is read once when the URL arrives, and both side checks use this snapshot.
            // Each upload callback copies from whatever state is current then.
            subscription.state.let { state ->
                val url = it.createStripeUploadUrl()!!
                // Only PREVIEW sides are sent, so a side already UPLOADED is skipped on retry and
                // an UNSET back is left out. Both uploads share one URL, key and purpose, and may
                // finish in either order.
                if (state.frontState == PreviewState.PREVIEW) {
                    uploadSide(url.url(), url.publishableKey(), url.purpose(), state.frontFile!!) { id ->
                        subscription.reduce { it.copy(
                                frontState = PreviewState.UPLOADED,
                                frontID = id
                        ) }
                    }
                }
                if (state.backState == PreviewState.PREVIEW) {
                    uploadSide(url.url(), url.publishableKey(), url.purpose(), state.backFile!!) { id ->
                        subscription.reduce { it.copy(
                                backState = PreviewState.UPLOADED,
                                backID = id
                        ) }
                    }
                }
            }
        }, {
            // If the URL request fails, loading is cleared so the button works again.
            subscription.reduce { it.copy(isLoading = false) }
        })
    }

    private fun uploadSide(url: Uri, publishableKey: String, purpose: String, file: File, callback: (String) -> Unit) {
        val requestFile: RequestBody = file.asRequestBody("image/*".toMediaType())
        // The key is sent as a Basic credential: Base64 with NO_WRAP, so no line break lands
        // inside the header value.
        stripeAPI.uploadImage(
            url = url.toString(),
            publishableKey = "Basic " + Base64.encodeToString(publishableKey.toByteArray(), Base64.NO_WRAP),
            purpose = MultipartBody.Part.createFormData("purpose", purpose),
            file = MultipartBody.Part.createFormData("file", file.name, requestFile)
        ).enqueue(object : Callback<StripeFileResponse> {
            override fun onFailure(call: Call<StripeFileResponse>, t: Throwable) {
                // A network failure only clears loading; the side stays in PREVIEW and is re-sent
                // on the next submit.
                subscription.reduce { it.copy(isLoading = false) }
            }

            override fun onResponse(call: Call<StripeFileResponse>, response: Response<StripeFileResponse>) {
                // Retrofit gives no body for an error status, which is handled like a failure;
                // otherwise the id goes to the caller.
                if (response.body() != null) {
                    callback(response.body()!!.id)
                } else {
                    subscription.reduce { it.copy(isLoading = false) }
                }
            }
        })
    }
}
