/*
 * Places a thick divider in the add-product list; it reads no state, so invalidate does nothing.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import com.fenneto.app.R

class DividerItem(
    parent: ViewGroup
) : BaseItem(parent) {

    override fun invalidate() {
    }

    override val layout get() = R.layout.divider_thick
}
