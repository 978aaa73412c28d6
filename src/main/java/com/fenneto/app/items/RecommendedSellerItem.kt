/*
 * Binds one recommended seller card with a name, a circle-cropped profile picture, an optional
 * badge and a follow toggle. The item keeps its own copy of the seller and replaces it on every
 * follow tap, then asks Groupie to rebind, so the button's activated state always comes from that
 * copy.
 */
package com.fenneto.app.items

import android.app.Activity
import androidx.core.view.isGone
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.services.FollowHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_recommended_seller.view.*

class RecommendedSellerItem(private var recommendedSeller: RecommendedSeller) : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.nameLabel.text = recommendedSeller.displayName

        Picasso.get()
            .load(recommendedSeller.profileImage)
            .fit()
            .centerCrop()
            .transform(CircleTransform())
            .into(vh.containerView.profileImage)

        // This is assigned on every bind, so a recycled card hides an earlier seller's badge when
        // this seller has none.
        vh.containerView.badgeImage.isGone = recommendedSeller.badgeImage == null
        Picasso.get()
            .load(recommendedSeller.badgeImage)
            .fit()
            .centerCrop()
            .into(vh.containerView.badgeImage)

        vh.itemView.setOnClickListener {
            (it.context as? Activity)?.let {
                Navigation.navigate(UserHandler.getUrl(recommendedSeller.id), it)
            }
        }

        vh.containerView.followButton.setOnClickListener {
            if (recommendedSeller.viewerIsFollowing) FollowHelper.unfollow(recommendedSeller.id)
            else FollowHelper.follow(recommendedSeller.id)

            recommendedSeller = recommendedSeller.copy(viewerIsFollowing = !recommendedSeller.viewerIsFollowing)
            notifyChanged()
        }
        vh.containerView.followButton.isActivated = recommendedSeller.viewerIsFollowing
    }

    override fun getLayout() = R.layout.item_recommended_seller
}
