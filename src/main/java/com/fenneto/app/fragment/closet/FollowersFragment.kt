/*
 * Shows a paged, infinitely scrolling list of a user's followers or followed users, fetched over
 * GraphQL. initializeItems wires the RecyclerView and requests the first page. Each
 * scroll-triggered fetchUsers picks the query by follower type and hands the connection to
 * handleResponse. handleResponse merges the page into the stored list, rebuilds the rows or an
 * empty message, and reduces the state with the next cursor. The fetching and endReached flags
 * gate every request.
 */
package com.fenneto.app.fragment.closet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.FollowersQuery
import com.fenneto.app.FollowingQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.FollowerUserConnection
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.items.NoResultsItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class FollowersFragment : StateFragment<FollowersFragmentState>() {
    private val usersSection = Section()
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun initializeState(): FollowersFragmentState {
        // Both keys are required; the non-null assertions throw if the fragment was not created
        // through newInstance.
        val userId = arguments?.getString("userId")!!
        val followerType = arguments?.getParcelable<FollowerType>("followerType")!!
        return FollowersFragmentState(userId, followerType)
    }

    override fun getLayout(): Int = R.layout.fragment_recyclerview_grid

    override fun getRawTitle(): String? = "Followers"

    override fun getTitle() = null

    override fun initializeItems(vg: ViewGroup) {
        adapter.add(usersSection)
        val linearLayoutManager = LinearLayoutManager(context)
        // Each time the scroll listener asks for more, fetchUsers decides from the state whether a
        // request is actually sent.
        vg.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                fetchUsers()
            }
        })
        vg.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        vg.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        vg.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            object : RecyclerView.ItemDecoration() {
            // 4dp is converted to pixels once; setting it on all four sides leaves 8dp between
            // neighbouring items.
            private val offset = UIUtils.convertDpToPixel(4.0f, context).toInt()

            override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                rect.set(offset, offset, offset, offset)
            }
        })
        fetchUsers()
    }

    private fun handleResponse(connection: FollowerUserConnection) {
        val state = subscription.state
        // Works on a copy that reaches the state only through reduce below; a null cursor means a
        // first page, so older entries are dropped.
        val list = ArrayList<FollowerState>(state.followers)
        if (state.after == null) list.clear()
        // Skip users that are already in the list
        list.addAll(connection.nodes().filter { node -> list.none { follower -> node.id() == follower.userId } }.map { node ->
            FollowerState(node.id(), node.profileImage()?.url(), node.displayName(), node.isVerifiedUser(), node.viewerIsFollowing())
        })
        // Derives a subscription focused on the followers field, so items work through the
        // fragment's state.
        val followerSubscription = subscription.convert({ it.followers }, { prevState, followerState -> prevState.copy(followers = followerState) } )
        // One item per follower, every one sharing that derived subscription.
        val items = list.map { FollowerItem(subscription = followerSubscription) }
        // An empty merged list shows a single no-results row instead.
        if (items.isNotEmpty()) { usersSection.update(items) }
        else {
            // Text depends on whether the shown user is the signed-in one; own profile with
            // FOLLOWING uses closet_user_no_following.
            val emptyText = if (state.userId == UserProvider.getInstance().currentUser.id) {
                if (state.followerType == FollowerType.FOLLOWERS) UWText.get("closet_user_no_followers") else UWText.get("closet_user_no_following")
            } else {
                if (state.followerType == FollowerType.FOLLOWERS) UWText.get("closet_no_followers") else UWText.get("closet_no_following")
            }
            usersSection.update(listOf(NoResultsItem(emptyText)))
        }
        // Keeps the end cursor for the next request and marks the end once hasNextPage is false; a
        // null hasNextPage throws.
        subscription.reduce { it.copy(after = connection.pageInfo().endCursor(), fetching = false, endReached = !connection.pageInfo().hasNextPage()!!, followers = list) }
    }

    fun fetchUsers() {
        val state = subscription.state
        // Skips the call while a request is in flight or after the last page, so one request runs
        // at a time.
        if (!state.fetching && !state.endReached) {
            subscription.reduce { it.copy(fetching = true) }
            if (state.followerType == FollowerType.FOLLOWING) {
                val userQuery = FollowingQuery(state.userId, state.first, Input.fromNullable(state.after))
                // A missing user or connection makes return@query leave the callback without
                // calling handleResponse.
                GraphQLProvider.query(requireActivity(), userQuery, { data ->
                    this.handleResponse(data.user()?.followingConnection()?.fragments()?.followerUserConnection() ?: return@query)
                })
            } else {
                val userQuery = FollowersQuery(state.userId, state.first, Input.fromNullable(state.after))
                GraphQLProvider.query(requireActivity(), userQuery, { data ->
                    this.handleResponse(data.user()?.followersConnection()?.fragments()?.followerUserConnection() ?: return@query)
                })
            }
        }
    }

    override fun stateChanged(state: FollowersFragmentState) {
        // Redraws every row after any state change.
        adapter.notifyDataSetChanged()
    }

    companion object {

        fun newInstance(userId: String, followerType: FollowerType): FollowersFragment {
            val fragment = FollowersFragment()
            // Stores the arguments that initializeState later reads back.
            fragment.arguments = bundleOf("userId" to userId, "followerType" to followerType)
            return fragment
        }
    }
}
