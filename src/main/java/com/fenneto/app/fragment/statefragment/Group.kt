package com.fenneto.app.fragment.statefragment

/**
 * A part of a state-driven screen that can be shown or hidden, redraws itself when the state
 * changes, and follows the screen's pause and resume.
 */
interface Group {
    fun show()
    fun hide()
    fun stateChanged()
    fun onPause()
    fun onResume()
}
