/*
 * Base class for submit buttons in the add-product list. Subclasses supply the label, the error
 * check and the submit action, and invalidate wires them to the button. A click hides the keyboard
 * and calls submit only when hasError returns false.
 */
package com.fenneto.app.fragment.addproduct

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.mikepenz.materialize.util.KeyboardUtil
import com.fenneto.app.R
import com.fenneto.app.view.UWButton

abstract class ButtonItem(val parent: ViewGroup, protected val subscription: AddProductFragment.FragmentSubscription) : BaseItem(parent) {

    abstract fun hasError(): Boolean

    abstract fun submit()

    abstract fun getLabel(): String

    override fun invalidate() {
        vg.findViewById<UWButton>(R.id.button).setText(getLabel())
        vg.findViewById<UWButton>(R.id.button).setOnTouchListener { _, _ ->
            parent.findFocus()?.clearFocus()
            false
        }
        vg.findViewById<UWButton>(R.id.button).isActivated = true
        vg.findViewById<UWButton>(R.id.button).setOnClickListener {
            hideKeyboard(it.context)
            if (!hasError()) submit()
        }
    }

    private fun hideKeyboard(context: Context) {
        if (context is Activity) KeyboardUtil.hideKeyboard(context)
    }

    override val layout get() = R.layout.item_button
}
