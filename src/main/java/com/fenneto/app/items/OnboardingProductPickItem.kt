/*
 * Shows one product as a pickable tile in an onboarding grid: Picasso loads the image, and each
 * tap flips the item's own active flag, emits the product id on the shared subject and animates an
 * overlay and icon in or out. The id is emitted on both selecting and deselecting, so subscribers
 * must track the toggle themselves. Each bind clears held animations and sets visibility straight
 * from active, so reused views match the flag.
 */
package com.fenneto.app.items

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import com.mikepenz.iconics.view.IconicsImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.models.legacyapi.Product
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.subjects.PublishSubject

class OnboardingProductPickItem(
    private val product: Product,
    private val subject: PublishSubject<String>
) :
    Item() {
    override fun getLayout(): Int = R.layout.item_onboarding_product_pick
    var active = false

    init {
        this.extras["active"] = active
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Picasso.get()
            .load(product.image_url)
            .fit()
            .into(viewHolder.containerView?.findViewById(R.id.image) as ImageView?)

        // The flag is flipped before emitting, so the branch below animates toward the new state.
        viewHolder.itemView.setOnClickListener {
            active = !active
            subject.onNext(product.id)

            // Both views are made visible in either direction so the fade-out has something to
            // show; after deselecting they look hidden only because of the held end frame, not
            // GONE.
            viewHolder.containerView?.findViewById<LinearLayout>(R.id.overlay)!!.visibility =
                View.VISIBLE
            viewHolder.containerView?.findViewById<IconicsImageView>(R.id.icon)!!.visibility =
                View.VISIBLE

            val alphaAnimation: AlphaAnimation
            val scaleAnimation: ScaleAnimation

            if (active) {
                alphaAnimation = AlphaAnimation(0f,1f)
                // Grows the icon from zero to full size around its centre, with the pivot at half
                // width and half height.
                scaleAnimation = ScaleAnimation(0f,1f,0f,1f,
                    Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
                alphaAnimation.interpolator = AccelerateInterpolator()
                scaleAnimation.interpolator = AccelerateInterpolator()
            } else {
                alphaAnimation = AlphaAnimation(1f,0f)
                scaleAnimation = ScaleAnimation(1f,0f,1f,0f,
                    Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)

                alphaAnimation.interpolator = DecelerateInterpolator()
                scaleAnimation.interpolator = DecelerateInterpolator()

            }

            // Both 100 ms animations run at the same time on separate views.
            alphaAnimation.duration = 100
            scaleAnimation.duration = 100

            alphaAnimation.fillAfter = true
            viewHolder.containerView?.findViewById<LinearLayout>(R.id.overlay)!!.startAnimation(alphaAnimation)

            scaleAnimation.fillAfter = true
            viewHolder.containerView?.findViewById<IconicsImageView>(R.id.icon)!!.startAnimation(scaleAnimation)
        }

        // Drops any end frame held from an earlier tap, which would otherwise keep a reused view
        // faded out or shown whatever active says.
        viewHolder.containerView?.findViewById<LinearLayout>(R.id.overlay)!!.clearAnimation()
        viewHolder.containerView?.findViewById<IconicsImageView>(R.id.icon)!!.clearAnimation()
        if (active) {
            viewHolder.containerView?.findViewById<LinearLayout>(R.id.overlay)!!.visibility = View.VISIBLE
            viewHolder.containerView?.findViewById<IconicsImageView>(R.id.icon)!!.visibility = View.VISIBLE
        } else {
            viewHolder.containerView?.findViewById<LinearLayout>(R.id.overlay)!!.visibility = View.GONE
            viewHolder.containerView?.findViewById<IconicsImageView>(R.id.icon)!!.visibility = View.GONE
        }
    }

    /**
     * Each item takes one cell, whatever the grid's span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
