/*
 * Inflates a layout, adds it to the parent at once, and runs onCreate on a posted callback. show
 * and hide switch between VISIBLE and GONE, so a hidden component takes no space.
 */
package com.fenneto.app.fragment.statefragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

abstract class Component(@LayoutRes layoutRes:Int, parent:ViewGroup):Group {
    /**
     * Inflated with attachToRoot false so the inflated view itself is returned; it is added to the
     * parent in init.
     */
    val vg = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) as ViewGroup

    init {
        parent.addView(vg)
        // Posting delays onCreate until after the constructor, so subclass properties are already
        // initialized when onCreate runs.
        vg.post { onCreate() }
    }

    open fun onCreate() {}

    override fun show() {
        vg.visibility = View.VISIBLE
    }

    override fun hide() {
        vg.visibility = View.GONE
    }

    override fun onResume() {}

    override fun onPause() {}
}
