/*
 * Shows the refund-policy screen for one order, which reaches the fragment only through its
 * arguments bundle. From here the user can continue to the return request form for that order, or
 * confirm a repost through a dialog. Confirming calls the view model. The view model reports back
 * through observed view states. A Reposted state navigates to the current user's closet, and a
 * Failed state shows its message in a toast.
 */
package com.fenneto.app.returnrequest.refundpolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar
import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.closet.ClosetTab
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.returnrequest.return_.ReturnRequestFragment
import com.fenneto.app.view.UWButton
import kotlin.jvm.JvmStatic

class RefundPolicyFragment : Fragment() {

    companion object {
        private const val ARG_ORDER_ID: String = "arg_order_id"

        /**
         * Instances must come from here so that the order id is in the arguments that both click
         * handlers read.
         */
        @JvmStatic
        fun newInstance(orderId: String): RefundPolicyFragment {
            val fragment: RefundPolicyFragment = RefundPolicyFragment()
            fragment.arguments = bundleOf(ARG_ORDER_ID to orderId)
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the view model and its pending state outlive view recreation.
     */
    private val viewModel: RefundPolicyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_refund_policy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so states are rendered only while the view exists.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
        this.requireView().findViewById<ConstraintLayout>(R.id.clContainer).layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        this.requireView().findViewById<MaterialToolbar>(R.id.toolbar).setTitle(UWText.get("gen_request_return"))
        this.requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        this.requireView().findViewById<UWButton>(R.id.btnSecondaryAction).setOnClickListener { showConfirmationDialog() }
        this.requireView().findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener {
            // With no id in the arguments, an empty string is passed on rather than stopping
            // navigation.
            val orderId: String = arguments?.getString(ARG_ORDER_ID) ?: ""
            // Replaces this screen, so back from the form does not return here.
            NavigationHelper.replaceGoTo(requireActivity(), ReturnRequestFragment.newInstance(orderId))
        }
    }

    /**
     * Only Reposted and Failed cause any effect; every other state is ignored.
     */
    private fun renderViewState(viewState: RefundPolicyViewModel.RefundPolicyViewState) {
        when (viewState) {
            is RefundPolicyViewModel.RefundPolicyViewState.Reposted -> {
                // Builds the closet-tab URL from the signed-in user's id and hands it to the app's
                // URL-based navigation.
                Navigation.navigate(
                    UserHandler.getUrl(
                        UserProvider.getInstance().currentUser.userId.toString(), ClosetTab.CLOSET
                    ), requireActivity()
                )
            }

            is RefundPolicyViewModel.RefundPolicyViewState.Failed -> {
                Toast.makeText(context, viewState.message, Toast.LENGTH_SHORT).show()
            }

            else -> {
            }
        }
    }

    /**
     * Repost is deliberately behind a confirmation; cancelling does nothing.
     */
    private fun showConfirmationDialog() {
        val orderId = arguments?.getString(ARG_ORDER_ID) ?: ""
        MaterialDialog(requireContext()).title(text = UWText.get("gen_sure_q")).message(text = UWText.get("return_request_place_again_warning")).negativeButton(text = UWText.get("gen_cancel")).positiveButton(text = UWText.get("gen_confirm")) {
            // Runs only from the positive button, passing the same argument-derived order id,
            // possibly empty.
            viewModel.repostProduct(requireContext(), orderId)
        }.show()
    }

}
