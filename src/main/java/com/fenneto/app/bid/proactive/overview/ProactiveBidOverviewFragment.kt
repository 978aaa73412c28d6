/*
 * Shows the proactive-bid overview for one product: a product row, a paged list of favourites and
 * a strip of recent favourites, all drawn from the view model's state. onViewCreated wires the
 * toolbar, both RecyclerViews, the four image slots and the buttons. It asks for bid details using
 * the product id from the arguments, then observes viewState and viewEvent. A Loaded state with
 * isInitial rebuilds every section, while any other Loaded state only refreshes the favourites
 * list. After a successful offer from MakeBidFragment, the screen reloads with isInitial true and
 * offers a jump to the placed-bids tab.
 */
package com.fenneto.app.bid.proactive.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.core.constant.SharedPrefKey
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import com.fenneto.app.Application
import com.fenneto.app.R
import com.fenneto.app.bid.IntroBottomSheetFragment
import com.fenneto.app.bid.ItemUIModel
import com.fenneto.app.bid.MakeBidFragment
import com.fenneto.app.bid.MassBid
import com.fenneto.app.bid.ProductItem
import com.fenneto.app.bid.ProductUIModel
import com.fenneto.app.bid.bidaction.BidActionFragment
import com.fenneto.app.bid.proactive.recentfavourite.RecentFavouriteFragment
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.BidsHandler
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ProactiveBidOverviewFragment : Fragment() {

    /**
     * Scoped to this fragment through viewModels, so the same instance is reused when the view is
     * recreated.
     */
    private val viewModel by viewModels<ProactiveBidOverviewViewModel>()

    /**
     * Both adapters belong to the fragment rather than its view, so they are reattached to the new
     * RecyclerViews in each onViewCreated.
     */
    private val productAdapter = GroupAdapter<GroupieViewHolder>()
    private val favoriteAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Holds the four recent-favourite image slots in order, so slot i shows recentFavourites[i] in
     * renderRecentFavourites.
     */
    private val recentFavoriteImageViews = mutableListOf<ImageView>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_proactive_bid_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The intro sheet is shown only while the shared-preference flag is false, and it goes on
        // the activity's fragment manager.
        if (!Application.getBoolean(SharedPrefKey.PROACTIVE_BID_INTRO_NOTIFICATION)) {
            IntroBottomSheetFragment
                .create(showIntro = false)
                .show(requireActivity().supportFragmentManager, IntroBottomSheetFragment::class.simpleName)
        }

        // Without a product id argument, nothing is requested here.
        arguments?.getString(ARG_PRODUCT_ID)?.let { productId ->
            viewModel.getBidDetails(productId, isInitial = true)
        }

        // Observed with viewLifecycleOwner because the render methods call requireView(), which
        // would throw once the view is gone.
        viewModel.viewState.observe(viewLifecycleOwner) { uiState ->
            renderViewState(uiState)
        }

        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            renderViewEvent(viewEvent)
        }

        val toolbar: MaterialToolbar = requireView().findViewById(R.id.toolbar)
        toolbar.title = UWText.get("gen_favorites")
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val rvProduct: RecyclerView = requireView().findViewById(R.id.rvProduct)
        rvProduct.adapter = productAdapter
        rvProduct.layoutManager = LinearLayoutManager(requireContext())

        val rvFavourites: RecyclerView = requireView().findViewById(R.id.rvFavourites)
        rvFavourites.adapter = favoriteAdapter
        rvFavourites.layoutManager = LinearLayoutManager(requireContext())
        // When the scroll listener reports the end of the list, it asks the view model for more.
        // Only the non-initial Loaded branch refreshes the favourites without rebuilding the rest.
        rvFavourites.addOnScrollListener(object :
                InfiniteScrollListener(rvFavourites.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.loadMore()
            }
        })

        // Cleared first so that views from an earlier view hierarchy are not kept. The order
        // ivFavorite1 to ivFavorite4 fixes the slot indices 0 to 3.
        recentFavoriteImageViews.clear()
        recentFavoriteImageViews.addAll(
            listOf<ImageView>(
                requireView().findViewById(R.id.ivFavorite1),
                requireView().findViewById(R.id.ivFavorite2),
                requireView().findViewById(R.id.ivFavorite3),
                requireView().findViewById(R.id.ivFavorite4)
            )
        )

        requireView().findViewById<UWButton>(R.id.btnMakeOfferAll)
            .setOnClickListener {
                viewModel.navigateToMakerOfferScreen()
            }

        requireView().findViewById<UWButton>(R.id.btnAddToFavourite)
            .setOnClickListener {
                viewModel.addToFavourite()
            }
    }

    /**
     * Only NavigateToMakeBid is acted on; other events are ignored.
     */
    private fun renderViewEvent(viewEvent: ProactiveBidOverviewViewModel.MakeBidViewEvent) {
        if (viewEvent is ProactiveBidOverviewViewModel.MakeBidViewEvent.NavigateToMakeBid) {
            val fragment = MakeBidFragment.newInstance(viewEvent.bidUIDetails)
            fragment.show(requireActivity().supportFragmentManager, MakeBidFragment::class.simpleName)
            // On success the whole screen is reloaded as initial. If the argument is missing, an
            // empty product id is passed.
            fragment.setOfferSuccessCallback {
                val productId = arguments?.getString(ARG_PRODUCT_ID) ?: ""
                viewModel.getBidDetails(productId, isInitial = true)

                showConfirmationDialog(
                    title = "bids_place_bid_confirm_title",
                    message = "proactive_bid_sent_success",
                    positiveText = "bids_go_to_offer_button"
                ) {
                    Navigation.navigate(BidsHandler.getUrl(BidsHandler.Tab.PLACED), requireActivity())
                }
            }
        }
    }

    private fun renderViewState(uiState: ProactiveBidOverviewViewModel.ProactiveBidOverviewState) {
        when (uiState) {
            is ProactiveBidOverviewViewModel.ProactiveBidOverviewState.Loaded -> {

                // An initial state replaces the product row, the favourites and the
                // recent-favourite strip. The favourites group is hidden when the list is empty.
                if (uiState.isInitial) {
                    productAdapter.clear()
                    productAdapter.addAll(
                        listOfNotNull(
                            uiState.uiModel.productDetails?.let { item ->
                                mapToProductItem(item)
                            }
                        )
                    )

                    val groupFavourite = requireView().findViewById<Group>(R.id.groupFavourite)
                    groupFavourite.isVisible = uiState.uiModel.favourites.isNotEmpty()

                    favoriteAdapter.clear()
                    favoriteAdapter.addAll(
                        uiState.uiModel.favourites.map {
                            mapFavoriteItem(it, uiState.viewerIsSeller)
                        }
                    )

                    // The empty view appears only when both lists are empty. The add-to-favourite
                    // button also needs a viewer who is not the seller, so a seller with no
                    // favourites sees the empty view without the button.
                    val isEmpty = uiState.uiModel.favourites.isEmpty() && uiState.uiModel.recentFavourites.isEmpty()

                    requireView().findViewById<ConstraintLayout>(R.id.clEmpty)
                        .isVisible = isEmpty

                    requireView().findViewById<UWButton>(R.id.btnAddToFavourite)
                        .isVisible = isEmpty && !uiState.viewerIsSeller

                    renderRecentFavourites(uiState.uiModel.recentFavourites, uiState.massBidDetails)
                } else {
                    // Groupie's update diffs the new favourites list against the current items
                    // instead of clearing, so the scroll position of the loaded pages is kept.
                    favoriteAdapter.update(
                        uiState.uiModel.favourites.map {
                            mapFavoriteItem(it, uiState.viewerIsSeller)
                        }
                    )
                }
            }

            is ProactiveBidOverviewViewModel.ProactiveBidOverviewState.Error -> {
                // An error shows the empty view and a toast but leaves the lists as they were.
                requireView().findViewById<ConstraintLayout>(R.id.clEmpty).isVisible = true
                Toast.makeText(requireContext(), uiState.message, Toast.LENGTH_SHORT).show()
            }

            is ProactiveBidOverviewViewModel.ProactiveBidOverviewState.Favourited -> {
                // After favouriting, a full initial reload runs so that the empty view, the button
                // and both lists reflect the new favourite.
                arguments?.getString(ARG_PRODUCT_ID)?.let { productId ->
                    viewModel.getBidDetails(productId, isInitial = true)
                }
            }
            else -> {}
        }
    }

    /**
     * Any model that is not a ProductUIModel maps to null, which listOfNotNull drops, leaving the
     * product list empty.
     */
    private fun mapToProductItem(item: ItemUIModel): ProductItem? =
        when (item) {
            is ProductUIModel -> ProductItem(item) {
                Navigation.navigate(ProductHandler.getUrl(item.productId), requireActivity())
            }
            else -> null
        }

    /**
     * Tapping a favourite opens the bid-action screen for its bid group when the viewer is the
     * seller, and the user's page otherwise.
     */
    private fun mapFavoriteItem(favourite: FavouriteUIModel, viewerIsSeller: Boolean): FavouriteUserItem =
        FavouriteUserItem(favourite) {
            if (viewerIsSeller) {
                NavigationHelper.pushStackGoTo(
                    requireActivity(),
                    BidActionFragment.newInstance(favourite.bidGroupId)
                )
            } else {
                Navigation.navigate(UserHandler.getUrl(favourite.id), requireActivity())
            }
        }

    private fun renderRecentFavourites(
        recentFavourites: List<RecentFavouriteUIModel>,
        massBidDetails: MassBid
    ) {
        // With no recent favourites, the whole group is hidden and the slots, buttons and texts
        // below are left untouched.
        if (recentFavourites.isEmpty()) {
            requireView().findViewById<Group>(R.id.groupRecentFavourite).isVisible = false
            return
        }

        requireView().findViewById<Group>(R.id.groupRecentFavourite).isVisible = true

        // The make-offer-to-all button appears only for two or more recent favourites.
        requireView().findViewById<UWButton>(R.id.btnMakeOfferAll).isVisible = recentFavourites.size > 1

        // The text counts the recent favourites beyond the four image slots with a plus sign, so six
        // recent favourites show "2+". It is hidden when all of them have a slot.
        requireView().findViewById<UWTextView>(R.id.tvRecentFavouriteRemainCount).isVisible = recentFavourites.size > 4
        requireView().findViewById<UWTextView>(R.id.tvRecentFavouriteRemainCount)
            .text = "${recentFavourites.size - 4}+"

        // Slots with a matching entry load a centre-cropped circular image, and the rest are
        // hidden. With two recent favourites, slots 0 and 1 load and slots 2 and 3 are hidden.
        repeat(4) { index ->
            if (recentFavourites.size > index) {
                Picasso.get()
                    .load(recentFavourites[index].imageUrl)
                    .centerCrop()
                    .fit()
                    .transform(CircleTransform())
                    .into(recentFavoriteImageViews[index])
            } else {
                recentFavoriteImageViews[index].isVisible = false
            }
        }

        // With several recent favourites, the row acts as a link: it shows an arrow and the count,
        // and tapping the container opens RecentFavouriteFragment with the full list and the
        // mass-bid details.
        if (recentFavourites.size > 1) {
            requireView().findViewById<ImageView>(R.id.imgArrow).isVisible = true
            requireView().findViewById<MaterialButton>(R.id.btnMakeOffer).isVisible = false

            requireView().findViewById<UWTextView>(R.id.tvRecentFavouriteCount)
                .text = UWText.get("recent_favorites_count", *arrayOf(recentFavourites.size.toString()))

            requireView().findViewById<ConstraintLayout>(R.id.clFavoritesContainer).setOnClickListener {
                NavigationHelper.pushStackGoTo(
                    requireActivity(),
                    RecentFavouriteFragment.newInstance(recentFavourites, massBidDetails)
                )
            }
        } else {
            // This branch runs only for exactly one recent favourite, because the empty case
            // returned earlier. That makes index 0 safe, and the row shows that favourite's name
            // with its own offer button.
            requireView().findViewById<ImageView>(R.id.imgArrow).isVisible = false
            requireView().findViewById<MaterialButton>(R.id.btnMakeOffer).isVisible = true
            requireView().findViewById<MaterialButton>(R.id.btnMakeOffer).text = UWText.get("bids_place_bid")
            requireView().findViewById<UWTextView>(R.id.tvRecentFavouriteCount).text = recentFavourites[0].name

            requireView().findViewById<MaterialButton>(R.id.btnMakeOffer).setOnClickListener {
                // The bid details are built from that single favourite's proactiveBidDetails
                // rather than from a view model event.
                val fragment = MakeBidFragment.newInstance(recentFavourites[0].proactiveBidDetails)
                fragment.show(requireActivity().supportFragmentManager, MakeBidFragment::class.simpleName)
                fragment.setOfferSuccessCallback {
                    // Same reload as after the view-event offer, with an empty product id if the
                    // argument is missing.
                    viewModel.getBidDetails(arguments?.getString(ARG_PRODUCT_ID) ?: "", isInitial = true)

                    showConfirmationDialog(
                        title = "bids_place_bid_confirm_title",
                        message = "proactive_bid_sent_success",
                        positiveText = "bids_go_to_offer_button"
                    ) {
                        // After an offer to a single recent favourite, this opens the
                        // placed-bids tab.
                        Navigation.navigate(BidsHandler.getUrl(BidsHandler.Tab.PLACED), requireActivity())
                    }
                }
            }
        }
    }

    /**
     * The title, message and positive text are text keys resolved through UWText. The positive
     * button runs the callback before dismissing, and the negative button only closes.
     */
    private fun showConfirmationDialog(
        title: String,
        message: String,
        positiveText: String,
        onPositiveClick: () -> Unit
    ) {
        MaterialDialog(requireActivity(), ModalDialog).show {
            title(text = UWText.get(title))
            message(text = UWText.get(message))
            positiveButton(text = UWText.get(positiveText)) { dialog ->
                onPositiveClick()
                dialog.dismiss()
            }
            negativeButton(text = UWText.get("gen_close"))
        }
    }

    companion object {
        /**
         * Key under which newInstance stores the product id, read again whenever the screen
         * reloads.
         */
        private const val ARG_PRODUCT_ID = "arg_product_id"

        @JvmStatic
        fun newInstance(productId: String) =
            ProactiveBidOverviewFragment().apply {
                arguments = bundleOf(ARG_PRODUCT_ID to productId)
            }
    }
}
