/*
 * Holds the state of an image picker screen: the album list, paged images of the chosen album and
 * an ordered multi-selection capped at ten. init must run before any loading, since the data
 * source is lateinit. Queries run on Dispatchers.Default inside viewModelScope, and results reach
 * the UI through the LiveData fields. Each selection's order number lives in ImageItem.selected
 * and is mirrored in mSelectedList keyed by path, so reloaded pages get their numbers back.
 */
package ca.torratec.app.camera.picker.viewmodels

import android.content.ContentResolver
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.torratec.app.camera.CameraFragment
import ca.torratec.app.camera.datasources.ImagesDataSource
import ca.torratec.app.camera.models.Album
import ca.torratec.app.camera.models.ImageItem
import ca.torratec.app.camera.models.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PickerViewModel : ViewModel() {

    private lateinit var contentResolver: ContentResolver
    private lateinit var mImageDataSource: ImagesDataSource
    /**
     * Keyed by image path; the selected values of its items give the order used by
     * getSelectedPaths.
     */
    private val mSelectedList = hashMapOf<String, ImageItem>()
    /**
     * Paths containing the photo extension, put back after the camera tile on every first-page
     * load.
     */
    internal val cameraImages = ArrayList<ImageItem>()

    companion object {
        const val MAX_PHOTO_CAN_SELECT = 10
    }

    internal var mCurrentPhotoPath: String? = null
    private var mSelectedAlbum: Album? = null
    internal var mCurrentSelectedAlbum: Album? = null
    internal var mPage: Int = 0
    private var mCurrentSelection: Int = 0
    private val currentSelection: Int
        get() = mCurrentSelection

    /**
     * Stays true when bindArguments gets a null bundle; a bundle without the key turns it false
     * and shows the camera tile.
     */
    private var mCameraDisabled = true

    internal var mDoneEnabled: MutableLiveData<Boolean> = MutableLiveData()
    internal var showOverLimit: MutableLiveData<Boolean> = MutableLiveData()
    internal var mNotifyPosition: MutableLiveData<Int> = MutableLiveData()
    internal var mAlbumChanged: MutableLiveData<Int> = MutableLiveData()
    internal var mNotifyInsert: MutableLiveData<ArrayList<ImageItem>> = MutableLiveData()
    internal var mAlbums: MutableLiveData<ArrayList<Album>> = MutableLiveData()
    internal var mLastAddedImages: MutableLiveData<ArrayList<ImageItem>> = MutableLiveData()

    internal fun init(contentResolver: ContentResolver) {
        this.contentResolver = contentResolver
        this.mImageDataSource = ImagesDataSource(contentResolver)
    }

    internal fun loadSelected(list: List<String>) {
        // Only ever clears the over-limit flag here; it is never raised by this method.
        if (list.size <= MAX_PHOTO_CAN_SELECT){
            showOverLimit.value = false
        }
        // The next tap numbers from size plus one, since list items get orders 1 through size.
        mCurrentSelection = list.size
        mSelectedList.clear()
        cameraImages.clear()
        list.forEachIndexed { index, it ->
            mSelectedList[it] = ImageItem(it, ImageSource.GALLERY, index + 1)
            if (it.contains(CameraFragment.PHOTO_EXTENSION, false)){
                cameraImages.add(ImageItem(it, ImageSource.GALLERY, index + 1))
            }
        }
    }

    /**
     * True once the count reaches ten, so an eleventh selection is refused.
     */
    internal fun isOverLimit() : Boolean = mCurrentSelection >= MAX_PHOTO_CAN_SELECT


    internal fun bindArguments(extras: Bundle?) {
        if (extras == null) return
        mCameraDisabled = extras.getBoolean("disable_camera", false)
    }

    internal fun loadAlbums() {
        val albums = mAlbums.value
        // Albums load only once; the first page is fetched after the album list is published.
        if (albums != null && albums.isNotEmpty()) return
        viewModelScope.launch {
            mAlbums.value = getAlbums()
            loadImages(false)
        }
    }


    internal fun loadMoreImages() {
        loadImages(true)
    }

    internal fun loadImages(isLoadMore: Boolean = false) {
        // Load-more advances the page, while a fresh load restarts at page 0.
        if (isLoadMore) mPage++ else mPage = 0
        viewModelScope.launch {
            val images = getImages()

            if (!isLoadMore && !mCameraDisabled) {
                // Placeholder item that opens the camera
                val cameraImage = ImageItem("", ImageSource.CAMERA, 0)
                // Camera tile goes first; each taken image is then inserted at index 1, so [a, b]
                // ends up as [camera, b, a, ...].
                images.add(0, cameraImage)

                for (takenImage in cameraImages){
                    images.add(1, takenImage)
                }
            }

            images.forEach {
                // Restores the order number of items already selected, matched by path.
                if (it.imagePath in mSelectedList.keys) {
                    val selectedItem = mSelectedList[it.imagePath]
                    it.selected = selectedItem!!.selected
                }
            }
            mLastAddedImages.value = images
        }

    }

    private suspend fun getImages(): ArrayList<ImageItem> {
        return withContext(Dispatchers.Default) {
            mImageDataSource.loadAlbumImages(mSelectedAlbum, mPage)
        }

    }

    private suspend fun getAlbums(): ArrayList<Album> {
        return withContext(Dispatchers.Default) {
            mImageDataSource.loadAlbums()
        }
    }

    internal fun addCameraItem(
        newImagePaths: List<String>,
        adapterItems: ArrayList<ImageItem>?
    ) {
        // Each new path takes the next order by pre-increment: with 2 selected, two new photos get
        // 3 and 4.
        for (currentPhoto in newImagePaths) {
            mCurrentPhotoPath = currentPhoto
            val newCameraItem = ImageItem(
                mCurrentPhotoPath!!,
                ImageSource.GALLERY,
                getCurrentSelectionCountForCamera()
            )
            mSelectedList[newCameraItem.imagePath] = newCameraItem
            cameraImages.add(newCameraItem)
        }
        mNotifyInsert.value = adapterItems
    }

    internal fun setImageSelection(
        position: Int,
        adapterImageItem: ArrayList<ImageItem>?
    ) {
        // A null or empty adapter list leaves everything unchanged.
        if (adapterImageItem?.isNotEmpty() != true)
            return
        val selectedImage = adapterImageItem[position]
        if(selectedImage.selected == 0) {
            if(isOverLimit()){
                showOverLimit.value = true
                return
            }
            // Pre-increment gives the new item the count after it, for example 4 when 3 were
            // selected.
            selectedImage.selected = ++mCurrentSelection
            mSelectedList[selectedImage.imagePath] = selectedImage
        }
        else{
            // Shift down the order of every image selected after this one
            var i = 0
            // Removing order 2 from 1, 2, 3, 4 turns 3 into 2 and 4 into 3, notifying each shifted
            // position.
            for (image in adapterImageItem) {
                if (image.selected > selectedImage.selected) {
                    image.selected = image.selected - 1
                    mNotifyPosition.value = i
                }
                i++
            }
            // Cleared only after the loop, which compares against its old number.
            selectedImage.selected = 0
            mCurrentSelection--
            mSelectedList.remove(selectedImage.imagePath)
        }
        mNotifyPosition.value = position
        // Done is enabled only while at least one image is selected.
        mDoneEnabled.value = currentSelection > 0
    }

    private fun getCurrentSelectionCountForCamera() = ++mCurrentSelection

    /**
     * Paths come out in selection order, lowest number first.
     */
    internal fun getSelectedPaths() = mSelectedList.values.sortedBy { it.selected }.map{it.imagePath}.toTypedArray()

    internal fun onAlbumChanged(item: Album) {
        mSelectedAlbum = item
        // Observers get the bucket id as an Int; the new album then reloads from page 0.
        mAlbumChanged.value = item.bucketId.toInt()
        mCurrentSelectedAlbum = item
        loadImages()
    }

}
