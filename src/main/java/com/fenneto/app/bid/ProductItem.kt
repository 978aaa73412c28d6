/*
 * Shows one product row in a Groupie list from an ItemUIModel, filling title, optional size,
 * formatted price, optional arrow and a rounded, cropped photo, and calling the given onClick when
 * the row is tapped.
 */
package com.fenneto.app.bid

import androidx.core.view.isVisible
import com.mikepenz.materialize.util.UIUtils
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.RoundedTransform
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_bid_product.view.*

class ProductItem(val uiModel: ItemUIModel, val onClick: () -> Unit) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tvTitle.text = uiModel.title
        // The size label is hidden when size is null or empty.
        viewHolder.containerView.tvSize.isVisible = !uiModel.size.isNullOrEmpty()
        viewHolder.containerView.tvSize.text = uiModel.size
        viewHolder.containerView.tvPrice.text = MiscHelper.formatPrice(uiModel.productPrice)
        viewHolder.containerView.imgArrow.isVisible = uiModel.shouldShowRightArrow
        // 1dp is converted to pixels for this device's density and used as the corner radius
        // passed to RoundedTransform.
        val radius = UIUtils.convertDpToPixel(1f, viewHolder.itemView.context)
        // image_fallback is shown until the load finishes; fit() sizes the request to ivPhoto.
        Picasso.get()
            .load(uiModel.image).centerCrop().fit().placeholder(R.drawable.image_fallback)
            .transform(RoundedTransform(radius))
            .into(viewHolder.containerView.ivPhoto)
        // The listener is set again on every bind, so a recycled row calls this item's onClick and
        // not an earlier item's.
        viewHolder.containerView.setOnClickListener {
            onClick()
        }
    }

    // Returns the model's stableId so Groupie can recognise this row across list updates.
    override fun getId(): Long {
        return uiModel.stableId
    }

    override fun getLayout(): Int {
        return R.layout.item_bid_product
    }
}
