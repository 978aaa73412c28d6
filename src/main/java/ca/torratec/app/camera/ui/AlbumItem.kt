/*
 * Groupie item that binds one Album to the item_album layout. It shows the name and image count as
 * text and loads the thumbnail from its file path with Picasso.
 */
package ca.torratec.app.camera.ui

import android.widget.ImageView
import android.widget.TextView
import ca.torratec.app.camera.R
import ca.torratec.app.camera.models.Album
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.io.File

/**
 * One album row: its thumbnail, name and image count.
 */
class AlbumItem(val album: Album) : Item() {

    override fun getLayout() = R.layout.item_album

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.tvAlbumName).text = album.name
        viewHolder.itemView.findViewById<TextView>(R.id.tvAlbumSize).text = album.size.toString()
        // When the thumbnail or its path is null, the image view is left untouched.
        album.thumbnail?.path?.let {
            // fit and centerCrop scale the image to the view's measured size and crop the
            // overflow.
            Picasso.get().load(File(it)).fit().centerCrop().into(viewHolder.itemView.findViewById<ImageView>(R.id.ivAlbumThumbnail))
        }
    }
}
