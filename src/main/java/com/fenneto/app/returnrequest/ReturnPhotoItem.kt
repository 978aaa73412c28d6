/*
 * Groupie list item that renders one return photo slot from a ReturnPhotoUIModel. An empty slot
 * shows its drawable and calls onItemClick when tapped. A selected slot loads its file with
 * Picasso, cropped to fit, and shows the close icon wired to onRemove. getId uses the model's
 * stableId, so an item keeps its identity across list updates.
 */
package com.fenneto.app.returnrequest

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.io.File

class ReturnPhotoItem(
    private val uiModel: ReturnPhotoUIModel,
    private val onItemClick : () -> Unit,
    private val onRemove : () -> Unit
) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<ImageView>(R.id.ivClose).visibility =
            when (uiModel) {
                is ReturnPhotoSelected -> View.VISIBLE
                else -> View.GONE
            }
        when (uiModel) {
            is ReturnPhotoEmpty -> {
                viewHolder.containerView.findViewById<ImageView>(R.id.returnPhoto)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            viewHolder.containerView.context,
                            uiModel.photo
                        )
                    )
                viewHolder.containerView.setOnClickListener { onItemClick.invoke() }
            }
            is ReturnPhotoSelected -> {
                Picasso.get().load(Uri.fromFile(File(uiModel.photo))).centerCrop().fit()
                    .into(viewHolder.containerView.findViewById<ImageView>(R.id.returnPhoto))
                viewHolder.containerView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { onRemove.invoke() }
                // Views are recycled, so this no-op replaces any listener left from an earlier
                // empty binding that would otherwise still call onItemClick.
                viewHolder.containerView.setOnClickListener {  }
            }
        }

    }

    override fun getId(): Long = uiModel.stableId
    override fun getLayout(): Int = R.layout.item_return_request_photo
}
