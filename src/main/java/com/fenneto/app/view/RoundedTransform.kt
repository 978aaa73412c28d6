/*
 * Draws the source into a new bitmap of the same size through a clamped bitmap shader, filling
 * only a rounded rectangle, and recycles the source.
 */
package com.fenneto.app.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Picasso transformation that rounds all four corners of the image by the same radius, in pixels.
 */
class RoundedTransform(private val radius: Float) : Transformation {

    /**
     * Lets callers pass the pixel radius as an integer.
     */
    constructor(radius: Int) : this(radius.toFloat())

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        if (result != source) {
            source.recycle()
        }
        return result
    }

    /**
     * Picasso caches by this key, so transforms with different radii are cached apart.
     */
    override fun key(): String = "rounded($radius)"
}
