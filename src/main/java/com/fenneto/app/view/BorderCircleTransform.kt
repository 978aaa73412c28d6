package com.fenneto.app.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform

/**
 * Crops images to a circle with a white ring of the given width (in pixels) along its edge.
 */
class BorderCircleTransform(private val borderWidth: Int) : CircleTransform() {

    override fun decorate(canvas: Canvas, radius: Float) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
        }
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, paint)
    }

    override fun key(): String = "${javaClass.name}($borderWidth)"
}
