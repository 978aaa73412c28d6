/*
 * RecyclerView adapter for the picker grid. Each item's source value is its view type and picks
 * the camera or image layout. Binding sets a click listener on every row and, for image rows,
 * loads the file and shows the selection number.
 */
package ca.torratec.app.camera.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.camera.ItemClickListener
import ca.torratec.app.camera.R
import ca.torratec.app.camera.models.ImageItem
import ca.torratec.app.camera.models.ImageSource
import com.squareup.picasso.Picasso
import java.io.File

/**
 * The picker grid: the camera tile (source CAMERA) and the device's images, each showing its pick
 * number while selected. Clicks are reported by position.
 */
class ImagesAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {

    /**
     * Callers replace or change this list and must call the notify methods themselves, because the
     * adapter only reads it.
     */
    var images: ArrayList<ImageItem> = ArrayList()

    /**
     * The int source value is the view type, so onCreateViewHolder compares it with
     * ImageSource.CAMERA.source.
     */
    override fun getItemViewType(position: Int) = images[position].source.source

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layout = if (viewType == ImageSource.CAMERA.source) R.layout.item_picker_camera else R.layout.item_picker_image
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = images[position]
        // bindingAdapterPosition is read when the click happens, so the reported index follows
        // later moves. It is NO_POSITION (-1) once the row has been removed.
        holder.itemView.setOnClickListener { listener.onItemClicked(holder.bindingAdapterPosition) }
        // The camera tile gets only the click listener, with no image and no badge.
        if (item.source == ImageSource.CAMERA) return
        holder.itemView.findViewById<ImageView>(R.id.ivImage)?.let {
            Picasso.get().load(Uri.fromFile(File(item.imagePath))).fit().centerCrop().into(it)
        }
        holder.itemView.findViewById<TextView>(R.id.tvSelection)?.apply {
            // For example, selected = 3 shows a visible "3". selected = 0 hides the badge,
            // although its text still becomes "0".
            visibility = if (item.selected > 0) View.VISIBLE else View.GONE
            text = item.selected.toString()
        }
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
