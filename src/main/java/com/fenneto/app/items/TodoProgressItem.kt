/*
 * Shows a progress bar whose target value lives in the item's extras under "progress", starting at
 * 0. setProgress stores a new value and calls notifyChanged, which makes the adapter rebind. bind
 * then animates the bar over one second from its current progress to the stored value, and the
 * label shows each animated step with a percent sign, so 40 reads "40%".
 */
package com.fenneto.app.items

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class TodoProgressItem : Item()
{
    init {

        extras["animated"] = false
        extras["progress"] = 0

    }

    override fun getLayout(): Int {

        return R.layout.item_todo_progress

    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        val toValue: Int = extras["progress"] as Int

        val anim = ObjectAnimator.ofInt(viewHolder.containerView.findViewById<ProgressBar>(R.id.progressBar), "progress", viewHolder.containerView.findViewById<ProgressBar>(R.id.progressBar).progress, toValue)
        anim.duration = 1000
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.start()

        anim.addUpdateListener {

            viewHolder.containerView.findViewById<UWTextView>(R.id.progressLabel).text = String.format("%s%%", it.animatedValue)

        }

    }

    fun setProgress(progress: Int) {

        // Skipping equal values avoids a rebind that would restart the animation for no change.
        if (progress != extras["progress"] as Int) {

            extras["progress"] = progress
            notifyChanged()

        }

    }

}
