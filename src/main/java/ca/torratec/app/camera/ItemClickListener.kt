/*
 * Callback reporting the list position the user clicked.
 */
package ca.torratec.app.camera

interface ItemClickListener {
    fun onItemClicked(position: Int)
}
