/*
 * Crops the source to a centred square and paints it through a clamped shader as a circle on a new
 * bitmap. Subclasses can then draw over it, and that bitmap is returned.
 */
package ca.torratec.app.designsystem.view.imagetransformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the image to the largest centred circle.
 */
open class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // Example: a 300x200 source gives size 200, x 50 and y 0, keeping the middle square.
        val size = minOf(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // Picasso expects a replaced source to be recycled, but createBitmap may return the source
        // itself.
        if (squared != source) {
            source.recycle()
        }

        val result = Bitmap.createBitmap(size, size, squared.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        decorate(canvas, radius)

        squared.recycle()
        return result
    }

    /**
     * Draws on top of the circle; nothing by default.
     */
    protected open fun decorate(canvas: Canvas, radius: Float) {}

    /**
     * The class name is the cache key, so each subclass caches its output separately.
     */
    override fun key(): String = javaClass.name
}
