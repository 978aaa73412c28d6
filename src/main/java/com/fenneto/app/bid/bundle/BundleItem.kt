/*
 * Groupie row for one item inside a bundle. It shows the title, an optional size, a formatted
 * price and a photo with rounded corners, and passes taps to a callback supplied by the caller.
 */
package com.fenneto.app.bid.bundle

import androidx.core.view.isGone
import com.mikepenz.materialize.util.UIUtils
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.bid.BundleItemUIModel
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.RoundedTransform
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_bundle_bid.*

class BundleItem(
        val uiModel: BundleItemUIModel,
        val onClick: () -> Unit
) : Item() {

	// Returning the model's stableId lets the adapter match this row across updates.
	override fun getId() = uiModel.stableId

	override fun getLayout() = R.layout.item_bundle_bid

	override fun bind(viewHolder: GroupieViewHolder, position: Int) {
		viewHolder.tvTitle.text = uiModel.title
		// Size is hidden when null or empty; its text is still assigned, which is harmless while
		// hidden.
		viewHolder.tvSize.isGone = uiModel.size.isNullOrEmpty()
		viewHolder.tvSize.text = uiModel.size
		viewHolder.tvPrice.text = MiscHelper.formatPrice(uiModel.productPrice)

		Picasso.get()
				.load(uiModel.image)
				.centerCrop()
				.fit()
				.transform(RoundedTransform(UIUtils.convertDpToPixel(1f, viewHolder.itemView.context)))
				.into(viewHolder.ivPhoto)

		// Taps on the whole row run the callback given by the fragment.
		viewHolder.containerView.setOnClickListener { onClick() }
	}
}
