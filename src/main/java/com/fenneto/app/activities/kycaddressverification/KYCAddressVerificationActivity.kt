/*
 * Runs a single-image address-proof flow on a StateActivity. A header, an upload component and a
 * submit button share the activity's subscription state, and a spinner section is swapped in while
 * isLoading is set. A picked or camera-captured image comes back through onActivityResult, is
 * downscaled, re-encoded as JPEG into the external cache and stored as frontFile in PREVIEW. When
 * a state change reports the front as UPLOADED and no submission is in flight, stateChanged sends
 * the submission mutation with frontID, and the activity finishes with RESULT_OK on success.
 */
package com.fenneto.app.activities.kycaddressverification

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.squareup.picasso.Picasso
import com.fenneto.app.CreateKYCAddressVerificationSubmissionMutation
import com.fenneto.app.R
import com.fenneto.app.activities.kycphotoid.PreviewState
import com.fenneto.app.activities.kycphotoid.UploadComponent
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.statefragment.Section
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.fragment.statefragment.StaticComponent
import com.fenneto.app.type.CreateKYCAddressVerificationSubmissionInput
import kotlinx.android.synthetic.main.activity_kyc_photo_id.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

class KYCAddressVerificationActivity: StateActivity<State>() {
    /**
     * Holds the header, upload and submit components that are shown when not loading.
     */
    private val contentSection = Section()
    /**
     * Holds only the spinner, shown instead of the content while isLoading is true.
     */
    private val spinnerSection = Section()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerComponent(contentSection)
        registerComponent(spinnerSection)


        contentSection.add(StaticComponent(R.layout.component_kyc_address_verification_header, scrollContainer))

        // Both components get the same subscription, so their reductions and this activity's
        // stateChanged act on one State.
        contentSection.add(UploadAddressComponent(subscription, scrollContainer) )
        contentSection.add(SubmitButtonComponent(subscription, scrollContainer) )

        spinnerSection.add(StaticComponent(R.layout.item_spinner, scrollContainer))

    }

    /**
     * Permission results go only to UploadComponent instances in the content section whose
     * requestCode matches; all others ignore them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        contentSection.components.forEach {
            if (it is UploadComponent && it.requestCode == requestCode)
                it.onRequestPermissionsResult(permissions, grantResults)
        }
    }

    /**
     * The flow starts with the front UNSET, no file or ID, and nothing loading or uploading.
     */
    override fun initializeState() = State()

    override fun stateChanged(state: State) {
        // Each state change picks the visible section again, so isLoading alone decides between
        // the spinner and the content.
        if (state.isLoading) switchComponent(spinnerSection)
        else switchComponent(contentSection)

        // uploadCallback sets isUploading before mutating, so the state change it causes does not
        // start a second submission. On error, frontState returns to PREVIEW, so the guard stays
        // false until the front is UPLOADED again.
        if (!state.isUploading && state.frontState == PreviewState.UPLOADED) uploadCallback()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks change nothing.
        if ( resultCode == RESULT_OK ) {
            resumeSubjects()
            subscription.state.let { state ->
                var bitmap: Bitmap? = null

                data?.data?.run {
                    // ImageDecoder is used from API 28 (P); older devices use the MediaStore
                    // bitmap call.
                    bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, this))
                    else MediaStore.Images.Media.getBitmap(contentResolver, this)
                }

                // No picked image: fall back to the file the camera wrote to
                if (bitmap == null)
                    ( if (requestCode == UploadAddressComponent.REQUEST_CODE) state.frontFile else null )?.run {
                        bitmap = BitmapFactory.decodeFile(absolutePath)
                    }

                bitmap?.let {
                    val max = max(it.width, it.height)

                    // Downscale so the longest side is at most 8000px
                    var image: Bitmap = it
                    if (max > 8000) {
                        // For example, a 10000x6000 image gives a scale of 0.8 and becomes
                        // 8000x4800, keeping the aspect ratio.
                        val scale = 8000f / max
                        val width = (it.width * scale).toInt()
                        val height = (it.height * scale).toInt()

                        image = Bitmap.createScaledBitmap(it, width, height, true)
                    }

                    // The name comes from the request code, so a new pick for the same request
                    // replaces the earlier file at that path.
                    val imageFile = File(externalCacheDir, "${requestCode}.jpg")
                    imageFile.mkdirs()
                    if (imageFile.exists()) imageFile.delete()
                    imageFile.createNewFile()

                    val stream = ByteArrayOutputStream()
                    // The whole JPEG is encoded into memory at quality 100 before anything is
                    // written to disk.
                    image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val bytearray = stream.toByteArray()

                    // A failed write is only logged and the pick is dropped: the state does not move to PREVIEW.
                    try {
                        val fos = FileOutputStream(imageFile)
                        fos.use {
                            fos.write(bytearray)
                            fos.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        it.recycle()
                        image.recycle()
                        return@let
                    }

                    // The path is reused between picks, so Picasso's cached image for this file is
                    // cleared and previews load the new content.
                    Picasso.get().invalidate(imageFile)

                    // Only the address upload's request code updates the state.
                    if (requestCode == UploadAddressComponent.REQUEST_CODE) subscription.reduce { prevState ->
                        prevState.copy(
                            frontFile = imageFile,
                            frontState = PreviewState.PREVIEW
                        )
                    }
                    // Both bitmaps are freed once the bytes are on disk; the preview reads the
                    // image again from imageFile.
                    it.recycle()
                    image.recycle()
                }
            }
        }
    }

    private fun uploadCallback() {
        // frontID comes from this snapshot and must be non-null, or !! throws. On error the front
        // goes back to PREVIEW with isUploading cleared, so the submit button sends it again and
        // submits anew; the submission is not retried automatically.
        subscription.state.let { state ->
            subscription.reduce { prevState -> prevState.copy(isUploading = true) }
            // The success callback returns RESULT_OK to the caller and closes the screen. The
            // error callback shows the error and rolls the state back.
            GraphQLProvider.mutate(
                this,
                CreateKYCAddressVerificationSubmissionMutation(
                    CreateKYCAddressVerificationSubmissionInput.builder()
                        .front(state.frontID!!)
                        .build()
                ), {
                    setResult(RESULT_OK, Intent())
                    finish()
                }, {
                    GraphQLProvider.showToast(this, it)
                    subscription.reduce { prevState -> prevState.copy(isLoading = false, isUploading = false, frontState = PreviewState.PREVIEW) }
                }
            )
        }
    }

    /**
     * The photo-ID layout is reused, and scrollContainer comes from it.
     */
    override fun getLayout() = R.layout.activity_kyc_photo_id
    override fun getScreenTitle() = "KYC Verify address"
}
