/*
 * Runs a photo ID screen that switches between a content section (header, front and back upload
 * components, submit button) and a spinner section, depending on the state's isLoading flag.
 * Camera or picker results come back through onActivityResult. The image is decoded, shrunk so its
 * longest side is at most 8000 px, written as a JPEG into the external cache, and stored in state
 * as a PREVIEW. Each state change checks whether the front is UPLOADED, the back is not in PREVIEW
 * and no upload is running. If so, uploadCallback sends the GraphQL submission. Success finishes
 * the activity with RESULT_OK. Failure shows a toast and resets the state so the user can submit
 * again.
 */
package com.fenneto.app.activities.kycphotoid

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import com.apollographql.apollo.api.Input
import com.squareup.picasso.Picasso
import com.fenneto.app.CreateKYCPhotoIdSubmissionMutation
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.statefragment.Section
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.fragment.statefragment.StaticComponent
import com.fenneto.app.type.CreateKYCPhotoIdSubmissionInput
import kotlinx.android.synthetic.main.activity_kyc_photo_id.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

class KYCPhotoIDActivity : StateActivity<State>() {

    /**
     * Both sections are registered in onCreate, and stateChanged shows one of them at a time.
     */
    private val contentSection = Section()
    private val spinnerSection = Section()

    override fun getScreenTitle(): String {
        return "KYC Photo ID"
    }

    override fun getLayout(): Int {
        return R.layout.activity_kyc_photo_id
    }

    override fun initializeState(): State {
        return State()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerComponent(contentSection)
        registerComponent(spinnerSection)

        contentSection.add(StaticComponent(R.layout.component_kyc_photo_id_header, scrollContainer))
        contentSection.add(UploadFrontComponent(subscription, scrollContainer))
        contentSection.add(UploadBackComponent(subscription, scrollContainer))
        contentSection.add(SubmitButtonComponent(subscription, scrollContainer))

        spinnerSection.add(StaticComponent(R.layout.item_spinner, scrollContainer))
    }

    /**
     * Permission results go only to the UploadComponent whose requestCode matches, so each upload
     * component handles just its own request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        contentSection.components.forEach {
            if (it is UploadComponent && it.requestCode == requestCode) {
                it.onRequestPermissionsResult(permissions, grantResults)
            }
        }
    }

    /**
     * uploadCallback sets isUploading before it sends the mutation. A later state change then
     * fails the submit check below, so the submission is not sent twice while one is in flight.
     */
    override fun stateChanged(state: State) {
        if (state.isLoading) {
            switchComponent(spinnerSection)
        } else {
            switchComponent(contentSection)
        }

        // Submit once the front is uploaded and the back is not waiting for upload
        if (!state.isUploading && state.frontState == PreviewState.UPLOADED && state.backState != PreviewState.PREVIEW) {
            uploadCallback()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the existing file and preview state stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {

            resumeSubjects()

            val state = subscription.state

            // Picked image if any, otherwise the photo written to the request's file
            val bitmap = data?.data?.let { uri ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    // From API 28, ImageDecoder is used; older versions fall back to
                    // MediaStore.Images.Media.getBitmap.
                    val source = ImageDecoder.createSource(this.contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)

                } else {
                    MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                }
            } ?: run {
                // A request code other than the two upload codes gives no file and no bitmap, so
                // nothing changes.
                val file = when (requestCode) {
                    UploadFrontComponent.REQUEST_CODE -> state.frontFile
                    UploadBackComponent.REQUEST_CODE -> state.backFile
                    else -> null
                }

                file?.let {
                    BitmapFactory.decodeFile(it.absolutePath)
                }
            }

            if (bitmap != null) {
                // Scale
                val max = max(bitmap.width, bitmap.height)
                // For example, a 12000x9000 image gives sizeScale 8000/12000 ≈ 0.667 and becomes
                // about 8000x6000, keeping its aspect ratio.
                val scaled = if (max > 8000) {
                    val sizeScale = 8000.0f / max
                    Bitmap.createScaledBitmap(bitmap, (bitmap.width * sizeScale).toInt(), (bitmap.height * sizeScale).toInt(), true)
                } else {
                    bitmap
                }

                // Compress
                val file = File(externalCacheDir, "$requestCode.jpg").also {
                    it.mkdirs()
                    if (it.exists()) {
                        it.delete()
                    }
                    it.createNewFile()
                }
                val output = ByteArrayOutputStream()
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, output)
                val bytes = output.toByteArray()

                // If the write fails, the method returns before the state is updated, so the
                // earlier preview stays in place.
                try {
                    FileOutputStream(file).use { fos ->
                        fos.write(bytes)
                        fos.flush()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }

                // The path is reused for each request code, so Picasso's cached image for it is
                // dropped to make the preview show the new photo.
                Picasso.get().invalidate(file)

                // Apply
                when(requestCode) {
                    UploadFrontComponent.REQUEST_CODE -> subscription.reduce { state -> state.copy(frontFile = file, frontState = PreviewState.PREVIEW) }
                    UploadBackComponent.REQUEST_CODE -> subscription.reduce { state -> state.copy(backFile = file, backState = PreviewState.PREVIEW) }
                }

                // Clean up
                bitmap.recycle()
                scaled.recycle()
            }
        }
    }

    private fun uploadCallback() {
        // The snapshot is taken before isUploading is set. frontID!! depends on stateChanged
        // calling this only when frontState is UPLOADED. A null backID is passed through
        // Input.fromNullable.
        val state = subscription.state

        subscription.reduce { state -> state.copy(isUploading = true) }

        GraphQLProvider.mutate(
            this,
            CreateKYCPhotoIdSubmissionMutation(
                CreateKYCPhotoIdSubmissionInput.builder()
                    .front(state.frontID!!)
                    .backInput(Input.fromNullable(state.backID))
                    .build()
            ),
            { data ->
                val intent = Intent()
                // On success the caller gets RESULT_OK with an empty intent, and the screen
                // closes.
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            { error ->
                GraphQLProvider.showToast(this@KYCPhotoIDActivity, error)
                // Clearing isLoading brings the content section back. The front goes back to PREVIEW
                // with isUploading cleared, so the submit button sends it again and submits anew.
                subscription.reduce { state -> state.copy(isLoading = false, isUploading = false, frontState = PreviewState.PREVIEW) }
            }
        )
    }

}
