// Stand-in for Fotoapparat (io.fotoapparat): a taken picture. There is no camera sensor in this
// build, so the picture is a plain grey JPEG of the given size.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream

class PhotoResult internal constructor(private val width: Int, private val height: Int) {
    /** Writes the picture as a JPEG to the file. */
    fun saveToFile(file: File): PendingResult<Unit> = PendingResult.fromCallable {
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GRAY)
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } finally {
            bitmap.recycle()
        }
    }
}
