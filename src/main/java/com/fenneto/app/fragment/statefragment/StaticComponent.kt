/*
 * A component whose stateChanged does nothing, so it never redraws.
 */
package com.fenneto.app.fragment.statefragment

import android.view.ViewGroup

class StaticComponent(layoutRes: Int, parent: ViewGroup) : Component(layoutRes, parent) {
    override fun stateChanged() {}
}
