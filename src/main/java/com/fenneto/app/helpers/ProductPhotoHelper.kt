/*
 * Keeps the product photo list and turns image picker results into it. processNewPickerImages
 * rebuilds photos from remote URLs it already knows, then builds a Photo for each local path,
 * numbers it from the shared index counter and hands it to a background job. That job writes a
 * resized JPEG into the cache directory and passes the photo to the finishCrop callback on the UI
 * thread. Call setFinishCrop before processing any local image, since finishCrop is lateinit.
 * onPhotoUploaded later marks the matching entry as uploaded.
 */
package com.fenneto.app.helpers

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import ca.torratec.app.camera.ImagePickerFragment
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.util.BitmapUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class ProductPhotoHelper (val fragment: Fragment) {

    /**
     * Seeds the picker and is searched by onPhotoUploaded; processNewPickerImages clears and
     * refills it with remote entries only.
     */
    val photos : MutableList<Photo> = mutableListOf()

    private lateinit var finishCrop: (photo: Photo) -> Int

    /**
     * Starts at -1 and is never reset, so numbering keeps rising across picker rounds.
     */
    var index = -1

    fun setFinishCrop(to: ((Photo) -> Int)) {
        finishCrop = to
    }

    /**
     * The picker gets the current photos as one comma-joined string, each as its CDN URL when set
     * or else its local path, capped at MAX_PICTURES_CAN_SELECT.
     */
    fun navigateToImagePicker() = NavigationHelper.pushStackGoTo(fragment.activity,
        ImagePickerFragment.newInstance(photos.joinToString(",")
        { if (it.cdnFile != null) it.cdnFile.toString() else it.path
        }, false, MAX_PICTURES_CAN_SELECT)
    )

    fun openImagePicker() = if (PictureHelper.hasPicturePermissions(fragment.activity)) {
        navigateToImagePicker()
    } else {
        // Without permission, the picker opens only from the grant callback.
        PictureHelper.requestPicturePermissions(fragment.activity) { navigateToImagePicker() }
    }

    private fun onPictureTaken(photo: Photo) {
        getDefaultCrop(photo)
        UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_ADD_PHOTOS)
    }

    fun onPhotoUploaded(photo: Photo) {
        // Matches on croppedLocalFile, which getDefaultCrop sets; with no match nothing changes.
        val photoToUpdate = photos.firstOrNull { it.croppedLocalFile == photo.croppedLocalFile }
        photoToUpdate?.apply {
            this.mediaId = photo.mediaId
            this.isBeingUploaded = false
            this.isSuccessfullyUploaded = true
        }
    }

    private fun getDefaultCrop(photo: Photo) {
        BackgroundExecutor.execute {
            // The job may run after the screen is gone, so it stops if there is no activity or it
            // is finishing.
            val context = fragment.activity ?: return@execute
            if (context.isFinishing) return@execute // context.finish() has been called already

            var out: FileOutputStream? = null
            try {
                // A random UUID name gives each resize its own cache file.
                val intoFile = File(context.cacheDir, "${UUID.randomUUID()}_resize.jpg")
                val bitmap = BitmapUtil.getRotatedResizedBitmap(photo.originalLocalFile.toFile())
                out = FileOutputStream(intoFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                // Both URIs point at the resized file, so croppedLocalFile is the key
                // onPhotoUploaded later compares.
                photo.originalLocalFile = Uri.parse("file://${intoFile.absolutePath}")
                photo.croppedLocalFile = Uri.parse("file://${intoFile.absolutePath}")
                bitmap.recycle()
                // Reached only on success; on any exception the error is logged and finishCrop is
                // not called for that photo.
                fragment.activity?.runOnUiThread { finishCrop(photo) }
            } catch (e: Exception) {
                Log.d("ImageCrop error", e.localizedMessage ?: "")
                e.printStackTrace()
            } finally {
                // Closing has its own try, so a close failure is logged rather than thrown out of
                // the job.
                try {
                    out?.close()
                } catch (e: IOException) {
                    Log.d("ImageCrop error", e.localizedMessage ?: "")
                    e.printStackTrace()
                }
            }
        }
    }

    fun String.getFileName(): String {
        // "/a/b/c.jpg" gives "c.jpg"; with no slash lastIndexOf is -1, so the whole string is
        // returned.
        return this.substring(this.lastIndexOf("/") + 1)
    }

    fun processNewPickerImages(images: List<String>) {
        val remoteImages = getRemoteImagesFromList(images)
        // Any string containing "http" counts as remote and everything else as a local path.
        val localImages = images.filter { !it.contains(("http")) }

        photos.clear()
        photos.addAll(remoteImages)

        localImages.forEach {
            val photo = Photo()
            photo.apply {
                this.originalLocalFile = Uri.parse("file://$it")
                this.isBeingUploaded = true
                this.isSuccessfullyUploaded = false
                this.path = it
                this.filename = it.getFileName()
                // Pre-increment, so the first new photo gets 0.
                this.index = ++this@ProductPhotoHelper.index
            }
            onPictureTaken(photo)
        }
    }

    private fun getRemoteImagesFromList(images: List<String>): List<Photo> {
        val photoList = arrayListOf<Photo>()
        images.filter { it.contains(("http")) }.forEach {
            val cdnUrls = photos.map { it.cdnFile.toString() }
            if (cdnUrls.contains(it)) {
                // findLast picks the last of duplicate URLs; the !! holds because the contains
                // check just passed.
                photoList.add(photos.findLast { photo -> photo.cdnFile.toString() == it }!!)
            }
        }
        return photoList
    }
}
