/*
 * Shows one return request as a clickable row in a Groupie list with its title, time and first
 * image. Its id comes from the model's stableId, so a rebuilt list can match rows to their old
 * items.
 */
package com.fenneto.app.returnrequest.status.item

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.returnrequest.status.ReturnRequestUIModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_return_request.view.*

class ReturnRequestItem(
    val uiModel: ReturnRequestUIModel,
    val onClick: () -> Unit
): Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.run {
            tvTitle.text = uiModel.title
            tvTime.text = uiModel.timeString
            // Only the first image is shown. With no images, a pending load into the recycled view
            // is cancelled and the old picture is cleared, so the row shows no photo from another
            // request.
            if(uiModel.images.isNotEmpty()) {
                Picasso.get().load(uiModel.images.first()).centerCrop().fit()
                    .into(ivPhoto)
            } else {
                Picasso.get().cancelRequest(ivPhoto)
                ivPhoto.setImageDrawable(null)
            }
            // The listener is replaced on each bind, so a recycled row calls this item's callback.
            setOnClickListener {
                onClick()
            }
        }
    }

    override fun getId(): Long {
        return uiModel.stableId
    }

    override fun getLayout(): Int {
        return R.layout.item_return_request
    }

}
