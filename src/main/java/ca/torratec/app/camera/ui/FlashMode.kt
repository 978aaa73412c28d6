package ca.torratec.app.camera.ui

import androidx.camera.core.ImageCapture
import ca.torratec.app.camera.R

/**
 * A CameraX flash mode with the icon its button shows. mode is the ImageCapture constant that is
 * stored in the preferences and handed to the capture use case.
 */
data class FlashMode(val mode: Int, val modeIcon: Int) {
    companion object {
        /**
         * Any value other than OFF or ON gives AUTO.
         */
        fun getFlashMode(mode: Int): FlashMode = when (mode) {
            ImageCapture.FLASH_MODE_OFF -> FlashMode(ImageCapture.FLASH_MODE_OFF, R.drawable.ic_flash_off)
            ImageCapture.FLASH_MODE_ON -> FlashMode(ImageCapture.FLASH_MODE_ON, R.drawable.ic_flash_on)
            else -> FlashMode(ImageCapture.FLASH_MODE_AUTO, R.drawable.ic_flash_auto)
        }
    }
}
