/*
 * Shows device photos in a three-column grid with a camera tile first, lets the user select photos
 * up to a limit, and hands back the chosen paths. The view model holds selection, paging and album
 * state; the fragment passes it arguments and clicks, and redraws from its LiveData in observe.
 * Storage permission gates the first load and the paging, and camera permission gates opening the
 * camera screen. A denied permission, or one needing a rationale, shows an info view that opens
 * app settings. Camera photos come back through the "camera" fragment result, and Done posts the
 * selection as a sticky EventBus event.
 */
package ca.torratec.app.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.camera.datasources.PAGE_SIZE
import ca.torratec.app.camera.events.PicturePickedEvent
import ca.torratec.app.camera.interfaces.PickerNavigation
import ca.torratec.app.camera.models.ImageItem
import ca.torratec.app.camera.models.ImageSource
import ca.torratec.app.camera.picker.viewmodels.PickerViewModel
import ca.torratec.app.camera.ui.ImagesAdapter
import ca.torratec.app.camera.ui.LoadMoreListener
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.designsystem.view.legacy.InfoView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ImagePickerFragment : Hilt_ImagePickerFragment(), LoadMoreListener.OnLoadMoreListener, ItemClickListener {

    @Inject lateinit var navigation: PickerNavigation

    @Inject lateinit var tkManager: TKManager

    /**
     * Installed by setLoadMoreListener and driven by addImages, which marks it loaded after each
     * page and finished when a page comes back short or empty.
     */
    private var loadMoreListener: LoadMoreListener? = null
    /**
     * Set by loadImages and addImages; until then onLoadMore ignores scroll-triggered paging
     * requests.
     */
    private var isPermissionGranted: Boolean = false

    private lateinit var rootView: View
    private lateinit var rvImages: RecyclerView
    private lateinit var alert: InfoView
    private lateinit var icDone: MaterialTextView
    private lateinit var changeAlbum: View
    private var mImagesAdapter: ImagesAdapter? = null

    /**
     * Enables AppCompat's loading of vector drawables from resources; this is a process-wide
     * static switch, not per fragment.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflated root is replaced in onViewCreated by the _v_rootView child, which is then
        // the anchor for the limit Snackbar.
        rootView = inflater.inflate(R.layout.fragment_image_pick, container, false)
        return rootView
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, so the selection preset here exists
     * before any view or observer is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paths from the camera screen are added through the view model against the adapter's
        // current list; the adapter is dereferenced with !!, so the result has to arrive after
        // setImagesAdapter has run.
        setFragmentResultListener("camera") { _, bundle ->
            bundle.getStringArrayList("paths")?.toList()?.let { paths ->
                pickerViewModel.addCameraItem(paths, mImagesAdapter!!.images)
            }
        }

        // PATHS holds one comma-separated string, so "a.jpg,b.jpg" becomes two preselected entries
        // and a blank string becomes none; with no PATHS argument nothing is loaded here.
        arguments?.getString(PATHS)?.let { paths ->
            if (paths.isBlank() || paths.isEmpty()) {
                pickerViewModel.loadSelected(emptyList())
            } else {
                pickerViewModel.loadSelected(paths.split(","))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        icDone = view.findViewById(R.id.icDone)
        rvImages = view.findViewById(R.id.rvImages)
        changeAlbum = view.findViewById(R.id.changeAlbum)
        rootView = view.findViewById(R.id._v_rootView)
        alert = view.findViewById(R.id.permissionView)

        // Arguments are bound before the adapter setup, since setImagesAdapter may start loading
        // images at once through the storage check.
        pickerViewModel.bindArguments(arguments)
        setImagesAdapter()

        icDone.setOnClickListener {
            sendResults()
        }

        view.findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener {
            activity?.onBackPressed()
        }

        alert.style = InfoView.Style.INFO
        alert.setKey("photos_denied_expl")
        // The alert serves as the fallback for every denied or rationale case, so its click sends
        // the user to this app's details screen in system settings.
        alert.setOnClickListener {
            // Open settings when click
            activity?.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            ))
        }

        // Shows the count as "selected of MAX_PHOTO_CAN_SELECT"; the mNotifyPosition observer
        // refreshes the same text after each selection change.
        view.findViewById<TorratecMaterialTextView>(R.id.tvSelectedPhotos)?.let {
            it.text = tkManager.getTranslation(
                "photos_selected_amount_expl",
                arrayOf(pickerViewModel.getSelectedPaths().size.toString(), PickerViewModel.MAX_PHOTO_CAN_SELECT.toString())
            )
        }

        view.findViewById<TorratecMaterialTextView>(R.id.tvChangeAlbum).setOnClickListener {
            navigation.openAlbumPickerFragment(context = requireActivity())
        }

        view.findViewById<AppCompatImageView>(R.id.albumsIcon).setOnClickListener {
            navigation.openAlbumPickerFragment(context = requireActivity())
        }
        observe()
    }

    /**
     * Position 0 is the camera tile placed by setImagesAdapter; every other position toggles
     * selection through the view model, which reports back through mNotifyPosition.
     */
    override fun onItemClicked(position: Int) {
        // The first item is the camera tile
        if (position == 0) {
            openCamera()
        } else {
            pickerViewModel.setImageSelection(
                position, mImagesAdapter?.images
            )
        }
    }

    private fun openCamera() {
        checkCameraPermission()
    }

    private fun loadImages() {
        isPermissionGranted = true
        pickerViewModel.loadImages()
    }

    private fun storagePermissionGranted() {
        hideAlert()
        loadImages()
    }

    private fun cameraPermissionGranted() {
        hideAlert()
        navigation.openCameraFragment(
            context = requireActivity(),
            picturePaths = pickerViewModel.getSelectedPaths().joinToString(","),
            pictureCount = pickerViewModel.getSelectedPaths().size
        )
    }

    /**
     * The limit is checked before any permission, so a full selection shows the limit message and
     * never prompts for the camera.
     */
    private fun checkCameraPermission() {
        if (pickerViewModel.isOverLimit()) {
            showLimitMsg()
            return
        }
        // Below Android M, permissions are granted at install time, so the camera screen opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission(Manifest.permission.CAMERA)) {
                cameraPermissionGranted()
            } else {
                requestPermission(
                    arrayOf(
                        Manifest.permission.CAMERA
                    ),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            }
        } else {
            cameraPermissionGranted()
        }
    }

    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                storagePermissionGranted()
            } else {
                requestPermission(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    STORAGE_PERMISSION_REQUEST_CODE
                )
            }
        } else {
            storagePermissionGranted()
        }
    }

    /**
     * Uses the fragment's context, so it must only run while the fragment is attached.
     */
    private fun checkPermission(permission: String): Boolean {
        return (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestPermission(permissions: Array<String>, requestCode: Int) {
        // Only the first permission decides the rationale; when one is due the info view is shown
        // instead of a system prompt, and no request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[0])) {
            showAlert()
        } else {
            requestPermissions(permissions, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as after a cancelled prompt, counts as denied; only the first
        // result is read, and the request code decides which flow continues.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showAlert()
        } else if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            storagePermissionGranted()
        } else if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            cameraPermissionGranted()
        }
    }

    private fun showAlert() {
        alert.visibility = View.VISIBLE
    }

    private fun hideAlert() {
        alert.visibility = View.GONE
    }

    /**
     * The list starts with the camera tile alone; the storage check then may load the first page,
     * and the paging listener is attached after the adapter and layout manager exist.
     */
    private fun setImagesAdapter() {
        mImagesAdapter = ImagesAdapter(this)
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        rvImages.layoutManager = gridLayoutManager
        mImagesAdapter?.images = ArrayList()
        mImagesAdapter?.images?.add(ImageItem("", ImageSource.CAMERA, 0))
        rvImages.adapter = mImagesAdapter
        checkStoragePermission()
        setLoadMoreListener()
    }

    private fun sendResults() {
        // Posted sticky so a subscriber that registers after this fragment closes still gets the
        // paths.
        EventBus.getDefault().postSticky(PicturePickedEvent(pickerViewModel.getSelectedPaths().toList()))
        activity?.onBackPressed()
    }

    /**
     * Removing any earlier listener first keeps repeated calls from stacking scroll listeners on
     * the same RecyclerView.
     */
    private fun setLoadMoreListener() {
        loadMoreListener?.let { rvImages.removeOnScrollListener(it) }

        val gridLayoutManager = rvImages.layoutManager as GridLayoutManager
        loadMoreListener = LoadMoreListener(gridLayoutManager)
        loadMoreListener?.setOnLoadMoreListener(this)
        rvImages.addOnScrollListener(loadMoreListener!!)
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again on the next view.
     */
    private fun observe() {
        // observe runs once per view; this guard keeps requireActivity from throwing while
        // detached or finishing.
        if (activity != null && !requireActivity().isFinishing) {
            pickerViewModel.mLastAddedImages.observe(viewLifecycleOwner) { images ->
                addImages(images)
            }

            pickerViewModel.mNotifyPosition.observe(viewLifecycleOwner) { position ->
                mImagesAdapter?.notifyItemChanged(position)
                // Each position change also rewrites the selected-count text so it keeps pace with
                // the selection.
                requireView().findViewById<TorratecMaterialTextView>(R.id.tvSelectedPhotos)?.let {
                    it.text = tkManager.getTranslation(
                        "photos_selected_amount_expl",
                        arrayOf(pickerViewModel.getSelectedPaths().size.toString(), PickerViewModel.MAX_PHOTO_CAN_SELECT.toString())
                    )
                }
            }

            pickerViewModel.mNotifyInsert.observe(viewLifecycleOwner) {
                // Empties the list, camera tile included; the first page asked for here refills it
                // (the page asked for as the view was made may already have come).
                mImagesAdapter?.images!!.clear()
                mImagesAdapter?.notifyDataSetChanged()
                loadImages()
            }

            pickerViewModel.mDoneEnabled.observe(viewLifecycleOwner) { enabled ->
                setDoneVisibilty(enabled)
            }

            pickerViewModel.showOverLimit.observe(viewLifecycleOwner) { showOverLimit ->
                if (showOverLimit) {
                    showLimitMsg()
                }
            }
        }
    }

    private fun setDoneVisibilty(isVisible: Boolean) {
        icDone.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The finished flag is cleared first, so after a reload or album change paging can resume; an
     * empty page ends paging and returns.
     */
    private fun addImages(images: ArrayList<ImageItem>) {
        loadMoreListener?.setFinished(false)
        if (images.isEmpty()) {
            loadMoreListener?.setFinished()
            loadMoreListener?.setLoaded()
            return
        }
        // Page 0 replaces the adapter list with the page itself and redraws all of it; later pages
        // append, e.g. with 31 items shown, a page of 30 is inserted at positions 31 to 60.
        val isFirstLoad = pickerViewModel.mPage == 0
        isPermissionGranted = true
        // A page shorter than PAGE_SIZE is taken as the last one, so no further load is requested.
        if (images.size < PAGE_SIZE) loadMoreListener?.setFinished()
        val lastCnt = mImagesAdapter?.images?.size ?: 0

        if (isFirstLoad) {
            mImagesAdapter?.images = images
            mImagesAdapter?.notifyDataSetChanged()
        } else {
            mImagesAdapter?.images?.addAll(images)
            mImagesAdapter?.notifyItemRangeInserted(lastCnt, images.size)
        }
        loadMoreListener?.setLoaded()
    }

    private fun showLimitMsg() {
        Snackbar.make(
            rootView,
            tkManager.getTranslation(
                "photos_photo_limit_err",
                arrayOf(PickerViewModel.MAX_PHOTO_CAN_SELECT.toString()),
            ), Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Called by LoadMoreListener as the grid nears its end; the view model decides which page
     * comes next.
     */
    override fun onLoadMore() {
        if (!isPermissionGranted) return
        pickerViewModel.loadMoreImages()
    }

    /**
     * The host toolbar is hidden while this screen is in front and shown again in onPause, so the
     * two calls must stay paired.
     */
    override fun onResume() {
        super.onResume()
        navigation.toggleToolbar(requireActivity(), false)

        requireView().findViewById<TorratecMaterialTextView>(R.id.tvChangeAlbum)?.let {
            // Shows the chosen album's name, or the translated all-photos label when no album is
            // selected.
            it.text = pickerViewModel.mCurrentSelectedAlbum?.name ?: tkManager.getTranslation(
                "photos_all_photos"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        navigation.toggleToolbar(requireActivity(), true)
    }

    companion object {
        const val PATHS = "pcs"
        const val EXTRA_LIMIT = "limit"
        const val EXTRA_DISABLE_CAMERA = "disable_camera"
        /**
         * The two request codes let onRequestPermissionsResult tell the camera flow from the
         * storage flow.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 101
        const val STORAGE_PERMISSION_REQUEST_CODE = 100

        /**
         * The arguments written here are read back by onCreate (PATHS) and by the view model's
         * bindArguments.
         */
        fun newInstance(paths: String, disableCamera: Boolean, limit: Int) : ImagePickerFragment {
            val fragment = ImagePickerFragment()
            val args = bundleOf(
                EXTRA_DISABLE_CAMERA to disableCamera,
                EXTRA_LIMIT to limit,
                PATHS to paths
            )

            fragment.arguments = args
            return fragment
        }
    }
}
