/*
 * Shows the confirmation screen after a product is added, with headline, amounts, image and two
 * actions that depend on whether the user is verified. newInstance stores the product id in the
 * fragment arguments, and onResume reads it back and asks the view model to load. The view model
 * publishes Loading and Loaded states, which renderViewState turns into progress-overlay
 * visibility, bound texts and image, and button listeners. Because loading starts in onResume, it
 * runs again whenever the fragment returns to the foreground.
 */
package com.fenneto.app.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mikepenz.materialize.util.KeyboardUtil
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.fragment.addproduct.AddProductFragment
import com.fenneto.app.fragment.closet.ClosetFragment
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.verification.personaldetail.PersonalDetailsFragment
import kotlinx.android.synthetic.main.fragment_add_product_confirmation.view.*

class AddProductConfirmationFragment : Fragment() {
    private val viewModel: AddProductConfirmationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_product_confirmation, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed;
        // this matters because renderViewState calls requireView, which throws when there is no
        // view.
        viewModel.viewState.observe(viewLifecycleOwner, { renderViewState(it) })

        // This listener is set unconditionally, but the button is shown only while the user is
        // unverified.
        requireView().btnGoToProfile.setOnClickListener { NavigationHelper.replaceGoTo(activity, ClosetFragment.newInstance()) }
    }

    // Only Loaded and Loading are handled; during Loading the overlay simply covers whatever the
    // previous Loaded state left in place.
    private fun renderViewState(viewState: AddProductConfirmationViewModel.AddProductConfirmationViewState) {
        if (viewState is AddProductConfirmationViewModel.AddProductConfirmationViewState.Loaded) {

            requireView().flProgressbar.visibility = View.GONE
            // With isVerified = false, both this button and tvStatus are VISIBLE; with true, both
            // are GONE.
            requireView().btnGoToProfile.visibility = if (!viewState.isVerified) View.VISIBLE else View.GONE

            requireView().tvStatus.visibility = if (!viewState.isVerified) View.VISIBLE else View.GONE
            requireView().tvAmount.text = MiscHelper.formatPrice(viewState.uiModel.productInfo.amount)

            requireView().tvHeadLine.setKey(viewState.uiModel.headLineKey)
            requireView().tvSubLine.setKey(viewState.uiModel.subLineKey)
            requireView().btnPrimaryAction.setKey(viewState.uiModel.primaryActionKey)
            requireView().btnSecondaryAction.setKey(viewState.uiModel.secondaryActionKey)

            Picasso.get()
                    .load(viewState.uiModel.productInfo.image)
                    .fit()
                    .centerCrop()
                    .into(requireView().imgProduct)

            // Listeners are reassigned on every Loaded render, so the most recent state decides
            // where each button navigates.
            if (viewState.isVerified) {
                requireView().btnPrimaryAction.setOnClickListener { NavigationHelper.replaceGoTo(activity, AddProductFragment.newInstance()) }
                requireView().btnSecondaryAction.setOnClickListener { NavigationHelper.replaceGoTo(activity, ClosetFragment.newInstance()) }

            } else {
                // Unverified users are sent to fill in their personal details first
                requireView().btnPrimaryAction.setOnClickListener { NavigationHelper.pushStackGoTo(activity, PersonalDetailsFragment()) }
                requireView().btnSecondaryAction.setOnClickListener { NavigationHelper.replaceGoTo(activity, AddProductFragment.newInstance()) }

            }
        } else if (viewState is AddProductConfirmationViewModel.AddProductConfirmationViewState.Loading) {
            requireView().flProgressbar.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        KeyboardUtil.hideKeyboard(activity)

        val context = requireContext()
        // A missing argument falls back to an empty string, which is still passed on to the load
        // call unchanged.
        val productId = arguments?.getString(ARG_PRODUCT_ID) ?: ""

        viewModel.loadAddProductData(context, productId)
    }

    companion object {
        /**
         * Passing the id through arguments rather than a constructor keeps it with the fragment
         * when the framework recreates it.
         */
        fun newInstance(productId: String) : AddProductConfirmationFragment {
            return AddProductConfirmationFragment()
                    .apply {
                        arguments = bundleOf(
                                ARG_PRODUCT_ID to productId
                        )
                    }
        }

        /**
         * The same key is written by newInstance and read in onResume.
         */
        const val ARG_PRODUCT_ID = "arg_product_id"
    }
}
