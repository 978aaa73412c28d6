package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The app's list view.
 */
class UWListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle,
) : ListView(context, attrs, defStyleAttr)
