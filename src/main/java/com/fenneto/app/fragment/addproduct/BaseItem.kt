package com.fenneto.app.fragment.addproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * One block of the add-product form. The layout is inflated into `vg` and added to `parent` at
 * construction, so subclasses can bind their views in their init blocks.
 */
abstract class BaseItem(parent: ViewGroup) {
    @get:LayoutRes
    abstract val layout: Int

    val vg: ViewGroup = LayoutInflater.from(parent.context).inflate(layout, parent, false) as ViewGroup

    init {
        parent.addView(vg)
    }

    /**
     * Redraws the item from the current form state.
     */
    abstract fun invalidate()

    open fun show() {
        vg.visibility = View.VISIBLE
    }

    open fun hide() {
        vg.visibility = View.GONE
    }

    open fun onPause() {}

    open fun onResume() {}
}
