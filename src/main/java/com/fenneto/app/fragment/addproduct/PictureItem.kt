/*
 * Draws one photo thumbnail as a Groupie item, with Picasso loading the image. The photo lives in
 * the item's extras under a private key. Because the no-argument constructor stores null there,
 * bind draws nothing for such an item. A failed photo gets an overlay on top of the image.
 */
package com.fenneto.app.fragment.addproduct

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.mikepenz.materialize.util.UIUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.fenneto.app.R
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.view.RoundedTransform
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class PictureItem : Item {
  companion object {
    private const val PHOTO = "photo"
  }

  constructor() {
    this.extras[PHOTO] = null
  }

  constructor(photo: Photo) : this() {
    this.extras[PHOTO] = photo
  }

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    (this.extras[PHOTO] as Photo?)?.let { photo ->
      // Prefer a local file, fall back to the CDN copy
      lateinit var request: RequestCreator
      // A cropped local file is preferred over the original local file. The cdnFile is loaded only
      // when both local files are null.
      if (photo.croppedLocalFile != null || photo.originalLocalFile != null) {
        request = Picasso.get()
          .load(if (photo.croppedLocalFile != null) photo.croppedLocalFile else photo.originalLocalFile)

      } else {
        request = Picasso.get().load(photo.cdnFile)
      }

      (viewHolder.containerView.findViewById(R.id.failOverlay) as FrameLayout).apply {
        // The overlay visibility is set on every bind, so a recycled view never keeps the overlay
        // state of an earlier photo.
        visibility = if (photo.isFailed) View.VISIBLE else View.GONE
      }

      // The image is fitted and center-cropped to fill the view. Its corners are rounded by 3dp,
      // converted to pixels for the device's density.
      request
        .fit()
        .centerCrop()
        .transform(RoundedTransform(UIUtils.convertDpToPixel(3F, viewHolder.itemView.context)))
        .into(viewHolder.containerView.findViewById(R.id.imageView) as ImageView)
    }
  }

  override fun getLayout() = R.layout.item_preview_image
}
