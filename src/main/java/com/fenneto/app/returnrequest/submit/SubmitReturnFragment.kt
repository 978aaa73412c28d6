/*
 * Shows the last step of a return request: it explains how the chosen reason will be handled and
 * submits the request when the primary button is tapped. newInstance packs the order id, reason,
 * photo list and extra text into the fragment arguments, and onViewCreated reads them back under
 * the same keys. Submission goes through SubmitReturnViewModel, and its view state, observed here,
 * either opens the order screen or shows an error toast.
 */
package com.fenneto.app.returnrequest.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.order.OrderFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.returnrequest.ReturnReason
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView

class SubmitReturnFragment : Fragment() {

    private val viewModel: SubmitReturnViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_submit_return, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops state updates once this fragment's view is
        // destroyed.
        viewModel.getViewState().observe(viewLifecycleOwner) { renderViewState(it) }

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).title = UWText.get("gen_request_return")
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }

        // A missing reason argument yields null, which later selects the generic description key.
        val reason = arguments?.get(ARG_REASON_ID) as ReturnReason?

        requireView().findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener {
            // The arguments are read at tap time and passed on even when null.
            val orderId = arguments?.getString(ARG_ORDER_ID)
            val photos = arguments?.getStringArrayList(ARG_PHOTOS)
            val moreInfo = arguments?.getString(ARG_MORE_INFO)
            viewModel.submitReturnRequest(requireContext(), orderId, reason, photos, moreInfo)
        }

        // Chooses a text key by reason. For example, DAMAGED selects the snad explanation key,
        // while a null or unlisted reason gets the other explanation key.
        val descriptionKey = when (reason) {
            ReturnReason.COUNTERFEIT,
            ReturnReason.DAMAGED_IN_TRANSIT -> "return_request_submit_return_cs_handled_expl"
            ReturnReason.NOT_AS_DESCRIBED,
            ReturnReason.DAMAGED,
            ReturnReason.WRONG_OR_INCOMPLETE -> "return_request_submit_return_snad_expl"
            else -> "return_request_submit_return_other_expl"
        }

        requireView().findViewById<UWTextView>(R.id.tvDescription).setKey(descriptionKey)
    }

    private fun renderViewState(viewState: SubmitReturnViewModel.SubmitReturnViewState) {
        when (viewState) {
            is SubmitReturnViewModel.SubmitReturnViewState.Submitted -> {
                // Replaces this screen with the order screen, using an empty id if the argument is
                // missing.
                NavigationHelper.replaceGoTo(
                    requireActivity(),
                    OrderFragment.newInstance(
                        arguments?.getString(ARG_ORDER_ID) ?: ""
                    )
                )
            }
            is SubmitReturnViewModel.SubmitReturnViewState.Failed -> {
                // The message comes from the Failed state. Any other state leaves the screen
                // unchanged.
                Toast.makeText(context, viewState.message, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // ignore
            }
        }
    }

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"
        private const val ARG_REASON_ID = "arg_reason_id"
        private const val ARG_PHOTOS = "arg_photos"
        private const val ARG_MORE_INFO = "arg_more_info"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SubmitReturnFragment.
         */
        @JvmStatic
        fun newInstance(orderId: String, returnReason: ReturnReason, photos: List<String>, moreInfo: String) =
            SubmitReturnFragment().apply {
                // These keys must match the ones onViewCreated and renderViewState read back.
                arguments = bundleOf(
                    ARG_ORDER_ID to orderId,
                    ARG_REASON_ID to returnReason,
                    ARG_PHOTOS to photos,
                    ARG_MORE_INFO to moreInfo
                )
            }
    }
}
