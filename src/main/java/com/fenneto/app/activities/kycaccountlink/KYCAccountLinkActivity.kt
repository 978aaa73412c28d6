/*
 * Shows a Stripe account link page in a web view. On creation it sends a GraphQL mutation asking
 * for an account link with a fixed return URL and loads the link it gets back. The spinner shows
 * from the initial loading state until a page finishes loading. When a page starts at the return
 * URL, the activity stops loading, sets RESULT_OK and finishes. Web camera requests are granted
 * only for video capture from https origins; when Android permissions are missing, the request is
 * kept in a field until the user answers the system dialog.
 */
package com.fenneto.app.activities.kycaccountlink

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible

import com.fenneto.app.CreateStripeAccountLinkMutation
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.type.CreateStripeAccountLinkInput

import im.delight.android.webview.AdvancedWebView

import kotlinx.android.synthetic.main.activity_kyc_account_link.*

class KYCAccountLinkActivity : StateActivity<State>() {

    companion object {
        /**
         * Sent as the mutation's returnUrl and compared by exact string equality with each page
         * start URL, so reaching it ends this screen.
         */
        private const val RETURN_URL = "https://shop.example/stripe-callback"
        /**
         * Identifies this activity's own answer in onRequestPermissionsResult.
         */
        private const val PERMISSIONS_REQUEST_CODE = 6233
    }

    // Both must be granted for hasCameraPermissions to be true, but only CAMERA is checked after
    // the user answers.
    private val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // Web permission request waiting for the user's Android permission answer; each new request
    // that has to ask overwrites it.
    private var request: PermissionRequest? = null

    // Starts in loading so the spinner shows until the first page finishes.
    public override fun initializeState(): State = State(true)

    public override fun stateChanged(state: State) {
        this.spinner.isVisible = state.isLoading
    }

    override fun getLayout(): Int = R.layout.activity_kyc_account_link

    override fun getScreenTitle(): String = "KYC Account link"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GraphQLProvider.mutate(
            context = this, mutation = CreateStripeAccountLinkMutation(
                CreateStripeAccountLinkInput
                    .builder()
                    .returnUrl(RETURN_URL.toUri())
                    .build()
            ),
            {
                // If the response has no payload or no link, nothing loads and the spinner keeps
                // showing.
                it.createStripeAccountLink()
                    ?.accountLink()
                    ?.let { link -> this.webView.loadUrl(link.toString()) }
            }
        )

        this.webView.settings.apply {
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowContentAccess = true
            allowUniversalAccessFromFileURLs = false
        }
        this.webView.webViewClient = WebViewClient()
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        this.webView.webChromeClient =
            object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    this@KYCAccountLinkActivity.runOnUiThread {
                        // Grants at once when both permissions are held; otherwise it stores the
                        // request and asks the user, and onRequestPermissionsResult completes it.
                        if (hasCameraPermissions()) {
                            grantCameraResources(request)
                        } else {
                            this@KYCAccountLinkActivity.request = request
                            ActivityCompat.requestPermissions(
                                this@KYCAccountLinkActivity, requiredPermissions,
                                PERMISSIONS_REQUEST_CODE
                            )
                        }
                    }
                }
            }
        this.webView.setListener(this, object : AdvancedWebView.Listener {
            override fun onPageStarted(url: String?, favicon: Bitmap?) {
                // Exact match only: the return URL with added query parameters or a trailing slash
                // would not close the screen.
                if (url == RETURN_URL) {
                    this@KYCAccountLinkActivity.webView.stopLoading()
                    this@KYCAccountLinkActivity.setResult(RESULT_OK)
                    this@KYCAccountLinkActivity.finish()
                }
            }

            override fun onPageFinished(url: String?) {
                // Clears the loading flag after each finished page; stateChanged then hides the
                // spinner.
                this@KYCAccountLinkActivity.subscription.reduce { prevState -> prevState.copy(isLoading = false) }
            }

            override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
            }

            override fun onDownloadRequested(
                url: String?,
                suggestedFilename: String?,
                mimeType: String?,
                contentLength: Long,
                contentDisposition: String?,
                userAgent: String?
            ) {
            }

            override fun onExternalPageRequest(url: String?) {

            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Passes the stored request on to grantCameraResources when the camera was allowed,
            // otherwise denies it.
            if (ContextCompat.checkSelfPermission(
                    this@KYCAccountLinkActivity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                grantCameraResources(this@KYCAccountLinkActivity.request)
            } else {
                this@KYCAccountLinkActivity.request?.deny()
            }
        }
    }

    // True only if every required permission is granted, e.g. CAMERA granted but storage denied
    // gives false.
    private fun hasCameraPermissions(): Boolean = requiredPermissions.all {
        ContextCompat.checkSelfPermission(
            this@KYCAccountLinkActivity,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun grantCameraResources(request: PermissionRequest?) {
        // A null request, such as when none was stored, is ignored.
        if (request == null) return
        // Keeps only video capture, so a request for camera and microphone is granted the camera
        // alone.
        val resources = request.resources
            .filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
            .toTypedArray()
        // Denies when no video capture was asked for or the origin is not https.
        if (resources.isNotEmpty() && request.origin?.scheme == "https") {
            request.grant(resources)
        } else {
            request.deny()
        }
    }

}
