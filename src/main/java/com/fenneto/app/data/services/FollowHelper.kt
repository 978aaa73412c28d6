/*
 * Sends the follow or unfollow GraphQL mutation for a user id through GraphQLProvider, tied to the
 * current activity. When the response data arrives, it logs an analytics event keyed by that id
 * and then invokes the optional callback.
 */
package com.fenneto.app.data.services

import androidx.core.os.bundleOf
import com.fenneto.app.Application
import com.fenneto.app.FollowUserMutation
import com.fenneto.app.UnfollowUserMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event

object FollowHelper {

    @JvmOverloads
    fun follow(userId: String, callback: (() -> Unit)? = null) {
        GraphQLProvider.mutate(
            Application.getActivity(),
            FollowUserMutation(userId),
            { data: FollowUserMutation.Data ->
                UWEventHelper.trackEvent(Event.FOLLOW, bundleOf("follow_id" to userId))
                // Runs only from the data handler, after the event is tracked.
                callback?.invoke()
            }
        )
    }

    @JvmOverloads
    fun unfollow(userId: String, callback: (() -> Unit)? = null) {
        GraphQLProvider.mutate(
            Application.getActivity(),
            UnfollowUserMutation(userId),
            { data: UnfollowUserMutation.Data ->
                UWEventHelper.trackEvent(Event.UNFOLLOW, bundleOf("follow_id" to userId))
                callback?.invoke()
            }
        )
    }

}
