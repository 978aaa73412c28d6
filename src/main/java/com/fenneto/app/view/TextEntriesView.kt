package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical column that holds a page of text entries (terms and conditions and the like).
 */
class TextEntriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
