/*
 * Camera module's picker navigation for this app. Camera and album screens are opened through
 * NavigationHelper.pushStackGoTo on the given activity, and toolbar toggling is delegated to
 * HomeActivity.
 */
package com.fenneto.app.navigation

import androidx.fragment.app.FragmentActivity
import ca.torratec.app.camera.AlbumPickerFragment
import ca.torratec.app.camera.CameraFragment
import ca.torratec.app.camera.interfaces.PickerNavigation
import com.fenneto.app.HomeActivity
import com.fenneto.app.helpers.MAX_PICTURES_CAN_SELECT
import com.fenneto.app.helpers.NavigationHelper
import javax.inject.Inject

class ImagePIckerNavigationImpl @Inject constructor() : PickerNavigation {

    /**
     * The camera is always capped at 10 pictures here, whatever pictureCount says.
     */
    override fun openCameraFragment(context: FragmentActivity, picturePaths: String, pictureCount: Int) {
        // pictureCount is forwarded unchanged; only the maximum is fixed, by
        // MAX_PICTURES_CAN_SELECT.
        NavigationHelper.pushStackGoTo(
            context,
            CameraFragment.create(picturePaths, pictureCount, maxPictureCount = MAX_PICTURES_CAN_SELECT)
        )
    }

    override fun openAlbumPickerFragment(context: FragmentActivity) {
        NavigationHelper.pushStackGoTo(
            context,
            AlbumPickerFragment.newInstance()
        )
    }

    /**
     * The activity must be a HomeActivity, otherwise the cast throws.
     */
    override fun toggleToolbar(context: FragmentActivity, visibility: Boolean) {
        (context as HomeActivity).toggleToolbarVisibility(visibility)
    }
}
