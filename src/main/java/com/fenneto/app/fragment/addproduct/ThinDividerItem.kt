/*
 * Shows the thin divider layout; it holds no state, so invalidate has nothing to refresh.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import com.fenneto.app.R

class ThinDividerItem(parent: ViewGroup) : BaseItem(parent) {
    override val layout: Int
        get() = R.layout.divider_thin
    override fun invalidate() {
        // noop
    }
}
