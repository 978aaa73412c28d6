// Stand-in for Fotoapparat (io.fotoapparat): drives a camera shown in a CameraView. The device here
// has a back camera (flash off/on/auto/torch) and a front camera (no flash), with no sensor: a
// picture is a plain grey JPEG.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.CameraException
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.parameter.camera.CameraParameters
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

/**
 * Unlike the library, which opens the camera on its own thread and shows preview in the view, this
 * stub ignores the context, view and scale type and works at once on the caller's thread; it
 * tracks only the chosen lens and flash, which getCapabilities and getCurrentParameters read at
 * call time.
 */
class Fotoapparat @JvmOverloads constructor(
    private val context: Context,
    private val view: CameraView,
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    lensPosition: LensPositionSelector = back(),
    cameraConfiguration: CameraConfiguration = CameraConfiguration.standard(),
    private val cameraErrorCallback: (CameraException) -> Unit = {}
) {
    private var lensSelector: LensPositionSelector = lensPosition
    private var lens: LensPosition? = null
    private var flash: Flash = Flash.Off
    private var flashSelector: FlashSelector? = cameraConfiguration.flashMode
    private var started = false

    private fun flashModesOf(lens: LensPosition?): Set<Flash> = when (lens) {
        LensPosition.Back -> linkedSetOf(Flash.Off, Flash.On, Flash.Auto, Flash.Torch)
        null -> emptySet()
        else -> setOf(Flash.Off)
    }

    private fun open() {
        lens = lensSelector(AVAILABLE_LENSES)
        if (lens == null) {
            started = false
            cameraErrorCallback(CameraException("No camera matches the lens position selector"))
            return
        }
        applyFlash(flashSelector)
    }

    private fun applyFlash(selector: FlashSelector?) {
        if (selector == null) return
        flashSelector = selector
        flash = selector(flashModesOf(lens)) ?: Flash.Off
    }

    fun start() {
        if (started) throw IllegalStateException("Camera has already started!")
        started = true
        open()
    }

    fun stop() {
        started = false
        lens = null
    }

    fun isAvailable(selector: LensPositionSelector): Boolean = selector(AVAILABLE_LENSES) != null

    fun switchTo(lensPosition: LensPositionSelector, cameraConfiguration: CameraConfiguration) {
        lensSelector = lensPosition
        flashSelector = cameraConfiguration.flashMode
        if (started) open()
    }

    fun updateConfiguration(cameraConfiguration: CameraConfiguration) {
        applyFlash(cameraConfiguration.flashMode)
    }

    fun takePicture(): PhotoResult {
        if (!started || lens == null) cameraErrorCallback(CameraException("Camera is not started"))
        return PhotoResult(PICTURE_WIDTH, PICTURE_HEIGHT)
    }

    fun getCapabilities(): PendingResult<Capabilities> {
        val modes = flashModesOf(lens)
        return PendingResult.fromCallable { Capabilities(modes) }
    }

    fun getCurrentParameters(): PendingResult<CameraParameters> {
        val current = flash
        return PendingResult.fromCallable { CameraParameters(current) }
    }

    private companion object {
        val AVAILABLE_LENSES = listOf(LensPosition.Back, LensPosition.Front)
        const val PICTURE_WIDTH = 1280
        const val PICTURE_HEIGHT = 960
    }
}
