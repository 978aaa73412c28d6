/*
 * Tracks one photo through upload: the server reply fields, the original, resized, cropped and CDN
 * URIs, and two upload status flags.
 */
package ca.torratec.app.core.data.model.legacy

import android.net.Uri
import com.google.gson.annotations.Expose

data class Photo(
    @Expose var success: Boolean? = null,
    @Expose var msg: String? = null,
    @Expose var filename: String? = null,
    @Expose var originalLocalFile: Uri? = null,
    @Expose var cdnFile: Uri? = null,
    @Expose var resizedOriginalLocalFile: Uri? = null,
    @Expose var croppedLocalFile: Uri? = null,
    @Volatile @Expose var isBeingUploaded: Boolean = false,
    @Volatile @Expose var isSuccessfullyUploaded: Boolean = false,
    @Expose private val photoType: Int = 0
)
