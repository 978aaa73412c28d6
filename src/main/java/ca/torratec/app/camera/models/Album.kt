/*
 * Holds one album's name, bucket id, image count and thumbnail; isAll marks the entry that spans
 * every image.
 */
package ca.torratec.app.camera.models

import android.net.Uri

data class Album(val name: String, val isAll: Boolean, val bucketId: String, var size: Int = 0, var thumbnail: Uri? = null)
