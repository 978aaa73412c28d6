/*
 * Keeps the camera picker's lens, flash mode, picture paths and counts, and publishes each change
 * to observers through one LiveData as a CameraViewModelViewState. The screen is expected to call
 * updateAlreadyTakenPictures first to set the count and limit. Both start at 0, so until then no
 * path is stored. After that, each capture goes through updateTakenPictureList, and
 * pictureTakenComplete emits the collected paths. Lens and flash changes are always posted
 * together as ChangeCameraControl.
 */
package ca.torratec.app.camera.picker.viewmodels

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ca.torratec.app.camera.R
import ca.torratec.app.camera.ui.FlashMode

class CameraViewModel : ViewModel() {
    private val _viewState: MutableLiveData<CameraViewModelViewState> = MutableLiveData()
    var lensFacing = CameraSelector.LENS_FACING_BACK
        private set
    private var flashMode = FlashMode(ImageCapture.FLASH_MODE_AUTO, R.drawable.ic_flash_auto)
    private var maxPictureCountCanBeTaken = 0
    private var selectedPictureCount = 0
    private val pictures: MutableList<String> = arrayListOf()

    fun getViewState(): LiveData<CameraViewModelViewState> {
        return _viewState
    }

    fun switchCameraLens() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        // postValue lets this run off the main thread; if several values are posted before the
        // main thread runs, observers only see the last one.
        _viewState.postValue(
            CameraViewModelViewState.ChangeCameraControl(
                lensFacing = lensFacing,
                flashMode = flashMode
            )
        )
    }

    /**
     * Posts nothing, so the new mode reaches observers only with the next ChangeCameraControl.
     */
    fun setFlashMode(mode: Int) {
        this.flashMode = FlashMode.getFlashMode(mode)
    }

    fun switchFlashMode() {
        // Cycles AUTO to OFF to ON and back to AUTO; any other mode falls back to AUTO.
        val newFlashMode = when (flashMode.mode) {
            ImageCapture.FLASH_MODE_AUTO -> FlashMode.getFlashMode(ImageCapture.FLASH_MODE_OFF)

            ImageCapture.FLASH_MODE_ON -> FlashMode.getFlashMode(ImageCapture.FLASH_MODE_AUTO)

            ImageCapture.FLASH_MODE_OFF -> FlashMode.getFlashMode(ImageCapture.FLASH_MODE_ON)

            else -> FlashMode.getFlashMode(ImageCapture.FLASH_MODE_AUTO)
        }
        flashMode = newFlashMode
        _viewState.postValue(
            CameraViewModelViewState.ChangeCameraControl(
                lensFacing = lensFacing,
                flashMode = newFlashMode
            )
        )
    }

    fun updateTakenPictureList(path: String) {
        // The count still goes up when the path is dropped. For example, with a max of 3 and a
        // count of 3, the check is 4 <= 3, which is false. The count becomes 4, the exceed flag is
        // true, and lastOrNull still gives the previous path.
        if (selectedPictureCount + 1 <= maxPictureCountCanBeTaken) {
            pictures.add(path)
        }

        selectedPictureCount += 1

        _viewState.postValue(
            CameraViewModelViewState.PictureTaken(
                pictures.lastOrNull(),
                pictures,
                selectedPictureCount,
                selectedPictureCount > maxPictureCountCanBeTaken
            )
        )
    }

    fun pictureTakenComplete() {
        _viewState.postValue(CameraViewModelViewState.CompletePictureTaken(pictures))
    }

    fun updateAlreadyTakenPictures(
        picturePath: String?,
        pictureCount: Int,
        maxPictureCount: Int
    ) {
        // Sets only the counters; picturePath is forwarded in the state but never added to
        // pictures.
        this.selectedPictureCount = pictureCount
        this.maxPictureCountCanBeTaken = maxPictureCount
        _viewState.postValue(
            CameraViewModelViewState.PictureTaken(
                picturePath,
                pictures,
                pictureCount,
                pictureCount > maxPictureCount
            )
        )
    }

    sealed class CameraViewModelViewState {
        data class PictureTaken(
            val lastPicturePath: String?,
            val picturePaths: List<String>,
            val pictureCount: Int,
            val isExceedMaxCount: Boolean,
        ) : CameraViewModelViewState()

        data class CompletePictureTaken(val picturePaths: List<String>) : CameraViewModelViewState()
        data class ChangeCameraControl(val lensFacing: Int, val flashMode: FlashMode) :
            CameraViewModelViewState()
    }
}
