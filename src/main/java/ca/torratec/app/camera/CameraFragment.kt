/*
 * Runs a camera screen that shows a live CameraX preview, takes photos into app storage and
 * returns the collected file paths to the caller. The caller supplies earlier paths and counts
 * through the arguments built by create; onViewCreated restores them into the view model and the
 * thumbnail strip, then binds the camera once the preview view is laid out. Button taps and
 * gestures go to CameraViewModel, and its view states come back through renderViewState, which
 * rebinds the camera, updates thumbnails or finishes. The flash mode is kept in SharedPreferences
 * so that onViewCreated and bindCameraUseCases read the last chosen value.
 */
package ca.torratec.app.camera

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.camera.picker.viewmodels.CameraViewModel
import ca.torratec.app.camera.picker.viewmodels.CameraViewModel.CameraViewModelViewState
import ca.torratec.app.camera.ui.FlashMode
import ca.torratec.app.camera.ui.ThumbnailItem
import ca.torratec.app.core.manager.TKManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment() {

    /**
     * Rebuilt on every bindCameraUseCases call, so the capture button and the orientation listener
     * always act on the currently bound instance.
     */
    private var imageCapture: ImageCapture? = null
    private var preview: Preview? = null
    /**
     * Result of the last successful bind; tap-to-focus and pinch zoom drive its cameraControl and
     * do nothing while it is null.
     */
    private var camera: Camera? = null
    /**
     * Holds one ThumbnailItem per photo path: first the paths passed in, then each new capture.
     */
    val thumbnailAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * True once the view model reports a non-empty path list and no limit was exceeded.
     */
    var isPictureTaken = false
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set by a second finger going down and cleared on the next first-finger down, so a pinch does
     * not also trigger a tap-to-focus on release.
     */
    private var isZooming = false
    /**
     * Filled in inside the deferred post in onViewCreated, because the preview view's display is
     * only read once it is attached.
     */
    private var displayId: Int = -1
    private var sharedPref: SharedPreferences? = null

    private val viewModel: CameraViewModel by viewModels()

    @Inject
    lateinit var tkManager: TKManager

    /**
     * The flash mode stored under PREF_KEY_FLASH_MODE is an int that is passed straight to
     * FlashMode.getFlashMode and to ImageCapture.Builder.setFlashMode.
     */
    companion object {
        const val PHOTO_EXTENSION = "_v1n2td.jpg"
        private const val TAG = "CameraFragment"
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val ARG_PICTURES_TAKEN = "arg_pictures_taken"
        private const val ARG_PICTURE_COUNT = "arg_picture_count"
        private const val ARG_MAX_PICTURE_COUNT = "arg_max_picture_count"
        private const val FOCUS_ANIMATION_DURATION = 500L
        private const val LENS_ROTATION_DURATION = 500L
        private const val PREF_KEY_FLASH_MODE ="co.torratec.app.camera.flash_mode"

        /**
         * Paths are passed as one comma-separated string, which onViewCreated splits back into
         * thumbnails.
         */
        @JvmStatic
        fun create(picturePaths: String?, pictureCount: Int, maxPictureCount: Int) = CameraFragment().apply {
            arguments = bundleOf(
                ARG_PICTURES_TAKEN to picturePaths,
                ARG_PICTURE_COUNT to pictureCount,
                ARG_MAX_PICTURE_COUNT to maxPictureCount
            )
        }
    }

    private lateinit var cameraExecutor: ExecutorService
    private lateinit var outputDirectory: File

    /**
     * Lazy because requireContext only works once the fragment is attached. onStart enables it and
     * onStop disables it, so it only reports while the fragment is started.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN is reported when the device lies flat; the last rotation is
                // kept instead of being reset.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return
                }

                // Degrees turn into the opposite Surface rotation. For example, 90 degrees falls
                // in 45 until 135 and gives ROTATION_270, while 350 or 20 fall to ROTATION_0.
                val rotation = when (orientation) {
                    in 45 until 135 -> Surface.ROTATION_270
                    in 135 until 225 -> Surface.ROTATION_180
                    in 225 until 315 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                // Only the saved photo's rotation is updated; the preview keeps the rotation it
                // was bound with.
                imageCapture?.targetRotation = rotation
            }
        }
    }

    override fun onStart() {
        super.onStart()
        orientationEventListener.enable()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
            return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the application context so the preferences do not hold on to the fragment's
        // context. A missing value reads as 0.
        sharedPref = requireContext().applicationContext.getSharedPreferences("uw", Context.MODE_PRIVATE)
        val flashMode = sharedPref?.getInt(PREF_KEY_FLASH_MODE, 0) ?: 0

        // Sets the icon before any view state arrives, so the button matches the stored mode from
        // the first frame.
        updateFlashModeButton(FlashMode.getFlashMode(flashMode).modeIcon)

        viewModel.setFlashMode(flashMode)

        val alreadyTakenPictures = arguments?.getString(ARG_PICTURES_TAKEN)
        // getInt gives 0 when the key is absent, so a fragment made without create starts with
        // zero counts.
        val count = arguments?.getInt(ARG_PICTURE_COUNT) ?: 0
        val allowedCount = arguments?.getInt(ARG_MAX_PICTURE_COUNT) ?: 0

        // The view model needs the earlier paths and both counts before the first capture, so it
        // can work out the running total and the limit.
        viewModel.updateAlreadyTakenPictures(alreadyTakenPictures, count, allowedCount)

        // reverseLayout is true, so item 0 sits at the end edge and later items stack toward the
        // start.
        requireView().findViewById<RecyclerView>(R.id.rvTakenImages).layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true)
        requireView().findViewById<RecyclerView>(R.id.rvTakenImages).adapter = thumbnailAdapter

        // Strings of three characters or fewer are ignored. Otherwise the text is split on commas
        // with no trimming, so "a.jpg,b.jpg" gives two thumbnails.
        if (!alreadyTakenPictures.isNullOrEmpty() && alreadyTakenPictures.length > 3) {
            val items = alreadyTakenPictures.split(",").map {
                ThumbnailItem(
                    it
                )
            }
            thumbnailAdapter.addAll(items)
        }

        // Single thread on which ImageCapture delivers the saved-image callback; it is shut down
        // in onDestroyView.
        cameraExecutor = Executors.newSingleThreadExecutor()
        outputDirectory = getOutputDirectory()

        // Bound to the view lifecycle, so states are not delivered after onDestroyView.
        viewModel.getViewState().observe(viewLifecycleOwner){ renderViewState(it) }

        // The done button stays hidden until renderViewState sees at least one path.
        requireView().findViewById<ImageButton>(R.id.btnRight).apply {
            visibility = View.GONE

            setOnClickListener { viewModel.pictureTakenComplete() }
        }

        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Deferred with post because the preview view's display is not ready until the view is
        // attached. Camera setup and the button listeners wait for that.
        requireView().findViewById<PreviewView>(R.id.cameraView).post {
            displayId = requireView().findViewById<PreviewView>(R.id.cameraView).display.displayId

            setUpCamera()
            updateCameraUI()
        }
    }


    /**
     * ChangeCameraControl saves the flash mode and rebinds with the given lens. PictureTaken
     * updates the done button and thumbnails, or shows the limit message. CompletePictureTaken
     * returns the paths and leaves.
     */
    private fun renderViewState(viewState: CameraViewModelViewState) {
        when (viewState) {
            is CameraViewModelViewState.ChangeCameraControl -> {
                // The new mode is stored before bindCameraUseCases, because that method reads the
                // flash mode back from the preferences. SharedPreferences.apply updates the
                // in-memory value at once, so the read sees it.
                sharedPref?.edit()?.apply {
                    putInt(PREF_KEY_FLASH_MODE, viewState.flashMode.mode)
                }?.apply()

                bindCameraUseCases(viewState.lensFacing)
                updateFlashModeButton(viewState.flashMode.modeIcon)
            }
            is CameraViewModelViewState.PictureTaken -> {
                if (!viewState.isExceedMaxCount) {
                    // The done button's visibility follows whether any paths exist, not whether
                    // this capture succeeded.
                    isPictureTaken = viewState.picturePaths.isNotEmpty()

                    requireView().findViewById<ImageButton>(R.id.btnRight).apply {
                        visibility = if (viewState.picturePaths.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    // A blank lastPicturePath adds no thumbnail, even when earlier paths exist.
                    if (isPictureTaken && !viewState.lastPicturePath.isNullOrBlank()) {
                        thumbnailAdapter.add(ThumbnailItem(viewState.lastPicturePath))
                        // itemCount - 1 is the newest item; with reverseLayout true it sits at the
                        // start edge of the strip.
                        requireView().findViewById<RecyclerView>(R.id.rvTakenImages)?.layoutManager
                            ?.scrollToPosition(thumbnailAdapter.itemCount - 1)

                    }


                } else {
                    // The limit shown is read again from the arguments, defaulting to 0, and
                    // passed as the translation's only format argument.
                    Toast.makeText(context, tkManager.getTranslation("photos_photo_limit_err", arrayOf((arguments?.getInt(ARG_MAX_PICTURE_COUNT) ?: 0).toString())), Toast.LENGTH_SHORT).show()
                }
            }
            is CameraViewModelViewState.CompletePictureTaken -> {
                // Listeners registered for the "camera" request key receive the paths under
                // "paths"; the back stack is popped right after.
                setFragmentResult("camera", bundleOf("paths" to viewState.picturePaths))
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun updateCameraUI() {
        // The capture is started and the white flash scheduled in the same tap. The flash appears
        // 100 ms later for 50 ms, whether or not the capture succeeds.
        requireView().findViewById<ImageButton>(R.id.btnCapture).setOnClickListener {

            imageCapture?.let { takeAndSavePicture(it) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requireView().findViewById<FrameLayout>(R.id.flCameraContainer).postDelayed(
                    {
                        requireView().findViewById<FrameLayout>(R.id.flCameraContainer).foreground =
                            ColorDrawable(Color.WHITE)
                        requireView().findViewById<FrameLayout>(R.id.flCameraContainer).postDelayed(
                            { requireView().findViewById<FrameLayout>(R.id.flCameraContainer).foreground = null }, 50
                        )
                    }, 100
                )
            }
        }

        // Starts disabled; updateCameraLensFacingButton enables it only after the provider
        // confirms both a back and a front camera.
        requireView().findViewById<ImageButton>(R.id.btnCameraLens)?.apply {
            isEnabled = false

            setOnClickListener {
                // Each tap animates from 0 to 180 degrees, so the icon flips half a turn and then
                // snaps back for the next tap.
                ObjectAnimator.ofFloat(requireView().findViewById<ImageButton>(R.id.btnCameraLens), View.ROTATION, 0f, 180f)
                    .setDuration(LENS_ROTATION_DURATION).start()

                viewModel.switchCameraLens()
            }
        }

        requireView().findViewById<ImageButton>(R.id.btnFlashMode).setOnClickListener {
            viewModel.switchFlashMode()
        }
    }

    /**
     * The provider is fetched asynchronously. The listener runs on the main thread, where get()
     * returns at once because the future has already completed.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                // The provider must be set before this call, because hasBackCamera and
                // hasFrontCamera return false while it is null.
                updateCameraLensFacingButton()
                bindCameraUseCases(viewModel.lensFacing)
            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Callers that omit lensFacing get the back camera.
     */
    private fun bindCameraUseCases(lensFacing: Int = CameraSelector.LENS_FACING_BACK) {
        // Reads the stored mode rather than a parameter, so it needs the preference written before
        // the call, as renderViewState does.
        val flashMode = sharedPref?.getInt(PREF_KEY_FLASH_MODE, 0) ?: 0

        // The display rotation at bind time sets the first rotation of both use cases; later
        // device turns only change imageCapture through the orientation listener.
        val rotation = requireView().findViewById<PreviewView>(R.id.cameraView).display.rotation
        val localPreview = Preview.Builder()
            .setTargetRotation(rotation)
            .build()
            .also {
                preview = it
            }

        // MINIMIZE_LATENCY favours a quick shutter over image quality.
        imageCapture = ImageCapture.Builder()
            .setTargetRotation(rotation)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(flashMode)
            .build()

        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Removes the previous preview and capture from the lifecycle, so switching lens or flash
        // replaces them instead of adding a second set. It does nothing before the provider is
        // loaded.
        cameraProvider?.unbindAll()

        // A failed bind, for example when no camera has the requested lens facing, is only logged,
        // and camera keeps its earlier value.
        try {
            camera = cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                localPreview,
                imageCapture
            )
            // The surface is attached after binding; the touch listener is then set up again on
            // each rebind.
            localPreview.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.cameraView).surfaceProvider)

            // Tap to focus and zoom
            setupTapToFocusAndZoom()
        } catch (exc: Exception) {
            Log.e(TAG, "Fail to bind the UseCases", exc)
        }
    }

    /**
     * Rebinds so the preview and capture take the new display rotation, then checks the lens
     * button again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        bindCameraUseCases(viewModel.lensFacing)
        updateCameraLensFacingButton()
    }

    /**
     * Captures to a timestamped file in outputDirectory. The callback runs on cameraExecutor, not
     * the main thread, and uses the application context so it does not depend on the fragment
     * still being attached.
     */
    private fun takeAndSavePicture(imageCapture: ImageCapture) {
        val photoFile = createFile(outputDirectory, FILENAME, PHOTO_EXTENSION)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        val appContext = requireContext().applicationContext

        imageCapture.takePicture(
            outputOptions, cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // Failures are only logged, so the view model receives no path and no thumbnail is
                // added.
                override fun onError(exception: ImageCaptureException) {
                    Log.e(TAG, "Image capture fail", exception)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Falls back to the file's own URI when the result has no savedUri; toFile
                    // below needs a file-scheme URI.
                    val savedUri = output.savedUri ?: Uri.fromFile(photoFile)

                    viewModel.updateTakenPictureList(savedUri.toFile().absolutePath)

                    // Only before Android N is the legacy new-picture broadcast sent; media
                    // scanning below runs on every version.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        appContext.sendBroadcast(
                            Intent("android.hardware.action.NEW_PICTURE", savedUri)
                        )
                    }

                    // The MIME type is looked up from the file's extension, which is the text
                    // after the last dot of PHOTO_EXTENSION.
                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(savedUri.toFile().extension)
                    MediaScannerConnection.scanFile(appContext, arrayOf(savedUri.toFile().absolutePath), arrayOf(mimeType)) { _, uri ->
                        Log.d(TAG, "Image scanned: $uri")
                    }
                }
            }
        )
    }

    /**
     * The gesture detector sees every touch first, so pinches zoom even when the switch below ends
     * the event.
     */
    private fun setupTapToFocusAndZoom() {
        val scaleGestureDetector =
            ScaleGestureDetector(requireContext(), listener)

        requireView().findViewById<PreviewView>(R.id.cameraView).setOnTouchListener { view, event ->
            scaleGestureDetector.onTouchEvent(event)

            var meteringPoint: androidx.camera.core.MeteringPoint
            var focusAction: FocusMeteringAction
            // Masking removes the pointer-index bits, so a second finger is matched as
            // ACTION_POINTER_DOWN.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    isZooming = false
                    true
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    isZooming = true
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // A lift counts as a tap only if no second finger went down since the first
                    // one touched.
                    if (!isZooming) {
                        meteringPoint = requireView().findViewById<PreviewView>(R.id.cameraView).meteringPointFactory
                            .createPoint(event.x, event.y)

                        // Autofocus only, cancelled after 5 seconds so the camera returns to
                        // continuous focus.
                        focusAction =
                            FocusMeteringAction.Builder(
                                meteringPoint,
                                FocusMeteringAction.FLAG_AF
                            ).setAutoCancelDuration(5, TimeUnit.SECONDS).build()

                        camera?.cameraControl?.startFocusAndMetering(focusAction)

                        // A 200 by 200 pixel view is centred on the tap by taking 100 off each
                        // coordinate. A tap at (300, 500) places its top-left corner at (200,
                        // 400).
                        val imageView = ImageView(requireContext())
                        imageView.layoutParams = ViewGroup.LayoutParams(200, 200)
                        imageView.x = event.x - 100
                        imageView.y = event.y - 100
                        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_focus))
                        (view as PreviewView).addView(imageView)
                        // Padding grows from 1 to 20 pixels on every side over
                        // FOCUS_ANIMATION_DURATION, so the icon shrinks inward; at the end the
                        // view is removed from the preview.
                        val valueAnimator = ValueAnimator.ofInt(1, 20)
                        valueAnimator.addUpdateListener { animation ->
                            val value = animation.animatedValue as Int
                            imageView.setPadding(value, value, value, value)
                        }
                        valueAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                requireView().findViewById<PreviewView>(R.id.cameraView).removeView(imageView)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        valueAnimator.duration = FOCUS_ANIMATION_DURATION
                        valueAnimator.start()
                    }
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    true
                }

                else -> false // Unhandled event.
            }
        }
    }

    /**
     * Sets the flash button icon from the drawable id; nothing happens if the button is absent.
     */
    private fun updateFlashModeButton(modeIcon: Int) {
        requireView().findViewById<ImageButton>(R.id.btnFlashMode)?.apply {
            setImageDrawable(ContextCompat.getDrawable(requireContext(), modeIcon))
        }
    }

    /**
     * Lens switching is allowed only when the provider reports both cameras; before the provider
     * loads, both checks return false.
     */
    private fun updateCameraLensFacingButton() {
        requireView().findViewById<ImageButton>(R.id.btnCameraLens)?.apply {
            isEnabled = hasBackCamera() && hasFrontCamera()
        }
    }

    /**
     * Multiplies the current zoom ratio by the pinch scale factor on each step. From 2.0, a factor
     * of 1.1 asks for 2.2; with no zoom state yet the product is 0.
     */
    val listener: ScaleGestureDetector.SimpleOnScaleGestureListener =
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val currentZoomRatio: Float =
                    camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 0F
                val delta = detector.scaleFactor
                camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
                return true
            }
        }

    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Paired with onStart, so rotation updates stop while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }

    /**
     * The executor is created in onViewCreated and shut down here, so every view has its own
     * executor.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()

    }

    /**
     * Names the file after the current time at millisecond precision, with a fixed locale so the
     * digits do not change with the device language, and then adds the given extension.
     */
    private fun createFile(baseFolder: File, format: String, extension: String) =
            File(
                    baseFolder, SimpleDateFormat(format, Locale.CANADA)
                    .format(System.currentTimeMillis()) + extension
            )

    /**
     * Prefers a subfolder of the app's external Pictures directory and falls back to internal
     * filesDir when external storage is unavailable or the folder could not be created.
     */
    private fun getOutputDirectory(): File {
        val context = requireContext().applicationContext
        // This uses the app-specific external Pictures folder, with a "Torratec" subfolder.
        val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
            File(it, "Torratec").apply { mkdirs() }
        }

        return if (picturesDir != null && picturesDir.exists()) {
            picturesDir
        } else {
            context.filesDir
        }
    }
}
