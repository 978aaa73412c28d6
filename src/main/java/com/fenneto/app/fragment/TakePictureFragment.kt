/*
 * Shows a live camera preview, saves a captured photo as a JPEG in the app's files directory,
 * checks off the main thread that the file decodes, then lets the user confirm or retake it. The
 * flow runs from the shutter click into processTakenPhotoFile, and from there to either
 * handleError or switchToConfirmPictureMode. The left and right icons serve both modes: each mode
 * switch replaces their glyphs and click listeners. On confirmation the file path goes out as a
 * sticky EventBus event and the fragment navigates back.
 */
package com.fenneto.app.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import com.mikepenz.iconics.view.IconicsImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.events.PictureTakenEvent
import com.fenneto.app.helpers.BackgroundExecutor
import com.fenneto.app.util.BitmapUtil
import com.fenneto.app.view.UWToolbar

import io.fotoapparat.Fotoapparat
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.parameter.camera.CameraParameters
import io.fotoapparat.result.WhenDoneListener
import io.fotoapparat.selector.back
import io.fotoapparat.selector.external
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.single
import io.fotoapparat.view.CameraView

import java.io.File

import org.greenrobot.eventbus.EventBus

class TakePictureFragment : BaseHomeFragment() {

    /**
     * Records which lens the switch button last asked for, not the lens that opened, because
     * firstAvailable can fall back to another camera.
     */
    private enum class CameraPosition {
        FRONT, BACK
    }

    /**
     * Assigned in UWCreateView, so onStart, onStop and every click handler depend on that having
     * run first.
     */
    lateinit var mFotoapparat: Fotoapparat
    private lateinit var mCameraPosition: CameraPosition
    private lateinit var mCameraView: CameraView
    private lateinit var mLeftIcon: IconicsImageView
    private lateinit var mRightIcon: IconicsImageView
    private lateinit var mCenterIcon: IconicsImageView

    private lateinit var mPreview: ImageView

    /**
     * Replaced on every capture and then read by processing, the preview and the confirm button.
     */
    private lateinit var takenPhotoFile: File
    /**
     * Set on the background thread in processTakenPhotoFile when decoding succeeds.
     */
    private lateinit var bitmap: Bitmap

    override fun UWCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater!!.inflate(R.layout.fragment_take_picture, container, false) as ViewGroup

        mCameraView = mRootView.findViewById(R.id.camera)
        mRightIcon = mRootView.findViewById(R.id.right_icon)
        mLeftIcon = mRootView.findViewById(R.id.left_icon)
        mCenterIcon = mRootView.findViewById(R.id.center_icon)
        mPreview = mRootView.findViewById(R.id.preview)

        // Opens on the back lens with center-crop scaling, and any camera failure goes to
        // handleError, which closes the screen.
        mFotoapparat = Fotoapparat(context = activity!!,
                view = mCameraView,
                scaleType = ScaleType.CenterCrop,
                lensPosition = back(),
                cameraErrorCallback = { e -> handleError(e) })

        mCameraPosition = CameraPosition.BACK

        // Must run before the first click so the side icons have glyphs and listeners.
        switchToMakePictureMode()

        mCenterIcon.setOnClickListener {
            showLoadingDialog()

            // The current time in milliseconds gives each capture its own file name in filesDir.
            takenPhotoFile = File(activity!!.filesDir, String.format("vntd_%d.jpg", System.currentTimeMillis()))

            val pictureResult = mFotoapparat.takePicture()
            // Processing starts only once the file is fully written; the Unit result is ignored.
            pictureResult.saveToFile(takenPhotoFile).whenDone(object : WhenDoneListener<Unit> {
                override fun whenDone(it: Unit?) {
                    processTakenPhotoFile()
                }
            })
        }

        return mRootView
    }

    /**
     * Handles both camera errors and decode failures: it logs the error, reports it to
     * Crashlytics, dismisses the loading dialog the shutter click opened, shows a toast and leaves
     * the screen.
     */
    private fun handleError(e: Throwable) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        hideLoadingDialog()
        Toast.makeText(context, "Something went wrong, Please Try Again!", Toast.LENGTH_LONG).show()
        onBackPressed()
    }


    /**
     * The preview runs only between onStart and onStop, which releases the camera when the
     * fragment is no longer visible.
     */
    override fun onStart() {
        super.onStart()
        mFotoapparat.start()
    }

    override fun onStop() {
        super.onStop()
        mFotoapparat.stop()
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.TITLE
    }

    /**
     * Also serves the retake path, where it restores the camera view and replaces the confirm-mode
     * listeners; the flash icon resets to the off glyph.
     */
    private fun switchToMakePictureMode() {

        mPreview.visibility = View.GONE
        mCameraView.visibility = View.VISIBLE
        mCenterIcon.visibility = View.VISIBLE

        mLeftIcon.icon?.icon(GoogleMaterial.Icon.gmd_flash_off)
        mRightIcon.icon?.icon(GoogleMaterial.Icon.gmd_switch_camera)

        mRightIcon.setOnClickListener {
            try {
                // From BACK it tries front, then external, then back; for example, on a device
                // with no front camera another lens opens while the state still becomes FRONT.
                if (mCameraPosition == CameraPosition.BACK) {
                    mFotoapparat.switchTo(
                            lensPosition = firstAvailable(
                                    front(),
                                    external(),
                                    back()
                            ),
                            cameraConfiguration = CameraConfiguration.standard()
                    )
                    mCameraPosition = CameraPosition.FRONT
                } else {
                    mFotoapparat.switchTo(
                            lensPosition = firstAvailable(
                                    back(),
                                    external(),
                                    front()
                            ),
                            cameraConfiguration = CameraConfiguration.standard()
                    )
                    mCameraPosition = CameraPosition.BACK
                }

                // The flash is forced off on the newly opened lens and the icon matches it, so the
                // flash button always cycles from a known state.
                mFotoapparat.updateConfiguration(
                        CameraConfiguration.builder().flash(off()).build()
                )

                invalidateFlashIcon(Flash.Off)


            } catch (exception: Exception) {
                // When switching throws, the exception is only printed and mCameraPosition keeps
                // its old value.
                exception.printStackTrace()
            }
        }
        mLeftIcon.setOnClickListener {

            // Two asynchronous lookups are nested so that both the current flash mode and the
            // supported modes are known before picking the next mode.
            mFotoapparat.getCurrentParameters().whenDone(object : WhenDoneListener<CameraParameters> {

                override fun whenDone(cameraParameters: CameraParameters?) {
                    mFotoapparat.getCapabilities().whenDone(object : WhenDoneListener<Capabilities> {
                        override fun whenDone(it: Capabilities?) {
                            // The `!!` throws here if the capabilities result is null.
                            val flashModes = it!!.flashModes
                            val flashModesList = flashModes.toMutableList()
                            // Cycle to the flash mode after the current one
                            for ((currentIndex, flashMode) in flashModesList.withIndex()) {
                                if (flashMode == cameraParameters?.flashMode) {
                                    // The index wraps around: with modes [Off, On, Auto] and
                                    // current Auto at index 2, (2 + 1) % 3 = 0 gives Off. If the
                                    // current mode is not in the list, nothing changes.
                                    val newFlashMode = flashModesList[(currentIndex + 1) % flashModesList.size]
                                    mFotoapparat.updateConfiguration(
                                            CameraConfiguration.builder().flash(single(newFlashMode)).build()
                                    )
                                    invalidateFlashIcon(newFlashMode)
                                }
                            }
                        }
                    })

                }
            })
        }
    }

    /**
     * The first Runnable runs in the background and the second runs on the main thread afterwards;
     * a decode failure is carried between them through the captured local decodeError.
     */
    fun processTakenPhotoFile() {
        var decodeError: Throwable? = null
        BackgroundExecutor.executeAndExecuteCallbackOnMainThread(
                Runnable {
                    // This call is outside the try, so anything it throws does not reach
                    // decodeError.
                    BitmapUtil.rotateScale(takenPhotoFile)
                    try {
                        bitmap = BitmapFactory.decodeFile(takenPhotoFile.path)
                    } catch (e: OutOfMemoryError) {
                        Log.e("BitmapUtil", "Application ran out of memory decoding image file!", e)
                        decodeError = e
                    } catch (e: Exception) {
                        decodeError = e
                    }
                }, Runnable {
            // Copying to a local val lets the compiler smart-cast the captured var to non-null.
            val failure = decodeError
            if (failure != null) {
                handleError(failure)
            } else {
                switchToConfirmPictureMode()
            }
        }
        )
    }

    /**
     * Reached only after a successful decode; it swaps the camera for a still preview and turns
     * the side icons into discard and confirm.
     */
    private fun switchToConfirmPictureMode() {

        mCenterIcon.visibility = View.GONE

        mLeftIcon.icon?.icon(GoogleMaterial.Icon.gmd_clear)
        mLeftIcon.visibility = View.VISIBLE

        mRightIcon.icon?.icon(GoogleMaterial.Icon.gmd_check)
        mRightIcon.visibility = View.VISIBLE

        mCameraView.visibility = View.GONE
        mPreview.visibility = View.VISIBLE

        // Picasso scales the saved file to fit within the camera view's size, and centerInside
        // keeps the whole photo visible.
        Picasso.get()
                .load(takenPhotoFile)
                .resize(mCameraView.width, mCameraView.height)
                .centerInside()
                .into(mPreview)

        hideLoadingDialog()

        mRightIcon.setOnClickListener {
            pictureTaken(takenPhotoFile.path)
        }

        mLeftIcon.setOnClickListener {
            switchToMakePictureMode()
        }
    }

    /**
     * Maps each flash mode to a glyph on the left icon and returns the drawable, or null when the
     * view has no icon.
     */
    fun invalidateFlashIcon(flash: Flash): IconicsDrawable? {
        return when (flash) {
            Flash.Auto -> mLeftIcon.icon?.icon(GoogleMaterial.Icon.gmd_flash_auto)
            Flash.Off -> mLeftIcon.icon?.icon(GoogleMaterial.Icon.gmd_flash_off)
            Flash.On -> mLeftIcon.icon?.icon(GoogleMaterial.Icon.gmd_flash_on)
            Flash.Torch -> mLeftIcon.icon?.icon(GoogleMaterial.Icon.gmd_highlight)
            Flash.AutoRedEye -> mLeftIcon.icon?.icon(GoogleMaterial.Icon.gmd_remove_red_eye)
        }
    }

    private fun pictureTaken(picturePath: String) {
        // A sticky post keeps the path available to a subscriber that registers after this screen
        // closes.
        EventBus.getDefault().postSticky(PictureTakenEvent(picturePath))
        activity!!.onBackPressed()
    }

    override fun getRawTitle(): String {
        return "Take Picture"
    }

    override fun getTitle(): String {
        return ""
    }

    override fun showsUpInGA(): Boolean {
        return false
    }

}
