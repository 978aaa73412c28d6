/*
 * Groupie row for one recent favourite user. It fills in the name and a circular photo from
 * `RecentFavouriteUIModel` and sends row taps and offer-button taps to the two lambdas it was
 * given. Its id comes from `stableId`, so the adapter can tell which row is which across updates.
 */
package com.fenneto.app.bid.proactive.recentfavourite

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.bid.proactive.overview.RecentFavouriteUIModel
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class RecentFavouriteItem(
    val uiModel: RecentFavouriteUIModel,
    private val onClick: () -> Unit,
    private val makeOffer: () -> Unit
) : Item() {

    override fun getLayout() = R.layout.item_recent_favourite_user

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<UWTextView>(R.id.tvTitle).text = uiModel.name
        // The photo is scaled to the `ImageView`'s size, center-cropped, then cut to a circle.
        Picasso.get()
            .load(uiModel.imageUrl)
            .centerCrop()
            .fit()
            .transform(CircleTransform())
            .into(viewHolder.containerView.findViewById<ImageView>(R.id.ivPhoto))
        // Listeners are set again on each bind because recycled views may still hold another row's
        // handlers.
        viewHolder.containerView.findViewById<ConstraintLayout>(R.id.clMain).setOnClickListener {
            onClick()
        }
        viewHolder.containerView.findViewById<MaterialButton>(R.id.btnMakeOffer).setOnClickListener {
            makeOffer()
        }
        // The button label is set on every bind, taken from `UWText` with a fixed key.
        viewHolder.containerView.findViewById<MaterialButton>(R.id.btnMakeOffer).text = UWText.get("bids_place_bid")
    }

    /**
     * Groupie compares items by this id, so two models with the same `stableId` count as the same
     * row.
     */
    override fun getId(): Long {
        return uiModel.stableId
    }
}
