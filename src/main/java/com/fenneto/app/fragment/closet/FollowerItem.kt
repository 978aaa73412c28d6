/*
 * Binds one row of a follower list, showing the name, a circular profile image, a verified badge
 * and a follow button, all read from the subscription's list at this row's position. Tapping the
 * row opens that user's closet, but only when the host is the home activity. The follow button is
 * hidden on the current user's own row. A tap disables it, calls follow or unfollow, then reduces
 * the shared list with a copy whose following flag is flipped.
 */
package com.fenneto.app.fragment.closet

import android.view.View
import android.widget.ImageView
import ca.torratec.app.core.util.ContextHelper
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import com.squareup.picasso.Picasso
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.FollowHelper
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.UWFollowButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FollowerItem(
        private val subscription: Subscription<List<FollowerState>>
) : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // Returns without binding if the list has no entry at this position, which leaves the view
        // as it was last bound.
        val follower = subscription.state.getOrNull(position) ?: return
        vh.itemView.setOnClickListener {
            val activity = ContextHelper.getActivityContext(it.context)
            if (activity is HomeActivity) {
                NavigationHelper.pushStackGoTo(activity, ClosetFragment.newInstance(follower.userId))
            }
        }
        vh.containerView.findViewById<UWTextView>(R.id.name).text = follower.name
        Picasso.get()
                .load(follower.profileImage)
                .fit()
                .centerCrop()
                .transform(CircleTransform())
                .into(vh.containerView.findViewById<ImageView>(R.id.profile))

        vh.containerView.findViewById<ImageView>(R.id.verifiedBadge).visibility = if (follower.isVerified) View.VISIBLE else View.GONE
        vh.containerView.findViewById<UWFollowButton>(R.id.follow).visibility = if (UserProvider.getInstance().currentUser.id != follower.userId) View.VISIBLE else View.GONE
        vh.containerView.findViewById<UWFollowButton>(R.id.follow).isActivated = follower.viewerIsFollowing
        // Re-enabled on each bind, since a tap disables it and it stays disabled until the row is
        // bound again.
        vh.containerView.findViewById<UWFollowButton>(R.id.follow).isEnabled = true
        vh.containerView.findViewById<UWFollowButton>(R.id.follow).setOnClickListener {
            vh.containerView.findViewById<UWFollowButton>(R.id.follow).isEnabled = false
            if (follower.viewerIsFollowing) {
                FollowHelper.unfollow(follower.userId)
                // Replaces only this row's entry in a copied list, using the follower captured at
                // bind time. For example, the entry at position 3 becomes a copy with
                // viewerIsFollowing false.
                subscription.reduce { it.toMutableList().run { this[position] = follower.copy(viewerIsFollowing = false); this } }
            } else {
                FollowHelper.follow(follower.userId)
                subscription.reduce { it.toMutableList().run { this[position] = follower.copy(viewerIsFollowing = true); this } }

            }
        }
    }

    override fun getLayout() = R.layout.item_follower
}
