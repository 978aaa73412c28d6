/*
 * Renders one user row in a Groupie list, showing the name, follower count text, round profile
 * picture, verified badge and follow button. The item keeps its own mutable follow flag. A tap
 * calls FollowHelper to follow or unfollow by id, then flips that flag and the button's activated
 * state. Later binds of the same item therefore show the flipped state.
 */
package com.fenneto.app.activities.search

import android.net.Uri
import android.view.View
import android.widget.ImageView
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.services.FollowHelper
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.UWFollowButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class UserItem(val id: String, private val displayName: String, private val profile: Uri?, private val followerCount: Int, private var viewerIsFollowing: Boolean, private val isVerified: Boolean, private val isViewer: Boolean) : Item() {

    override fun getLayout() = R.layout.item_search_user

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<UWTextView>(R.id.name).text = displayName
        // Exactly 1 uses the singular text. Any other count, including 0, is grouped by
        // UWText.getLocale(), e.g. 12345 becomes "12,345" in an English locale.
        vh.containerView.findViewById<UWTextView>(R.id.followerCount).text = when(followerCount) {
            1 -> UWText.get("gen_one_follower")
            else -> UWText.get("gen_n_followers", String.format(UWText.getLocale(), "%,d", followerCount))
        }
        // default_profile shows until Picasso loads the image, and CircleTransform makes it round.
        Picasso.get().load(profile).placeholder(R.drawable.default_profile).fit().centerCrop().transform(CircleTransform()).into(vh.containerView.findViewById<ImageView>(R.id.profile))
        vh.containerView.findViewById<ImageView>(R.id.verifiedBadge).visibility = if (isVerified) View.VISIBLE else View.GONE

        val followButton =  vh.containerView.findViewById<UWFollowButton>(R.id.followButton)
        followButton.isActivated = viewerIsFollowing
        // The viewer's own row gets no follow button.
        followButton.visibility = if (isViewer) View.GONE else View.VISIBLE
        followButton.setOnClickListener {
            if (viewerIsFollowing) {
                FollowHelper.unfollow(id)
            } else {
                FollowHelper.follow(id)
            }
            // The flag and the button change as soon as the FollowHelper call returns, and nothing
            // here checks whether the follow succeeded.
            viewerIsFollowing = !viewerIsFollowing
            it.isActivated = viewerIsFollowing
        }
    }



}
