/*
 * Forwards the three standard view constructors unchanged to MaterialTextView, so subclasses can
 * be built in code or inflated from layout XML.
 */
package ca.torratec.app.designsystem.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView

/**
 * Base text view of the design system.
 */
open class UWTextView : MaterialTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
