/*
 * Shows a list of recently favourited users and lets the user send bids from it. `newInstance`
 * stores the favourites list and a `MassBid` in the fragment arguments, and `onViewCreated` reads
 * them back. The list is turned into Groupie rows, and each row carries two callbacks. Tapping a
 * row opens that user's profile. The row's offer button opens `MakeBidFragment` for that user's
 * `proactiveBidDetails`. The screen's own offer button opens the same dialog for the stored
 * `MassBid`. Every successful offer ends in `showConfirmationDialog`, which can jump to the
 * placed-bids tab.
 */
package com.fenneto.app.bid.proactive.recentfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar
import com.fenneto.app.R
import com.fenneto.app.bid.MakeBidFragment
import com.fenneto.app.bid.MassBid
import com.fenneto.app.bid.proactive.overview.RecentFavouriteUIModel
import com.fenneto.app.data.services.UWText
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.BidsHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.view.UWButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class RecentFavouriteFragment : Fragment() {

    companion object {
        /**
         * Bundle key for the favourites list, shared by `newInstance` and `onViewCreated`.
         */
        private const val ARG_RECENT_FAVOURITE_ITEMS = "arg_recent_favourite_items"
        /**
         * Bundle key for the `MassBid`, read only when the screen's offer button is clicked.
         */
        private const val ARG_MASS_BID_DETAILS = "arg_mass_bid_details"

        @JvmStatic
        fun newInstance(
            recentFavourites: List<RecentFavouriteUIModel>,
            massBid: MassBid
        ): RecentFavouriteFragment {
            // Data goes through `arguments` rather than constructor fields because the framework
            // restores a fragment's arguments when it recreates the fragment.
            return RecentFavouriteFragment().apply {
                arguments = bundleOf(
                    ARG_RECENT_FAVOURITE_ITEMS to recentFavourites,
                    ARG_MASS_BID_DETAILS to massBid
                )
            }
        }
    }

    /**
     * The adapter belongs to the fragment instance, not to the view, so it survives view
     * recreation and keeps the rows it already holds.
     */
    private val favouritesAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_recent_favourites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no list, the adapter keeps whatever it already contains,
        // which is empty on first creation.
        arguments?.let { args ->
            if (args.get(ARG_RECENT_FAVOURITE_ITEMS) != null) {
                // The cast assumes the value is the list `newInstance` stored under this key.
                val itemList = args.get(ARG_RECENT_FAVOURITE_ITEMS) as List<RecentFavouriteUIModel>
                // `onViewCreated` runs again whenever the view is rebuilt, but the adapter field
                // persists, so clearing first keeps rows from being added twice.
                favouritesAdapter.clear()
                favouritesAdapter.addAll(itemList.mapToBidItem())
            }
        }

        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        // The title text comes from `UWText` by key rather than from a string resource.
        toolbar.title = UWText.get("recent_favorites")
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The adapter is attached to each new `RecyclerView`, so rows filled earlier show up at
        // once.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvFavourites)
        recyclerView.adapter = favouritesAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val btnMakeOffer = requireView().findViewById<UWButton>(R.id.btnMakeOffer)
        // The `MassBid` is looked up at click time, and a click does nothing if no `MassBid` was
        // stored.
        btnMakeOffer.setOnClickListener {
            arguments?.let { args ->
                if (args.get(ARG_MASS_BID_DETAILS) != null) {
                    val massBid = args[ARG_MASS_BID_DETAILS] as MassBid
                    val makeBidFragment = MakeBidFragment.newInstance(massBid)
                    makeBidFragment.show(
                        requireActivity().supportFragmentManager,
                        MakeBidFragment::class.simpleName
                    )
                    // The callback registered here runs only when the offer succeeds, and it then
                    // shows the confirmation dialog.
                    makeBidFragment.setOfferSuccessCallback {
                        showConfirmationDialog(
                            titleKey = "bids_place_bid_confirm_title",
                            messageKey = "proactive_bid_sent_success",
                            positiveButtonKey = "bids_go_to_offer_button",
                            onPositiveClick = {
                                val bidsUrl = BidsHandler.getUrl(BidsHandler.Tab.PLACED)
                                Navigation.navigate(bidsUrl, requireActivity())
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Each row's callbacks capture that row's `uiModel`, so taps act on the matching user. For
     * example, the third row's offer button builds `MakeBidFragment` from the third model's
     * `proactiveBidDetails`.
     */
    private fun List<RecentFavouriteUIModel>.mapToBidItem(): List<RecentFavouriteItem> {
        return this.map { uiModel ->
            RecentFavouriteItem(
                uiModel = uiModel,
                onClick = {
                    val userUrl = UserHandler.getUrl(uiModel.proactiveBidDetails.userId)
                    Navigation.navigate(userUrl, requireActivity())
                },
                makeOffer = {
                    val makeBidFragment = MakeBidFragment.newInstance(uiModel.proactiveBidDetails)
                    makeBidFragment.show(
                        requireActivity().supportFragmentManager,
                        MakeBidFragment::class.simpleName
                    )
                    makeBidFragment.setOfferSuccessCallback {
                        // This uses the same dialog keys and navigation target as the screen-level
                        // offer button.
                        showConfirmationDialog(
                            titleKey = "bids_place_bid_confirm_title",
                            messageKey = "proactive_bid_sent_success",
                            positiveButtonKey = "bids_go_to_offer_button",
                            onPositiveClick = {
                                val bidsUrl = BidsHandler.getUrl(BidsHandler.Tab.PLACED)
                                Navigation.navigate(bidsUrl, requireActivity())
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Every shown text is looked up through `UWText` by the given key. The close button runs no
     * callback.
     */
    fun showConfirmationDialog(
        titleKey: String,
        messageKey: String,
        positiveButtonKey: String,
        onPositiveClick: () -> Unit
    ) {
        MaterialDialog(requireActivity()).show {
            title(text = UWText.get(titleKey))
            message(text = UWText.get(messageKey))
            positiveButton(text = UWText.get(positiveButtonKey)) {
                onPositiveClick()
                // The dialog is dismissed only after `onPositiveClick` returns, so navigation
                // starts before the dialog goes away.
                it.dismiss()
            }
            negativeButton(text = UWText.get("gen_close"))
        }
    }
}
