/*
 * Binds a closet header row from the ClosetState held by a Subscription: name, verified badge,
 * round profile picture, cover image, follower count, star rating, and follow and trade controls.
 * decorate reads the state once per bind and returns early when no closet is set. When the owner
 * taps the profile or cover picture on the closet screen, Unit is pushed to the matching optional
 * subject. Follow taps call FollowHelper and then reduce the subscription state, so the next bind
 * shows the flipped flag.
 */
package com.fenneto.app.components

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import ca.torratec.app.core.util.ContextHelper
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.fenneto.app.R
import com.fenneto.app.data.services.FollowHelper
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ReviewsHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.subjects.Subject
import kotlinx.android.synthetic.main.component_closet.*
import kotlinx.android.synthetic.main.component_closet.view.*
import java.text.NumberFormat
import java.util.Locale

class ClosetDecorator(
    private val subscription: Subscription<ClosetState>,
    private val profilePictureSubject: Subject<Unit>? = null,
    private val coverPictureSubject: Subject<Unit>? = null
) {

    /**
     * Formats counts with grouping separators for the app's text locale.
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale(UWText.getLocaleString()))

    fun decorate(vh: GroupieViewHolder) {
        val state = subscription.state
        // Without a closet nothing is bound, so the views keep whatever they last showed.
        val closet = state.closet ?: return

        vh.containerView.name.text = closet.name
        vh.containerView.verifiedBadge.visibility = visibility(closet.isVerified)

        val profileImage = closet.profileImage
        Picasso.get()
            .load(profileImage)
            .fit()
            .centerCrop()
            .transform(CircleTransform())
            .into(vh.containerView.profile)

        // Applies the cover image as a centered BitmapDrawable background; a failed load leaves
        // the previous background in place.
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                val drawable = BitmapDrawable(vh.itemView.context.resources, bitmap)
                drawable.gravity = Gravity.CENTER
                vh.background.background = drawable
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {}

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // Picasso holds Target references weakly, so this tag keeps the target reachable until the
        // load finishes.
        vh.background.tag = target
        // Posting waits for layout so the view's size is known; before layout both values are zero
        // and the image loads unresized.
        vh.background.post {
            val width = vh.background.width
            val height = vh.background.height
            if (width > 0 && height > 0) {
                Picasso.get()
                    .load(closet.coverImage)
                    .resize(width, height)
                    .centerCrop()
                    .into(target)
            } else {
                Picasso.get()
                    .load(closet.coverImage)
                    .into(target)
            }
        }

        // On the closet screen only the owner gets an action, a subject signal to pick a new
        // picture; other viewers there get nothing, and elsewhere the tap opens that user's
        // profile.
        vh.containerView.profile.setOnClickListener {
            if (state.isClosetScreen && closet.viewerIsOwner) {
                profilePictureSubject?.onNext(Unit)
            } else if (!state.isClosetScreen) {
                Navigation.navigate(UserHandler.getUrl(closet.userId), ContextHelper.getActivityContext(it.context)!!)
            }
        }

        // The edit cover control follows the same owner rule as the profile picture.
        if (state.isClosetScreen && closet.viewerIsOwner) {
            vh.containerView.editCover.visibility = View.VISIBLE
            vh.containerView.editCover.setOnClickListener {
                coverPictureSubject?.onNext(Unit)
            }
        } else {
            vh.containerView.editCover.visibility = View.GONE
        }

        vh.containerView.followerCount.text = numberFormat.format(closet.followerCount)

        val rating = closet.rating
        if (rating == null) {
            vh.containerView.ratingWrapper.visibility = View.GONE
        } else {
            vh.containerView.ratingWrapper.visibility = View.VISIBLE
            vh.containerView.ratingWrapper.setOnClickListener {
                Navigation.navigate(ReviewsHandler.getUrl(closet.userId), ContextHelper.getActivityContext(it.context)!!)
            }
            // Shows the number of ratings in parentheses, for example 1234 becomes (1,234) in an
            // English locale.
            vh.containerView.ratings.text = "(${numberFormat.format(rating.ratings)})"

            // starIndex runs from 0 to 4 along the list, with starFive first. For a rating of 3.5,
            // the first three views get filled stars (3.5 ≥ 1, 2, 3), the fourth gets a half star
            // (3 < 3.5 < 4) and the fifth stays empty. An exact 3.0 leaves the fourth empty.
            var starIndex = 0
            listOf(
                vh.containerView.starFive,
                vh.containerView.starFour,
                vh.containerView.starThree,
                vh.containerView.starTwo,
                vh.containerView.starOne
            ).forEach {
                it.setImageResource(
                    when {
                        rating.rating > starIndex && rating.rating < starIndex + 1 -> R.drawable.ic_star_half_filled
                        rating.rating >= starIndex + 1 -> R.drawable.ic_star_filled
                        else -> R.drawable.ic_star
                    }
                )
                starIndex++
            }
        }

        // Each branch sets the label key and styling; a tap calls FollowHelper and flips
        // viewerIsFollower through reduce, so the next bind takes the other branch.
        if (closet.viewerIsFollower) {
            vh.containerView.follow.setKey("gen_following")
            vh.containerView.follow.isActivated = true
            vh.containerView.follow.setTextColor(ContextCompat.getColor(vh.itemView.context, R.color.uw_label_primary))
            vh.containerView.follow.setOnClickListener {
                FollowHelper.unfollow(closet.userId)
                subscription.reduce { prevState ->
                    prevState.copy(closet = closet.copy(viewerIsFollower = false))
                }
            }
        } else {
            vh.containerView.follow.setKey("gen_follow")
            vh.containerView.follow.isActivated = false
            vh.containerView.follow.setTextColor(Color.WHITE)
            vh.containerView.follow.setOnClickListener {
                FollowHelper.follow(closet.userId)
                subscription.reduce { prevState ->
                    prevState.copy(closet = closet.copy(viewerIsFollower = true))
                }
            }
        }

        // The trade button is shown only when trading is disabled, and its dialog explains that.
        vh.containerView.trade.setOnClickListener {
            MaterialDialog(it.context).title(text = UWText.get("closet_no_trade")).message(text = UWText.get("gen_no_trade_expl")).positiveButton(text = UWText.get("gen_close")).show()
        }

        vh.containerView.follow.visibility = visibility(!closet.viewerIsOwner)
        vh.containerView.trade.visibility = visibility(!closet.tradeEnabled)
        // The footer stays visible while either the follow button or the trade button is shown.
        vh.containerView.footer.visibility = visibility(!closet.viewerIsOwner || !closet.tradeEnabled)
    }

    /**
     * Maps a flag to VISIBLE or GONE, so hidden views take no layout space.
     */
    private fun visibility(visible: Boolean): Int {
        return if (visible) return View.VISIBLE else View.GONE
    }

}
