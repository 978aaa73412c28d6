package ca.torratec.app.camera

import android.net.Uri
import android.provider.MediaStore

/**
 * The images of the device's shared storage, which the picker lists.
 */
val cursorUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
