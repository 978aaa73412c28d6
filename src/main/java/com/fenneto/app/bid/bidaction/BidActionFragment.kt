/*
 * Shows one bid group: the product or bundle under offer, the other party's profile, the offer
 * amount with an expiry countdown, and the status and action buttons for the current bid state.
 * The bid group id from the arguments drives the loads: onViewCreated asks BidActionViewModel for
 * details, and the "offer_change" fragment result and the end of the countdown ask again. When a
 * bid is placed, the bid dialog hands back an id, and that id is reloaded. renderViewState fills
 * the product list and profile and passes the state fields to updateBidStateUI, and
 * renderViewEvent opens the bid dialog. updateBidStateUI resets the buttons and restarts the
 * timer, then picks labels and click handlers per state through setAction, whose confirm-first
 * actions go through showConfirmationDialog before calling the view model.
 */
package com.fenneto.app.bid.bidaction

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.google.android.material.appbar.MaterialToolbar
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.bid.BundleUIModel
import com.fenneto.app.bid.ItemUIModel
import com.fenneto.app.bid.MakeBidFragment
import com.fenneto.app.bid.ProductItem
import com.fenneto.app.bid.ProductUIModel
import com.fenneto.app.bid.bundle.BundleBidItemFragment
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.CheckoutHandler
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.type.BidGroupState
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.joda.time.DateTime

/**
 * Minutes in one day (60 × 24). The countdown divides the remaining minutes by this to get whole
 * days and keeps the remainder for hours and minutes.
 */
const val MINUTES_PER_DAY = 60 * 24

class BidActionFragment : Fragment() {

    private val viewModel: BidActionViewModel by viewModels()
    /**
     * Created with the fragment rather than with its view, so it outlives view recreation and is
     * attached to rvProduct again in onViewCreated. Each Loaded state with product details clears
     * it before adding, so rows never pile up across reloads.
     */
    private val productAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * The current expiry timer. It is cancelled before each replacement and in onPause, and it is
     * null when the offer had already run out at render time.
     */
    private var countDown: CountDownTimer? = null

    companion object {
        private const val ARG_BID_GROUP_ID = "arg_bid_group_id"

        /**
         * Build through this so the arguments hold the bid group id. The result listener,
         * onViewCreated and the timer's onFinish all read it back, and without it none of them
         * request details.
         */
        @JvmStatic
        fun newInstance(
            bidGroupId: String
        ) = BidActionFragment().apply {
            arguments = bundleOf(
                ARG_BID_GROUP_ID to bidGroupId
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setFragmentResultListener and setFragmentResult both use the parent fragment manager. A
        // result under this key therefore reloads the same bid group, including the one this
        // fragment posts when it renders an UpdateBid state.
        setFragmentResultListener("offer_change") { _, _ ->
            arguments?.getString(ARG_BID_GROUP_ID)?.let { viewModel.getBidDetails(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bid_action, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers below are attached. Both observers are scoped to
        // viewLifecycleOwner, so they stop with the view rather than with the fragment.
        arguments?.getString(ARG_BID_GROUP_ID)?.let {
            viewModel.getBidDetails(it)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }

        viewModel.viewEvent.observe(viewLifecycleOwner) {
            renderViewEvent(it)
        }

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setTitle(UWText.get("bids_offer_title"))
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvProduct).apply {
            adapter = productAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<UWTextView>(R.id.btnDecline).setOnClickListener {
            showConfirmationDialog("bids_decline_offer_title", "", "bids_disband_bid") {
            }
        }
    }

    private fun renderViewEvent(viewEvent: BidActionViewModel.MakeBidViewEvent) {
        when (viewEvent) {
            is BidActionViewModel.MakeBidViewEvent.NavigateToMakeBid -> {
                // The dialog goes on the activity's fragment manager. Its success callback passes
                // back a bid group id, which is reloaded before the toast confirms the bid.
                val makeOfferFragment = MakeBidFragment.newInstance(viewEvent.bidUIDetails)
                makeOfferFragment.show(requireActivity().supportFragmentManager, MakeBidFragment::class.simpleName)
                makeOfferFragment.setOfferSuccessCallback {
                    viewModel.getBidDetails(it)
                    Toast.makeText(context, UWText.get("bids_bid_placed_title"), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun renderViewState(viewState: BidActionViewModel.BidActionViewState) {
        when (viewState) {
            is BidActionViewModel.BidActionViewState.Error -> {
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_SHORT).show()
            }
            is BidActionViewModel.BidActionViewState.Loaded -> {
                // A null productDetails leaves the previous product rows untouched. A non-null
                // value is wrapped in a one-element list before mapping, so the adapter shows only
                // that item.
                viewState.bidDetails.productDetails?.let { productDetails ->
                    productAdapter.clear()
                    productAdapter.addAll(listOf(productDetails).map { mapToProductItem(it) })
                }
                updateBidStateUI(viewState.bidDetails.bidState, viewState.bidDetails.isPlacer, viewState.bidDetails.expireTime, viewState.bidDetails.bidAmount, viewState.bidDetails.viewerIsSeller)
                updateProfileUI(viewState.bidDetails.profile)
            }
            is BidActionViewModel.BidActionViewState.UpdateBid -> {
                // Posts under "offer_change" first, then updates only the bid controls from the
                // fields carried by this state. Product and profile rows keep what the last Loaded
                // state put there.
                setFragmentResult("offer_change", bundleOf())
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_SHORT).show()
                updateBidStateUI(viewState.bidState, viewState.isPlacer, viewState.expireTime, viewState.bidAmount, viewState.viewerIsSeller)
            }
        }
    }

    /**
     * Chooses the row click by item kind: a single product opens its product page through its
     * navigation URL, and a bundle opens a sheet listing it. Any other kind maps to null.
     */
    private fun mapToProductItem(item: ItemUIModel): ProductItem? {
        return when (item) {
            is ProductUIModel -> ProductItem(item) {
                val url = ProductHandler.getUrl(item.productId)
                Navigation.navigate(url, requireActivity())
            }
            is BundleUIModel -> ProductItem(item) {
                // The sheet lists the bundle itself first, with its right arrow hidden, followed
                // by its members. For example, a bundle of 3 items gives a list of 4.
                val items = mutableListOf<ItemUIModel>(item.copy(shouldShowRightArrow = false)).apply {
                    addAll(item.bundleItems)
                }
                BundleBidItemFragment
                    .newInstance(items)
                    .show(requireActivity().supportFragmentManager,
                        BundleBidItemFragment::class.simpleName)
            }
            else -> null
        }
    }

    /**
     * Sets the expiry row, price colour, amount and countdown, then the status text, button labels
     * and click actions for state. isPlacer only matters for EXPIRED, WITHDRAWN and CANCELED, and
     * viewerIsSeller only for ACTIVE_PLACER and ACCEPTED.
     */
    private fun updateBidStateUI(
        state: BidGroupState,
        isPlacer: Boolean,
        expireTime: Long,
        bidAmount: Int,
        viewerIsSeller: Boolean
    ) {
        // The expiry row stays visible for every state except EXPIRED, CANCELED, WITHDRAWN and
        // PAID. These are the same four states that switch the price colour below.
        requireView().findViewById<Group>(R.id.groupOfferExpire).apply {
            visibility = if (state != BidGroupState.EXPIRED
                    && state != BidGroupState.CANCELED
                    && state != BidGroupState.WITHDRAWN
                    && state != BidGroupState.PAID
                ) View.VISIBLE
            else View.GONE
        }

        // Reset before the per-state branch: decline is hidden and both action buttons are shown.
        // Branches only hide what they don't use, so without this a button hidden for one state
        // would stay hidden after the state changes.
        requireView().findViewById<UWTextView>(R.id.btnDecline).apply {
            visibility = View.GONE
        }

        requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
            visibility = View.VISIBLE
        }

        requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
            visibility = View.VISIBLE
        }

        // CG1 for states that keep the expiry row, CG3 for the four that hide it.
        val priceColor = if (state != BidGroupState.EXPIRED
            && state != BidGroupState.CANCELED
            && state != BidGroupState.WITHDRAWN
            && state != BidGroupState.PAID) R.color.CG1
        else R.color.CG3

        requireView().findViewById<UWTextView>(R.id.tvOfferAmount).apply {
            setTextColor(ContextCompat.getColor(requireContext(), priceColor))
        }

        requireView().findViewById<UWTextView>(R.id.tvOfferAmount).apply {
            text = MiscHelper.formatPrice(bidAmount)
        }

        // Cancelling the earlier timer first means only one timer writes to tvOfferExpire and only
        // one onFinish reload fires.
        countDown?.cancel()
        // expireTime is the moment the offer expires; the timer runs until then and ticks once a
        // minute. It is rebuilt on every state render while time remains, so the countdown
        // restarts from the newest expireTime.
        val remainingMillis = expireTime - DateTime.now().millis
        // With no time left, no timer is created and tvOfferExpire keeps whatever text it had. If
        // 10 minutes remain, a 600_000 ms timer starts. CountDownTimer calls onTick once at start,
        // showing "10m", and then about every 60_000 ms.
        countDown = if (remainingMillis <= 0) null else object: CountDownTimer(remainingMillis, 60_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time shown as days, hours and minutes
                val minutes = millisUntilFinished / 60_000
                // Integer division drops the seconds, so 90_500 ms counts as 1 minute and shows
                // "1m".
                val sb = StringBuilder()

                // MINUTES_PER_DAY is 1_440. For example, 1_530 minutes gives 1 day, then 90
                // minutes left over is 1h 30m, so the text is "1d 1h 30m". Zero parts are left
                // out, so under one minute the text is empty.
                val days = minutes / MINUTES_PER_DAY
                if (days > 0) sb.append("${days}d ")

                val fMinutes = minutes % MINUTES_PER_DAY
                val hours = fMinutes / 60
                if (hours > 0) sb.append("${hours}h ")

                val mns = fMinutes % 60
                if (mns > 0) sb.append("${mns}m")

                requireView().findViewById<UWTextView>(R.id.tvOfferExpire)?.setText(sb)
            }

            override fun onFinish() {
                // When time runs out, the details for the same bid group are requested again, so
                // the next render shows whatever state the model then returns.
                arguments?.getString(ARG_BID_GROUP_ID)?.let { viewModel.getBidDetails(it) }
            }

        }.start()

        // States with no branch below keep the status text and click handlers from the previous
        // render, with both buttons shown by the reset above.
        when (state) {
            // Own active bid: the secondary button withdraws after confirmation. The primary
            // button makes a new offer when the viewer is the seller and otherwise raises the bid,
            // and both routes go through navigateToMakeBidScreen.
            BidGroupState.ACTIVE_PLACER -> {
                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("bids_sent_bid")
                }

                requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                    setKey("bids_withdraw_bid")
                }

                setAction(BidAction.WITHDRAW, requireView().findViewById(R.id.btnSecondaryAction))

                if (viewerIsSeller) {
                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        setKey("bids_make_new_offer")
                    }
                    setAction(BidAction.NEW_OFFER, requireView().findViewById(R.id.btnPrimaryAction))
                } else {
                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        setKey("api_bid_raise_bid")
                    }
                    setAction(BidAction.RAISE, requireView().findViewById(R.id.btnPrimaryAction))
                }
            }
            // Bid received: the viewer can accept after confirmation, or counter through
            // navigateToMakeBidScreen.
            BidGroupState.ACTIVE_RECEIVER -> {
                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("api_bid_received_bid")
                }

                requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                    setKey("bids_accept_bid")
                }

                requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                    setKey("bids_make_counter_offer")
                }

                setAction(BidAction.ACCEPT, requireView().findViewById(R.id.btnPrimaryAction))
                setAction(BidAction.COUNTER_BID, requireView().findViewById(R.id.btnSecondaryAction))
            }
            // Own counter offer: the secondary button withdraws it after the same confirmation as
            // a withdrawn bid.
            BidGroupState.COUNTER_PLACER -> {
                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("bids_counter_offer_sent_bid")
                }

                requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                    visibility = View.GONE
                }

                requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                    setKey("bids_make_new_couter_offer")
                }

                requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                    setKey("bids_withdraw_couter_offer")
                }

                setAction(BidAction.COUNTER_BID, requireView().findViewById(R.id.btnPrimaryAction))
                setAction(BidAction.WITHDRAW, requireView().findViewById(R.id.btnSecondaryAction))
            }
            // Counter offer received: the viewer can accept it or answer with a new offer.
            BidGroupState.COUNTER_RECEIVER -> {
                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("api_bid_counterbid_received")
                }

                requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                    setKey("bids_accept_bid")
                }

                requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                    setKey("bids_make_new_offer")
                }

                setAction(BidAction.ACCEPT, requireView().findViewById(R.id.btnPrimaryAction))
                setAction(BidAction.NEW_OFFER, requireView().findViewById(R.id.btnSecondaryAction))
            }
            // Accepted: the seller sees only the status, while the buyer gets one button leading
            // to checkout.
            BidGroupState.ACCEPTED -> {
                if (viewerIsSeller) {
                    requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                        setKey("api_bids_bid_accepted")
                    }

                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        visibility = View.GONE
                    }

                    requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                        visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                        setKey("api_bids_counterbid_accepted")
                    }

                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        setKey("bids_complete_purchase")
                    }

                    requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                        visibility = View.GONE
                    }

                    setAction(BidAction.COMPLETE_PURCHASE, requireView().findViewById(R.id.btnPrimaryAction))
                }
            }
            // Expired, withdrawn and canceled follow one rule: only the placer keeps a button,
            // labelled and wired for a new offer, and everyone else sees the status alone.
            BidGroupState.EXPIRED -> {
                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("api_bids_bid_expired")
                }

                if (!isPlacer) {
                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        visibility = View.GONE
                    }
                    requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                        visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        setKey("bids_make_new_offer")
                    }

                    requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                        visibility = View.GONE
                    }

                    setAction(BidAction.NEW_OFFER, requireView().findViewById(R.id.btnPrimaryAction))
                }
            }
            BidGroupState.WITHDRAWN -> {
                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("api_bid_withdrawn_bid")
                }

                requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                    visibility = View.GONE
                }

                if (!isPlacer) {
                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        setKey("bids_make_new_offer")
                    }
                    // This is the only call that passes isOfferWithdrawn as true. The button hands
                    // that value to navigateToMakeBidScreen when pressed.
                    setAction(BidAction.NEW_OFFER, requireView().findViewById(R.id.btnPrimaryAction), true)
                }
            }
            BidGroupState.CANCELED -> {
                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("api_bids_bid_disbanded")
                }

                if (!isPlacer) {
                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        visibility = View.GONE
                    }
                    requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                        visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                        visibility = View.GONE
                    }
                    requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                        visibility = View.VISIBLE
                        setKey("bids_make_new_offer")
                    }
                    setAction(BidAction.NEW_OFFER, requireView().findViewById(R.id.btnPrimaryAction))
                }
            }
            // Outbid: the viewer can raise the bid or withdraw it, the same actions as a buyer's
            // own active bid.
            BidGroupState.OVERBID -> {

                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("bid_state_overbid")
                }

                requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                    setKey("api_bid_raise_bid")
                }

                requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                    setKey("bids_withdraw_bid")
                }

                setAction(BidAction.RAISE, requireView().findViewById(R.id.btnPrimaryAction))
                setAction(BidAction.WITHDRAW, requireView().findViewById(R.id.btnSecondaryAction))
            }
            // Paid: the status is shown with no actions.
            BidGroupState.PAID -> {
                requireView().findViewById<UWTextView>(R.id.tvOfferStatus).apply {
                    setKey("bids_paid_bid")
                }

                requireView().findViewById<UWButton>(R.id.btnPrimaryAction).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<UWButton>(R.id.btnSecondaryAction).apply {
                    visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    /**
     * Picasso fits, centre-crops and circles the profile image. The review count is passed as the
     * argument to the "reviews_n_reviews" text, and tapping the profile opens the user page for
     * profile.userId.
     */
    private fun updateProfileUI(profile: ProfileUIModel) {
        Picasso
            .get()
            .load(profile.image)
            .fit()
            .centerCrop()
            .transform(CircleTransform())
            .into(requireView().findViewById<ImageView>(R.id.ivProfile))

        requireView().findViewById<UWTextView>(R.id.tvProfileName).apply {
            text = profile.name
        }
        requireView().findViewById<UWTextView>(R.id.tvProfileReview).apply {
            text = UWText.get("reviews_n_reviews", profile.ratingCount.toString())
        }
        requireView().findViewById<RatingBar>(R.id.rbProfileReview).apply {
            rating = profile.rating.toFloat()
        }

        requireView().findViewById<View>(R.id.viewProfile).apply {
            setOnClickListener {
                val url = UserHandler.getUrl(profile.userId)
                Navigation.navigate(url, requireActivity())
            }
        }
    }

    /**
     * Replaces the button's click listener on each render, so only the action for the latest state
     * fires. ACCEPT and WITHDRAW ask for confirmation before calling the view model. RAISE,
     * COUNTER_BID and NEW_OFFER make the same navigateToMakeBidScreen call. COMPLETE_PURCHASE
     * opens the checkout URL, which takes no bid id.
     */
    private fun setAction(bidAction: BidAction, button: UWButton, isOfferWithdrawn: Boolean = false) {
        button.setOnClickListener {
            when(bidAction) {
                BidAction.ACCEPT -> {
                    showConfirmationDialog("bids_accept_offer_title", "bids_accept_offer_expl", "bids_accept_bid") {
                        viewModel.acceptBid()
                    }
                }
                BidAction.WITHDRAW -> {
                    showConfirmationDialog("bids_withdraw_bid", "bids_withdraw_bid_q", "bids_withdraw_bid") {
                        viewModel.withdrawBid()
                    }
                }
                BidAction.RAISE -> { viewModel.navigateToMakeBidScreen(isOfferWithdrawn) }
                BidAction.COUNTER_BID -> { viewModel.navigateToMakeBidScreen(isOfferWithdrawn) }
                BidAction.NEW_OFFER -> { viewModel.navigateToMakeBidScreen(isOfferWithdrawn) }
                BidAction.COMPLETE_PURCHASE -> {
                    val url = CheckoutHandler.url
                    Navigation.navigate(url, requireActivity())
                }
            }
        }
    }

    /**
     * Title, message and button texts are all looked up by key. The positive button runs the
     * callback before dismissing the dialog, and the cancel button is given no handler of its own.
     */
    private fun showConfirmationDialog(
        titleKey: String,
        messageKey: String,
        positiveButtonKey: String,
        onPositiveClick: () -> Unit
    ) {
        MaterialDialog(requireActivity(), ModalDialog).show {
            title(text = UWText.get(titleKey))
            message(text = UWText.get(messageKey))
            positiveButton(text = UWText.get(positiveButtonKey)) {
                onPositiveClick()
                it.dismiss()
            }
            negativeButton(text = UWText.get("gen_cancel"))
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the fragment is paused. A new timer is only created by the
        // next bid-state render.
        countDown?.cancel()
    }

    /**
     * Click behaviours that setAction can attach to an action button. The button's label is set
     * separately in updateBidStateUI.
     */
    enum class BidAction {
        ACCEPT,
        WITHDRAW,
        RAISE,
        COUNTER_BID,
        NEW_OFFER,
        COMPLETE_PURCHASE
    }
}
