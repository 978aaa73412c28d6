/*
 * Draws one step of a return request's status timeline from a StatusUIModel. The icon and overlay
 * follow completion, the description shows only when present, and the connector lines are cut at
 * both ends. The item's id is the model's stableId.
 */
package com.fenneto.app.returnrequest.status.item

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fenneto.app.R
import com.fenneto.app.returnrequest.status.StatusUIModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_return_request_status.view.*

class ReturnStatusItem(
    val uiModel: StatusUIModel
): Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.run {
            tvTitle.text = uiModel.title
            tvTime.text = uiModel.timeString
            // A completed step gets the complete icon and no overlay. Any other step gets the
            // active icon with the overlay shown.
            ivStatus.setImageDrawable(ContextCompat.getDrawable(context, if(uiModel.isCompleted) R.drawable.ic_status_complete else R.drawable.ic_status_active))
            viewOverlay.isVisible = !uiModel.isCompleted
            tvDescription.isVisible = !uiModel.description.isNullOrEmpty()
            // An empty description is set but stays hidden. A null description leaves the recycled
            // view's old text in place on a hidden view.
            if(uiModel.description != null) {
                tvDescription.text = uiModel.description
            }
            // Connector lines are hidden at the ends of the timeline
            viewLineTop.isVisible = !uiModel.isFirstItem
            viewLineBottom.isVisible = !uiModel.isLastItem
        }
    }

    override fun getId(): Long {
        return uiModel.stableId
    }

    override fun getLayout(): Int {
        return R.layout.item_return_request_status
    }

}
