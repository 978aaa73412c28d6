package com.fenneto.app.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Picasso transformation that rounds each corner by its own radius. The eight values are x/y radius
 * pairs for the top-left, top-right, bottom-right and bottom-left corners, as in
 * GradientDrawable.setCornerRadii.
 */
class RoundedCornersTransform(private val radii: FloatArray) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        if (result != source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String = "roundedCorners(${radii.joinToString(",")})"
}
