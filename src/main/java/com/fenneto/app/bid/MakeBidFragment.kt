/*
 * Shows a full-screen dialog where the user types a bid amount, and reflects the states that
 * MakeBidViewModel reports back. newInstance stores the bid details in the arguments.
 * onViewCreated reads them back, passes them to the view model, then wires the input field, the
 * toolbar and the buttons. Pressing the primary button sends the raw text to placeBid, and
 * renderViewState turns each emitted state into UI changes. On success it publishes the
 * "offer_change" fragment result and then either calls the callback from setOfferSuccessCallback
 * or shows a toast and closes.
 */
package com.fenneto.app.bid

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.designsystem.helper.KeyboardHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.google.android.material.appbar.MaterialToolbar
import com.fenneto.app.R
import com.fenneto.app.SupportActivity
import com.fenneto.app.bid.bundle.BundleBidItemFragment
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.UWEditTextNew
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MakeBidFragment : DialogFragment() {

    private val viewModel: MakeBidViewModel by viewModels()
    private val productAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Receives the bid group id after a successful bid. It is kept only in this field, not in the
     * arguments bundle. While it is null, the success path shows a toast instead.
     */
    private var onSuccess: ((String) -> Unit)? = null

    enum class BidType {
        PRODUCT_BID,
        BUNDLE_BID,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog's own frame, so the full-screen theme decides the
        // whole appearance.
        setStyle(STYLE_NO_FRAME, R.style.Torratec_Theme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_make_bid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing or hold no details, setupUI is never called, and both views
        // below keep their layout defaults.
        arguments?.getParcelable<MakeBidUIDetails>(ARG_BID_DETAIL)?.let {
            viewModel.setupUI(it)
            // Exactly one of these two views is visible: sellers get the info icon, which opens
            // SupportActivity, and everyone else gets the learn-more text.
            requireView().findViewById<UWTextView>(R.id.tvLearnMore).isVisible = !it.viewerIsSeller
            requireView().findViewById<ImageView>(R.id.ivInfo).isVisible = it.viewerIsSeller
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // renderViewState never touches a dead view.
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.title = UWText.get("bids_place_bid")
        toolbar.setNavigationOnClickListener {
            dismiss()
        }
        val rvProduct = requireView().findViewById<RecyclerView>(R.id.rvProduct)
        rvProduct.adapter = productAdapter
        rvProduct.layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<UWEditTextNew>(R.id.edtBid).sethint(UWText.get("bid_place_bid_ph"))
        requireView().findViewById<UWEditTextNew>(R.id.edtBid).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit clears the error shown by an InvalidAmount state, so an old error does not
            // stay up while the user corrects the amount.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<UWEditTextNew>(R.id.edtBid).changeErrorMode(null)
                requireView().findViewById<UWTextView>(R.id.tvPriceError).isVisible = false
            }
        })
        // Focus is requested before the keyboard is shown, so the keyboard targets the bid field.
        requireView().findViewById<UWEditTextNew>(R.id.edtBid).requestFocus()
        KeyboardHelper.showKeyboard(requireActivity())

        requireView().findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener {
            // The unparsed text is passed through as it is. Validation happens in the view model,
            // which replies with an InvalidAmount or Success state.
            viewModel.placeBid(requireView().findViewById<UWEditTextNew>(R.id.edtBid).text.toString())
        }

        requireView().findViewById<ImageView>(R.id.ivInfo).setOnClickListener {
            val intent = Intent(activity, SupportActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    private fun renderViewState(viewState: MakeBidViewModel.MakeBidViewState) {
        when (viewState) {
            is MakeBidViewModel.MakeBidViewState.Loaded -> {
                // Both messages format the same minBidPrice. A proactive bid states a ceiling with
                // "lower than", and any other bid states a floor with "upward of".
                if (viewState.isProactiveBid) {
                    requireView().findViewById<UWTextView>(R.id.tvOfferStaring).text =
                        UWText.get(
                            "proactive_bid_lower_than", *arrayOf(MiscHelper.formatPrice(viewState.minBidPrice))
                        )
                } else {
                    requireView().findViewById<UWTextView>(R.id.tvOfferStaring).text =
                        UWText.get(
                            "bids_bid_upward_of", *arrayOf(MiscHelper.formatPrice(viewState.minBidPrice))
                        )
                }
                // Clearing first makes a repeated Loaded state replace the list instead of adding
                // the same products again.
                productAdapter.clear()
                productAdapter.addAll(viewState.products
                    .map {
                        mapToProductItem(it)
                    })
            }
            is MakeBidViewModel.MakeBidViewState.InvalidAmount -> {
                // The message key is translated for the field's error mode and also shown in
                // tvPriceError. The text watcher above hides it again on the next edit.
                requireView().findViewById<UWEditTextNew>(R.id.edtBid)
                    .changeErrorMode(UWText.get(viewState.messageKey))
                requireView().findViewById<UWTextView>(R.id.tvPriceError).text =
                    UWText.get(viewState.messageKey)
                requireView().findViewById<UWTextView>(R.id.tvPriceError).isVisible = true
            }
            is MakeBidViewModel.MakeBidViewState.Success -> {
                // The result, an empty bundle, is sent before dismissal in both branches, so a
                // listener on "offer_change" only learns that something changed, not what.
                setFragmentResult("offer_change", bundleOf())
                // With a callback set, the dialog closes first and the callback runs only when
                // bidGroupId is non-null. A null id closes the dialog without calling it.
                if (onSuccess != null) {
                    dismiss()
                    viewState.bidGroupId?.let { groupId -> onSuccess?.invoke(groupId) }
                } else {
                    Toast.makeText(context, UWText.get("bids_bid_placed_title"), Toast.LENGTH_SHORT)
                        .show()
                    dismiss()
                }
            }
            is MakeBidViewModel.MakeBidViewState.Error -> {
                // Unlike InvalidAmount, the message here is shown as given, without a UWText
                // lookup.
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showSuccessDialog(bidGroupId: String?) {
        MaterialDialog(requireActivity(), ModalDialog)
            .title(null, UWText.get("bids_place_bid_confirm_title"))
            .message(null, UWText.get("bids_place_bid_confirm_expl"), null)
            .positiveButton(null, UWText.get("bids_go_to_offer_button")) { dialog ->
                dialog.dismiss()
                this@MakeBidFragment.dismiss()
            }
            .negativeButton(null, UWText.get("gen_close"), null)
            .show()
    }

    /**
     * Product rows open the product page and bundle rows open the bundle detail sheet. Any other
     * ItemUIModel subtype gives null.
     */
    private fun mapToProductItem(uiModel: ItemUIModel): ProductItem? {
        return when (uiModel) {
            is ProductUIModel -> {
                ProductItem(uiModel) {
                    Navigation.navigate(
                        ProductHandler.getUrl(uiModel.productId),
                        requireActivity()
                    )
                }
            }

            is BundleUIModel -> {
                ProductItem(uiModel) {
                    // The bundle itself, with its right arrow hidden, comes first as a header,
                    // followed by its items. Together they form the list that
                    // BundleBidItemFragment shows on the activity's fragment manager.
                    val items = mutableListOf<ItemUIModel>(uiModel.copy(shouldShowRightArrow = false))
                    items.addAll(uiModel.bundleItems)
                    BundleBidItemFragment.newInstance(items)
                        .show(
                            requireActivity().supportFragmentManager,
                            BundleBidItemFragment::class.simpleName
                        )
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * The callback must be set before a Success state arrives, or that success falls back to the
     * toast.
     */
    fun setOfferSuccessCallback(onSuccess: (String) -> Unit) {
        this.onSuccess = onSuccess
    }

    companion object {
        private const val ARG_BID_DETAIL = "arg_bid_detail"

        @JvmStatic
        fun newInstance(
            bidDetails: MakeBidUIDetails
        ): MakeBidFragment {
            // The details are stored as a parcelable under ARG_BID_DETAIL. onViewCreated reads
            // them back with that same key.
            return MakeBidFragment().apply {
                arguments = bundleOf(
                    ARG_BID_DETAIL to bidDetails,
                )
            }
        }
    }
}
