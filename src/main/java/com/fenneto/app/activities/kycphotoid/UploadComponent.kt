/*
 * Drives one photo-upload card. The select button checks camera and storage permissions, asks for
 * them if needed, and then opens a chooser that offers gallery picking plus camera capture into a
 * cache file. The subclass supplies file, previewState and requestCode, so one flow serves each ID
 * side with its own state fields, request code and file name. stateChanged reads previewState to
 * show either the select controls or a Picasso preview with delete controls. A permission result
 * must be passed to onRequestPermissionsResult for the chooser to open after a grant.
 */
package com.fenneto.app.activities.kycphotoid

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.helpers.dpToPx
import com.fenneto.app.view.RoundedCornersTransform
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import java.io.File

abstract class UploadComponent(parent: ViewGroup) :
    Component(R.layout.component_kyc_photo_id_upload, parent) {

    /**
     * Subclasses back these with fields of their subscribed State, so assigning them here changes
     * shared state rather than a local field.
     */
    abstract var previewState: PreviewState
    abstract var file: File?
    abstract val requestCode: Int

    override fun onCreate() {
        super.onCreate()
        vg.findViewById<UWButton>(R.id.selectButton).setOnClickListener {
            // Without an Activity context the click does nothing, because both the permission
            // request and startActivityForResult need one.
            val activity = it.context as? Activity ?: return@setOnClickListener
            if (checkPermissions(activity)) {
                startImageIntent(activity)
            } else {
                // All three permissions are requested together under requestCode. The chooser does
                // not open here, only later in onRequestPermissionsResult once all are granted.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    requestCode
                )
            }
        }

        // Deleting only sets previewState to UNSET; file still points at the last picture.
        vg.findViewById<View>(R.id.deleteButton)
            .setOnClickListener { previewState = PreviewState.UNSET }
    }

    /**
     * The passed arrays are not read. All three permissions are checked again, so the chooser
     * opens only if every one is granted, and a partial grant does nothing.
     */
    fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        val activity = vg.context as? Activity ?: return
        if (checkPermissions(activity)) {
            startImageIntent(activity)
        }
    }

    private fun startImageIntent(activity: Activity) {
        val pickIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
                putExtra("return-data", true)
            }

        // The file name comes from requestCode; for example, 5941 gives 5941.jpg, so each side
        // reuses one cache file across picks.
        val fileToWrite = File(activity.externalCacheDir, "${requestCode}.jpg")
        fileToWrite.mkdirs()
        // Any earlier file is deleted and an empty one is created, so the camera writes into a
        // fresh file.
        if (fileToWrite.exists()) {
            fileToWrite.delete()
        }
        fileToWrite.createNewFile()

        // The camera app gets a FileProvider content URI under the authority packageName plus
        // ".fileprovider", with read and write grants so it can write the capture.
        val takeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    activity,
                    "${activity.applicationContext.packageName}.fileprovider",
                    fileToWrite
                )
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // file is stored before the chooser opens, so state already points at the cache file when
        // the result returns.
        this.file = fileToWrite
        // Picasso may still cache the previous image for this reused path, and invalidating makes
        // the next preview read the new file.
        Picasso.get().invalidate(fileToWrite)

        // Gallery picker chooser that also offers the camera capture
        val chooserIntent = Intent.createChooser(pickIntent, UWText.get("closet_select_picture"))
        // EXTRA_INITIAL_INTENTS adds camera capture next to the gallery apps that the chooser
        // lists for pickIntent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takeIntent))
        // The same requestCode tags the activity result and the permission request.
        activity.startActivityForResult(chooserIntent, requestCode)
    }

    /**
     * Returns true only when CAMERA, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are all
     * granted; any single denial makes it false.
     */
    private fun checkPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * PREVIEW and UPLOADED load the image and show the delete controls, and UNSET shows the select
     * controls. Any other state leaves the views as they are.
     */
    override fun stateChanged() {
        when (previewState) {
            PreviewState.PREVIEW, PreviewState.UPLOADED -> {
                // file is dereferenced with !! in these states. The image is fitted and
                // center-cropped into photoPreview, and the corner values go to
                // RoundedCornersTransform as eight floats: the first four are 8dp and the rest are
                // 0.
                Picasso.get().load(file!!).fit().centerCrop()
                    .transform(
                        RoundedCornersTransform(
                            floatArrayOf(
                                8.dpToPx(),
                                8.dpToPx(),
                                8.dpToPx(),
                                8.dpToPx(),
                                0f,
                                0f,
                                0f,
                                0f
                            )
                        )
                    )
                    .into(
                        vg.findViewById<ImageView>(R.id.photoPreview),
                        object : Callback {
                            override fun onSuccess() {
                            }

                            // A failed load sets previewState back to UNSET through the subclass
                            // state, so the next stateChanged shows the select controls again.
                            override fun onError(e: Exception) {
                                previewState = PreviewState.UNSET
                            }

                        })

                // The select controls are hidden here and shown in UNSET, while the preview and
                // delete views do the opposite, so only one group is visible after either branch.
                vg.findViewById<ImageView>(R.id.selectIcon).visibility = View.GONE
                vg.findViewById<UWTextView>(R.id.selectLabel).visibility = View.GONE
                vg.findViewById<UWButton>(R.id.selectButton).visibility = View.GONE

                vg.findViewById<ImageView>(R.id.photoPreview).visibility = View.VISIBLE
                vg.findViewById<View>(R.id.deleteContainer).visibility = View.VISIBLE
                vg.findViewById<View>(R.id.deleteButton).visibility = View.VISIBLE
                vg.findViewById<ImageView>(R.id.deleteIcon).visibility = View.VISIBLE
            }

            PreviewState.UNSET -> {
                vg.findViewById<ImageView>(R.id.selectIcon).visibility = View.VISIBLE
                vg.findViewById<UWTextView>(R.id.selectLabel).visibility = View.VISIBLE
                vg.findViewById<UWButton>(R.id.selectButton).visibility = View.VISIBLE

                vg.findViewById<ImageView>(R.id.photoPreview).visibility = View.GONE
                vg.findViewById<View>(R.id.deleteContainer).visibility = View.GONE
                vg.findViewById<View>(R.id.deleteButton).visibility = View.GONE
                vg.findViewById<ImageView>(R.id.deleteIcon).visibility = View.GONE
            }

            else -> {
            }
        }
    }
}
