/*
 * Shows a user's photos in a two-column grid. The photos can be reordered by dragging or removed,
 * and newly picked or cropped images are added and uploaded. All views and callbacks read and
 * write the photo list held by ProductPhotoHelper. After each change the fragment reposts that
 * list as a sticky TakenPicturesEvent, so subscribers always receive the latest state. newInstance
 * must assign the helper before onCreate, unless saved state rebuilds it; onViewCreated then
 * builds the adapter and the removal and drag handling, and picked pictures arrive while the
 * fragment is registered with EventBus between onStart and onStop.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.camera.events.PicturePickedEvent
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import com.fenneto.app.R
import com.fenneto.app.data.adapters.PhotoGridAdapter
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.TakenPicturesEvent
import com.fenneto.app.helpers.MediaServiceHelper
import com.fenneto.app.helpers.ProductPhotoHelper
import com.fenneto.app.helpers.dpToPx
import com.fenneto.app.util.GridSpacingItemDecoration
import com.fenneto.app.view.ItemMoveCallback
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwtext.UWTextView
import java.util.ArrayList
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhotoOverviewFragment :
    BaseHomeFragment(),
    ImageCropperFragment.CropListener,
    PicturePickedEvent.PicturePickedEventListener {

    private lateinit var mAdapter: PhotoGridAdapter
    /**
     * Photos given to newInstance; they are copied into helper.photos only when the fragment is
     * created without saved state.
     */
    private var mPhotos: List<Photo> = ArrayList<Photo>()
    /**
     * Created and attached to the grid in setTouchHelpers, so it stays null until onViewCreated
     * has run.
     */
    var touchHelper: ItemTouchHelper? = null
    /**
     * Set by newInstance, or rebuilt in onCreate after recreation; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helper: ProductPhotoHelper

    public override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_taken_photo_overview_new, container, false) as ViewGroup

        // The span of 2 matches the GridLayoutManager set up in onViewCreated; the 12 dp gap is
        // converted to whole pixels.
        mRootView
            .findViewById<RecyclerView>(R.id.gridview)
            .addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    dpToPx(12).toInt(),
                    false,
                ),
            )

        return mRootView
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = PhotoGridAdapter(requireActivity(), this, helper).also { mAdapter = it }

        requireView().findViewById<RecyclerView>(R.id.gridview).apply {
            layoutManager = GridLayoutManager(mRootView.context, 2)
            setAdapter(adapter)
        }

        requireView().findViewById<UWTextView>(R.id.imagesErrorLabel).apply {
            // The error label is visible only while at least one photo is flagged as failed.
            visibility = if (helper.photos.any { it.isFailed }) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        requireView().findViewById<TorratecMaterialTextView>(R.id.icDone).setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener { activity?.onBackPressed() }

        adapter.setData(adapter.helper.photos)

        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Keeps the helper list in step with removals made through the adapter: one entry
                // at positionStart is dropped and helper.index is decreased by one, then the error
                // label and subscribers are refreshed.
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    adapter.helper.photos.removeAt(positionStart)
                    adapter.helper.let { it.index = it.index - 1 }
                    requireView().findViewById<UWTextView>(R.id.imagesErrorLabel).apply {
                        visibility = if (adapter.helper.photos.any { it.isFailed }) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    EventBus.getDefault().postSticky(TakenPicturesEvent(adapter.helper.photos))
                    super.onItemRangeRemoved(positionStart, itemCount)
                }
            },
        )

        setTouchHelpers()
    }

    /**
     * Moves a photo by swapping adjacent neighbours one step at a time, so the photos in between
     * shift by one place; nothing happens when either position is at or past the list size.
     * Example: moving 0 to 2 in [A,B,C] gives [B,A,C], then [B,C,A].
     */
    private fun onRowMoved(fromPosition: Int, toPosition: Int) {
        val size = helper.photos.size
        if (fromPosition < size && toPosition < size) {
            if (fromPosition < toPosition) {
                var i = fromPosition
                while (i < toPosition) {
                    Collections.swap(helper.photos, i, i + 1)
                    helper.photos[i].index = helper.photos[i + 1].index
                    ++i
                }
            } else {
                var i = fromPosition
                while (i >= toPosition + 1) {
                    Collections.swap(helper.photos, i, i - 1)
                    helper.photos[i].index = helper.photos[i - 1].index
                    --i
                }
            }
        }
    }

    private fun setTouchHelpers() {
        // Each drag step reorders the list, publishes it, and then resets the adapter, so every
        // visible cell is rebound from the new order.
        touchHelper = ItemTouchHelper(
            ItemMoveCallback { from, to ->
                onRowMoved(from, to)
                EventBus.getDefault().postSticky(TakenPicturesEvent(helper.photos))
                // Setting the adapter to null and back makes RecyclerView drop its current views
                // and bind all of them again.
                requireView().findViewById<RecyclerView>(R.id.gridview).adapter = null
                requireView().findViewById<RecyclerView>(R.id.gridview).adapter = mAdapter
                mAdapter.setData(helper.photos)
            },
        )
        touchHelper?.attachToRecyclerView(requireView().findViewById(R.id.gridview))
    }

    /**
     * Because the subscription is sticky, a picture picked while the fragment was stopped is
     * delivered once onStart registers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onPicturePickedEvent(picturePickedEvent: PicturePickedEvent) {
        // Removing the sticky event first stops the same pick from being delivered again at the
        // next registration.
        EventBus.getDefault().removeStickyEvent(picturePickedEvent)
        picturePickedEvent?.run {
            // picturePaths is asserted non-null, so an event without paths throws here.
            helper.processNewPickerImages(picturePaths!!).also {
                mAdapter.setData(helper.photos)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs only when a home activity is available. On success, the helper records the uploaded
     * photo and the grid and subscribers are refreshed. On failure, the error label is shown and
     * the matching photo is flagged.
     */
    private fun uploadPhoto(photo: Photo) {
        getHomeActivity()?.let {
            MediaServiceHelper.uploadSingleProductPhoto(
                it,
                photo,
                { uploadedPhoto ->
                    helper.onPhotoUploaded(uploadedPhoto)
                    mAdapter.setData(helper.photos)
                    EventBus.getDefault().postSticky(TakenPicturesEvent(helper.photos))
                },
                { failedPhoto, error ->
                    error.printStackTrace()
                    view?.findViewById<UWTextView>(R.id.imagesErrorLabel)?.visibility = View.VISIBLE
                    failedPhoto?.let {
                        // The failed photo is found by its croppedLocalFile, not by object
                        // identity; if no entry matches, only the republish and refresh happen.
                        helper.photos
                            .firstOrNull { photo -> photo.croppedLocalFile == it.croppedLocalFile }
                            ?.let { photoInList ->
                                photoInList.isFailed = true
                                photoInList.isBeingUploaded = false
                            }
                        EventBus.getDefault().postSticky(TakenPicturesEvent(helper.photos))
                        mAdapter.setData(helper.photos)
                    }
                },
            )
        }
    }

    override fun getTitle() = UWText.get("photos_manage_pictures")

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.TITLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under "photos" so onCreate can restore the list when the fragment is recreated.
        outState.putParcelableArrayList("photos", helper.photos as ArrayList<Photo?>?)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.run {
            // After recreation the helper set by newInstance is gone, so a new one is built and
            // filled from the saved list.
            helper = ProductPhotoHelper(this@PhotoOverviewFragment)
            getParcelableArrayList<Photo>("photos")?.let {
                helper.photos.clear()
                helper.photos.addAll(it)
            }
        }

        // Crop results reported through the helper take the same path as onCropFinished, minus the
        // back press.
        helper.setFinishCrop {
            finishCrop(it)
        }

        // On a fresh start the helper list is replaced by the photos given to newInstance.
        if (savedInstanceState == null) {
            helper.photos.clear()
            helper.photos.addAll(mPhotos)
        }
    }

    override fun onCropFinished(photo: Photo) {
        // The back press closes the cropper before the cropped photo is added and uploaded.
        requireActivity().onBackPressed()
        finishCrop(photo)
    }

    /**
     * Adds the photo if it is not already in the list, then sorts by index when there are two or
     * more (indices 2,0,1 become 0,1,2). It then refreshes the grid, starts the upload and
     * republishes. The apply block makes the function return 0.
     */
    private fun finishCrop(photo: Photo) = 0.apply {
        if (!helper.photos.contains(photo)) {
            helper.photos.add(photo)
        }
        if (helper.photos.size > 1) {
            helper.photos.sortBy { p -> p.index }
        }
        mAdapter.setData(helper.photos)
        uploadPhoto(photo)
        EventBus.getDefault().postSticky(TakenPicturesEvent(helper.photos))
    }

    override fun getRawTitle(): String {
        return "Taken picture overview"
    }

    override fun showsUpInGA(): Boolean {
        return true
    }

    companion object {

        /**
         * The caller's helper is assigned as is, so the caller and this fragment share its photo
         * list; null photos become an empty list.
         */
        fun newInstance(
            photos: List<Photo>?,
            photoHelper: ProductPhotoHelper,
        ): PhotoOverviewFragment {

            return PhotoOverviewFragment().apply {
                mPhotos = photos ?: ArrayList<Photo>()
                helper = photoHelper
            }
        }
    }
}
