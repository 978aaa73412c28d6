/*
 * Draws a 1dp vertical line in the label colour down the centre of a LinearLayout, inset 8dp
 * inside the top and bottom padding. It is drawn in onDraw, so children paint over it.
 */
package com.fenneto.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.R

class VerticalLineLinearLayout : LinearLayout {
    val offset: Float
    val paint: Paint = Paint()

    init {
        paint.color = ContextCompat.getColor(context, R.color.uw_label_primary)
        paint.strokeWidth = UIUtils.convertDpToPixel(1f, context)
        offset = UIUtils.convertDpToPixel(8f, context)
        // Layouts skip onDraw by default, so this is needed for the line to appear.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawLine(
            width / 2f,
            paddingTop + offset,
            width / 2f,
            height.toFloat() - paddingBottom - offset,
            paint
        )
    }
}
