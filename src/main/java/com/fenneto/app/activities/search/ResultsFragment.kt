/*
 * Shows search results in a RecyclerView backed by a Groupie adapter and turns taps into actions.
 * onQueryChanged passes the query to the injected executeQuery, and the items its callback returns
 * replace the adapter contents on the UI thread. A tapped ProductItem updates the shared State
 * subscription. A tapped UserItem opens that user's page. Both log a SEARCH_RESULT_SELECTED event
 * first, tagged by content type.
 */
package com.fenneto.app.activities.search

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.items.NoResultsItem
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Must be created through newInstance, because executeQuery and subscription are lateinit and only
 * set there (on a new fragment, or on the one the system made again); reading either earlier throws.
 */
class ResultsFragment : Fragment() {

    private lateinit var executeQuery: (String, (List<Group>) -> Unit) -> Unit
    private lateinit var subscription: Subscription<State>
    /**
     * The adapter is made once per fragment and reused by every onCreateView, so a rebuilt view
     * shows the same items.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search_results, container, false)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setOnItemClickListener { item, v ->
            val activity = v.context as? Activity ?: return@setOnItemClickListener
            if (item is ProductItem) {
                UWEventHelper.trackEvent(
                    Event.SEARCH_RESULT_SELECTED,
                    bundleOf("content_type" to "Products"))
                // A product pick runs the search for its query.
                subscription.reduce { it.copy(query = item.query, searched = true) }
            } else if (item is UserItem) {
                UWEventHelper.trackEvent(
                    Event.SEARCH_RESULT_SELECTED,
                    bundleOf("content_type" to "People"))
                // The route is built from the user item's id and opened from the tapped view's
                // activity.
                Navigation.navigate(UserHandler.getUrl(item.id), activity)
            }
        }
        return view
    }

    fun onQueryChanged(query: String) {
        executeQuery(query) { items ->
            activity?.runOnUiThread {
                adapter.clear()
                // Each call clears the list first. An empty result then shows a single
                // NoResultsItem instead of a blank list.
                if (items.isNotEmpty()) {
                    adapter.addAll(items)
                } else {
                    adapter.add(NoResultsItem())
                }
            }
        }
    }

    companion object {
        fun newInstance(
            subscription: Subscription<State>,
            fragment: ResultsFragment = ResultsFragment(),
            executeQuery: (String, (List<Group>) -> Unit) -> Unit
        ): ResultsFragment {
            fragment.executeQuery = executeQuery
            fragment.subscription = subscription
            return fragment
        }
    }
}
