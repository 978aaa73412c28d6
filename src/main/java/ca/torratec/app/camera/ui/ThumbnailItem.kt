/*
 * Each taken picture becomes one Groupie row using item_camera_thumbnail; binding loads the image
 * file at path into the row's ivThumbnail through Picasso.
 */
package ca.torratec.app.camera.ui

import android.widget.ImageView
import ca.torratec.app.camera.R
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.io.File

/**
 * A taken picture in the camera's strip of thumbnails.
 */
class ThumbnailItem(val path: String) : Item() {

    override fun getLayout() = R.layout.item_camera_thumbnail

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // fit() defers loading until the view is measured, and it supplies the size that
        // centerCrop needs.
        Picasso.get().load(File(path)).fit().centerCrop().into(viewHolder.itemView.findViewById<ImageView>(R.id.ivThumbnail))
    }
}
