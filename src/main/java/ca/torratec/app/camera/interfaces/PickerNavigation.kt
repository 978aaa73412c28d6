/*
 * Declares the picker's navigation actions, opening the album picker or camera screen and showing
 * or hiding the toolbar, each given the host activity.
 */
package ca.torratec.app.camera.interfaces

import androidx.fragment.app.FragmentActivity

interface PickerNavigation {
    fun openAlbumPickerFragment(context: FragmentActivity)
    fun openCameraFragment(context: FragmentActivity, picturePaths: String, pictureCount: Int)
    fun toggleToolbar(context: FragmentActivity, visibility: Boolean)
}
