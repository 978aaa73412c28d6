/*
 * Declares a no-argument callback for reacting when a board is selected.
 */
package com.fenneto.app.items

interface BoardSelected {
    fun onBoardSelected()
}
