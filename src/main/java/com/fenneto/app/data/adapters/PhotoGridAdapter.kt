/*
 * Shows product photos in a RecyclerView grid, followed by one trailing tile that opens the image
 * picker through the helper. setData replaces the list, and each position picks its view type:
 * positions inside the list get photo cells, and the position just past the end gets the add tile.
 * Photo cells load an image with Picasso, sized from dimensions cached from a measured cell. They
 * show failure markers, confirm deletion in a dialog, and open the square cropper for cropped
 * photos, passing it cropListener.
 */
package com.fenneto.app.data.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.ImageCropperFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.ProductPhotoHelper
import com.fenneto.app.view.SquareImageView

class PhotoGridAdapter(val mContext: Context, val cropListener: ImageCropperFragment.CropListener, val helper: ProductPhotoHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Cell size shared by every photo holder; it stays 0 until a bound cell reports a laid-out
     * size, which is then reused for later loads.
     */
    private var mImageWidth: Int = 0
    private var mImageHeight: Int = 0

    /**
     * Backing list; the adapter always reports one more item than this holds.
     */
    private val mDataList: MutableList<Photo> = ArrayList()

    /**
     * Replaces the whole list and redraws every cell, including the add tile.
     */
    fun setData(photos: List<Photo>) {
        mDataList.clear()
        mDataList.addAll(photos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder

        if (viewType == VIEW_TYPE_IMAGE) {
            val view = inflater.inflate(R.layout.item_photo, parent, false)
            holder = PhotoViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_add_product_fragment_add_pictures, parent, false)
            holder = AddPhotoViewHolder(view)
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 photos, positions 0–2 are images and position 3 is the add tile.
        return if (position < mDataList.size) VIEW_TYPE_IMAGE else VIEW_TYPE_ADD_IMAGE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < mDataList.size) {
            (holder as PhotoViewHolder).bind(mDataList[position])
        } else {
            (holder as AddPhotoViewHolder).bind()
        }
    }

    override fun getItemCount(): Int {
        // The extra item is the trailing add tile, so an empty list still shows one tile.
        return mDataList.size + 1
    }

    companion object {

        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_ADD_IMAGE = 1
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(photo: Photo) {

            val view = itemView.findViewById<SquareImageView>(R.id.image)

            // Before the first layout pass the view reports 0, so this check repeats on later
            // binds until a measured size is captured.
            if (mImageWidth == 0 || mImageHeight == 0) {
                mImageHeight = view.height
                mImageWidth = view.width
            }

            var uri: Uri? = null

            // Prefers the cropped file, then the original local file, then the CDN copy.
            if (photo.croppedLocalFile != null) {
                uri = photo.croppedLocalFile
            } else if (photo.originalLocalFile != null) {
                uri = photo.originalLocalFile
            } else {
                uri = photo.cdnFile
            }

            val creator = Picasso.get().load(uri)

            // fit() waits for the view to be measured; once a size is cached, resize uses it
            // directly, e.g. 300x300 for every later cell.
            if (mImageWidth != 0 && mImageHeight != 0) {
                creator.resize(mImageWidth, mImageHeight)
            } else {
                creator.fit()
            }

            creator.centerCrop()
            creator.into(view)

            val failedIcon = itemView.findViewById<AppCompatImageView>(R.id.failedIcon)
            // A failed photo shows both the icon and the overlay; otherwise both are removed from
            // layout.
            failedIcon.visibility = if (photo.isFailed) View.VISIBLE else View.GONE
            val failedOverlay = itemView.findViewById<View>(R.id.failedOverlay)
            failedOverlay.visibility = if (photo.isFailed) View.VISIBLE else View.GONE
            val deleteIcon = itemView.findViewById<AppCompatImageView>(R.id.deleteicon)
            // The photo is removed only after the user taps the positive button.
            deleteIcon.setOnClickListener {
                MaterialDialog(it.context, ModalDialog)
                    .message(null, UWText.get("photos_delete_confirm_q"), null)
                    .negativeButton(null, UWText.get("gen_no"), null)
                    .positiveButton(null, UWText.get("gen_yes")) {
                        // The index is looked up at confirm time, not taken from the bind
                        // position, since positions may have shifted since this bind.
                        val index = mDataList.indexOf(photo)
                        notifyItemRemoved(index)
                        mDataList.remove(photo)
                    }
                    .show()
            }

            itemView.setOnClickListener {
                // Only cropped, non-failed photos open the cropper; the scale icon below is shown
                // under the same condition.
                if (photo.croppedLocalFile != null && !photo.isFailed) {
                    val fragment = ImageCropperFragment.newInstance(photo, ImageCropperFragment.CropType.SQUARE, cropListener)
                    NavigationHelper.pushStackGoTo(mContext as FragmentActivity, fragment)
                }
            }

            val scaleIcon = itemView.findViewById<AppCompatImageView>(R.id.scaleicon)
            scaleIcon.visibility = if (photo.croppedLocalFile == null || photo.isFailed) View.GONE else View.VISIBLE
        }
    }

    inner class AddPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {

            val strokeLayout = itemView.findViewById<LinearLayout>(R.id.addPhotoContainer)
            // Resets the add tile container to full width and content height on each bind.
            strokeLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Tapping anywhere on the tile starts the picker through the helper.
            itemView.setOnClickListener { helper.navigateToImagePicker() }
        }
    }
}
