/*
 * Shows a paged list of bids, either sent or not sent depending on an argument flag, backed by
 * BidsListViewModel. Each getBids call passes that flag and whether to start over, and the
 * fragment renders viewState into Groupie rows or an error toast. Loads start when the view is
 * created, when scrolling asks for more, and when an "offer_change" fragment result arrives.
 */
package com.fenneto.app.bid.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.bid.bidaction.BidActionFragment
import com.fenneto.app.bid.overview.BidsListViewModel.BidsListViewState
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.helpers.NavigationHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_bids_list.view.*

class BidsListFragment : Fragment() {

    private val viewModel by viewModels<BidsListViewModel>()
    private val bidsAdapter = GroupAdapter<GroupieViewHolder>()

    // The result listener is registered here, before any view exists, so it lives as long as the
    // fragment and not only its view.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reload the list from the start when an offer was changed elsewhere
        setFragmentResultListener("offer_change") { _, _ ->
            viewModel.getBids(arguments?.getBoolean(ARG_IS_SENT_BIDS) ?: false, isInitialLoad = true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bids_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument reads as false. The first load starts before observing, and rows
        // appear only through the observer below.
        viewModel.getBids(arguments?.getBoolean(ARG_IS_SENT_BIDS) ?: false, isInitialLoad = true)
        viewModel.viewState.observe(viewLifecycleOwner) { renderViewState(it) }

        requireView().rvBids.apply {
            adapter = bidsAdapter
            layoutManager = LinearLayoutManager(requireContext())

            // The cast holds because the manager was set just above. page and totalItemsCount go
            // unused, because getBids only gets isInitialLoad = false.
            addOnScrollListener(object : InfiniteScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    viewModel.getBids(arguments?.getBoolean(ARG_IS_SENT_BIDS) ?: false, isInitialLoad = false)
                }
            })
        }
    }

    private fun renderViewState(viewState: BidsListViewState) {
        when (viewState) {
            is BidsListViewState.Loaded -> {
                // The empty label is shown only when the loaded list has no bids.
                requireView().tvEmpty.isVisible = viewState.uiModels.isEmpty()

                // Every load brings the whole list so far, which update puts in place of the rows
                // shown; an initial load clears them first.
                if (viewState.isInitialLoad) bidsAdapter.clear()
                bidsAdapter.update(viewState.uiModels.map { mapToBidItem(it) })
            }
            is BidsListViewState.Error -> {
                // An error leaves the rows already shown in place.
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Tapping a row opens BidActionFragment for that bidId through NavigationHelper.pushStackGoTo.
    private fun mapToBidItem(uiModel: BidUIModel): BidItem {
        return BidItem(uiModel) {
            NavigationHelper.pushStackGoTo(
                requireActivity(),
                BidActionFragment.newInstance(uiModel.bidId)
            )
        }
    }

    companion object {

        private const val ARG_IS_SENT_BIDS = "arg_is_sent_bids"

        @JvmStatic
        fun newInstance(isSentBids: Boolean) = BidsListFragment().apply {
            arguments = bundleOf(
                ARG_IS_SENT_BIDS to isSentBids
            )
        }
    }
}
