/*
 * A feed card with two actions, each of which logs its own event through UWEventHelper before
 * acting. The dismiss image runs the callback passed in by the owner, which decides how the card
 * is removed. The add-sizes button navigates to the user-sizes tab of settings.
 */
package com.fenneto.app.items

import android.widget.ImageView
import com.fenneto.app.R
import com.fenneto.app.activities.feed.FeedActivity
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.SettingsHandler
import com.fenneto.app.view.UWButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class UserSizesItem(val callback: () -> Unit) : Item() {
    companion object
    {
        const val DISMISS_SIZES = "dismiss_sizes"
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<ImageView>(R.id.btnDismissAd).setOnClickListener {
            UWEventHelper.trackEvent(Event.DISMISSED_SIZES_ALT_CONTENT)
            callback()
        }

        viewHolder.containerView.findViewById<UWButton>(R.id.btnAddSizes).setOnClickListener {
            UWEventHelper.trackEvent(Event.ENGAGED_SIZES_ALT_CONTENT)
            // The view's context must be a FeedActivity, or this cast throws when the button is
            // tapped.
            Navigation.navigate(SettingsHandler.getUrl(SettingsHandler.Tab.USER_SIZES), viewHolder.containerView.context as FeedActivity)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_user_sizes
    }

}
