package com.fenneto.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Decodes photo files upright (following their EXIF orientation) and no larger than MAX_SIZE on
 * their longest side.
 */
object BitmapUtil {
    private const val MAX_SIZE = 1600

    @JvmStatic
    fun getRotatedResizedBitmap(file: File): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Decoded from buffered streams, not the path: the path form hands the file descriptor to the decoder.
        file.inputStream().buffered().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIZE) sample *= 2
        val decoded = file.inputStream().buffered().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: throw IllegalArgumentException("not an image: $file")
        val matrix = Matrix()
        val longest = maxOf(decoded.width, decoded.height)
        if (longest > MAX_SIZE) {
            val scale = MAX_SIZE.toFloat() / longest
            matrix.postScale(scale, scale)
        }
        val orientation = file.inputStream().buffered().use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        matrix.postRotate(degrees)
        if (matrix.isIdentity) return decoded
        val out = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        if (out != decoded) decoded.recycle()
        return out
    }

    /**
     * Rewrites the file in place as an upright JPEG within MAX_SIZE.
     */
    @JvmStatic
    fun rotateScale(file: File) {
        val bitmap = getRotatedResizedBitmap(file)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
    }
}
