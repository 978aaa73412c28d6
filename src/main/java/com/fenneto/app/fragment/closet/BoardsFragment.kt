/*
 * Shows a user's boards in a two-column grid, loading them page by page through a GraphQL query as
 * the list scrolls. A state object holds the user id, the paging cursor, a fetching flag, an end
 * flag and the ids already shown. Each fetch reads that state, marks it as fetching and, on
 * success, writes back the next cursor and the ids. A null cursor means the first page is wanted,
 * so clearing it reloads the list from the top.
 */
package com.fenneto.app.fragment.closet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.BoardsQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.items.BoardItem
import com.fenneto.app.items.NoResultsItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.subjects.PublishSubject

open class BoardsFragment : StateFragment<BoardsFragmentState>() {
    private val boardsSection = Section()
    /**
     * Each BoardItem gets this subject, and any emission resets paging so the boards reload from
     * the first page.
     */
    private var invalidateBoardsSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun initializeState(): BoardsFragmentState {
        // A user id passed in the arguments by newInstance takes precedence; without one, the
        // current user's boards are shown.
        val userId = arguments?.getString("userId") ?: UserProvider.getInstance().getCurrentUser().id

        return BoardsFragmentState(userId)
    }

    override fun initializeItems(vg: ViewGroup) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        // Kept equal to the layout manager's span count set below.
        adapter.spanCount = 2
        adapter.add(boardsSection)

        val layoutManager = vg.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as GridLayoutManager
        layoutManager.spanCount = 2

        vg.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            InfiniteScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Triggered only when new data needs to be appended to the list
                fetchBoards()
            }
        })

        vg.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        vg.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Puts 4dp on every side of each item, so neighbouring cards end up 8dp apart.
            val offset = UIUtils.convertDpToPixel(4f, context).toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(offset, offset, offset, offset)
            }
        })

        // Clearing the cursor leads stateChanged to call fetchBoards again. The end flag must also
        // be reset, or the guard in fetchBoards would skip the reload.
        subscription.subscribe(invalidateBoardsSubject.subscribe {
            subscription.reduce {
                it.copy(
                    after = null,
                    endReached = false
                )
            }
        })
    }

    override fun stateChanged(state: BoardsFragmentState) {
        // This holds for a fresh state and after every reset from the subject.
        if (state.after == null) {
            fetchBoards()
        }
    }

    fun fetchBoards() {
        // This snapshot is taken before the reduce below, so the success callback works from the
        // cursor and ids as they were when the request started.
        val state = subscription.state
        // Stops overlapping requests and any request past the last page.
        if (!state.fetching && !state.endReached) {
            subscription.reduce {
                it.copy(
                    fetching = true
                )
            }

            GraphQLProvider.query(
                requireActivity(),
                BoardsQuery.builder().userId(state.userId).first(state.limit).after(state.after)
                    .build(),
            success = { data ->
                val boardIds = mutableListOf<String>()
                boardIds.addAll(state.boardIds)

                if (state.after == null) {
                    // A first-page response rebuilds the id list instead of adding to the old one.
                    boardIds.clear()
                }

                val nodes = data.user()?.boardsConnection()?.nodes()
                if (nodes == null) {
                    // If the response has no user or connection, paging stops and the section is
                    // left as it was.
                    subscription.reduce {
                        it.copy(
                            fetching = false,
                            endReached = true
                        )
                    }
                }
                nodes?.filter { node ->
                    !boardIds.contains(node.id())
                }?.let { boards ->
                    boardIds.addAll(boards.map { it.id() })
                    // Ids already shown were filtered out above, so a page that overlaps earlier
                    // results adds only new boards.
                    val items = boards.map { BoardItem(it, state.userId, invalidateBoardsSubject) }
                    if (state.after == null) {
                        if (items.isNotEmpty()) {
                            boardsSection.update(items)
                        } else {
                            // An empty first page shows a single no-results item.
                            boardsSection.update(listOf(NoResultsItem()))
                        }
                    } else {
                        // Later pages are appended below the boards already shown.
                        boardsSection.addAll(items)
                    }

                    val info = data.user()?.boardsConnection()?.pageInfo()

                    // Paging ends only when the server reports hasNextPage as false.
                    subscription.reduce {
                        it.copy(
                            after = info?.endCursor(),
                            fetching = false,
                            endReached = info?.hasNextPage() == false,
                            boardIds = boardIds
                        )
                    }
                }
            })
        }
    }

    override fun getLayout(): Int = R.layout.fragment_recyclerview_grid
    override fun getTitle(): String? = null
    override fun getRawTitle(): String = "Boards"

    companion object {
        /**
         * Stores the user id in the arguments for initializeState to read back.
         */
        fun newInstance(userId: String): BoardsFragment {
            val fragment = BoardsFragment()
            fragment.arguments = bundleOf("userId" to userId)
            return fragment
        }
    }
}
