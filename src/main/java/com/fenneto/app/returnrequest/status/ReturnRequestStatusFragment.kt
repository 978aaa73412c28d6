/*
 * Shows the return-request status for one order and lets the user cancel it. The order id comes
 * from the fragment arguments and is passed to the view model, whose view-state LiveData drives
 * everything on screen. A Loaded state fills two RecyclerViews through Groupie adapters and shows
 * or hides the cancel controls. A Failed state shows a toast, and a Cancelled state navigates
 * back. Tapping the cancel button opens a confirmation dialog whose positive action asks the view
 * model to cancel.
 */
package com.fenneto.app.returnrequest.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.google.android.material.appbar.MaterialToolbar
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.returnrequest.status.item.ReturnRequestItem
import com.fenneto.app.returnrequest.status.item.ReturnStatusItem
import com.fenneto.app.returnrequest.status.requestdetail.ReturnRequestDetailsFragment
import com.fenneto.app.view.UWButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ReturnRequestStatusFragment : Fragment() {

    companion object {

        private const val ARG_ORDER_ID = "arg_order_id"

        @JvmStatic
        fun newInstance(orderId: String): ReturnRequestStatusFragment {
            // The id is stored in the arguments bundle rather than a field, so it is still there
            // when the system recreates the fragment, and onViewCreated reads it back.
            return ReturnRequestStatusFragment().apply {
                arguments = bundleOf(Pair(ARG_ORDER_ID, orderId))
            }
        }
    }

    private val viewModel: ReturnRequestStatusViewModel by viewModels()

    /**
     * Both adapters are fragment fields, so they outlive each view instance. That is why
     * onDestroyView detaches them from the RecyclerViews.
     */
    private val returnRequestAdapter = GroupAdapter<GroupieViewHolder>()
    private val statusAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_return_request_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, nothing is loaded and the lists stay empty. The request runs
        // on every view creation, for example after returning from the back stack.
        arguments?.getString(ARG_ORDER_ID)?.let { orderId -> viewModel.loadReturnRequest(orderId) }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // render code can safely call requireView().
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> renderViewState(viewState) }
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent -> renderViewEvent(viewEvent) }

        view.findViewById<MaterialToolbar>(R.id.toolbar).title = UWText.get("gen_request_return")
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }

        view.findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener { showConfirmationDialog() }

        view.findViewById<RecyclerView>(R.id.rvStatus).apply {
            adapter = statusAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        view.findViewById<RecyclerView>(R.id.rvReturnRequest).apply {
            adapter = returnRequestAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onDestroyView() {
        // This clears the RecyclerViews' adapter references while view is still non-null, which is
        // why it runs before super.
        view?.findViewById<RecyclerView>(R.id.rvStatus)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.rvReturnRequest)?.adapter = null
        super.onDestroyView()
    }

    private fun renderViewState(viewState: ReturnRequestStatusViewModel.ReturnRequestStatusViewState) {
        when (viewState) {
            is ReturnRequestStatusViewModel.ReturnRequestStatusViewState.Loaded -> {
                // update replaces the adapter's groups with the newly mapped list, diffing against
                // the current items.
                returnRequestAdapter.update(viewState.returnRequest.map { uiModel -> uiModel.mapToReturnRequest() })
                statusAdapter.update(viewState.status.map { uiModel -> uiModel.mapToStatus() })

                // The separator and the button share isCancellable, so they always appear or
                // disappear together.
                requireView().findViewById<View>(R.id.separatorBottom).visibility = if (viewState.isCancellable) View.VISIBLE else View.GONE
                requireView().findViewById<UWButton>(R.id.btnPrimaryAction).visibility = if (viewState.isCancellable) View.VISIBLE else View.GONE
            }

            is ReturnRequestStatusViewModel.ReturnRequestStatusViewState.Failed -> {
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_SHORT).show()
            }
            is ReturnRequestStatusViewModel.ReturnRequestStatusViewState.Cancelled -> {
                activity?.onBackPressed()
            }
        }
    }

    private fun ReturnRequestUIModel.mapToReturnRequest(): ReturnRequestItem {
        // The click lambda captures this UI model and pushes a details screen built from it onto
        // the activity's back stack.
        return ReturnRequestItem(this) { NavigationHelper.pushStackGoTo(requireActivity(), ReturnRequestDetailsFragment.newInstance(this)) }
    }

    private fun StatusUIModel.mapToStatus(): ReturnStatusItem {
        return ReturnStatusItem(this)
    }

    private fun renderViewEvent(viewEvent: ReturnRequestStatusViewModel.ReturnRequestStatusViewEvent) {
    }

    private fun showConfirmationDialog() {
        MaterialDialog(requireContext(), ModalDialog)
            .title(text = UWText.get("gen_sure_q"))
            .message(text = UWText.get("return_request_cancel_expl"))
            .negativeButton(text = UWText.get("gen_close"))
            .positiveButton(text = UWText.get("gen_confirm")) {
                // Only the positive button triggers cancellation. The negative button just
                // dismisses the dialog.
                viewModel.cancelReturnRequest()
            }
            .show()
    }

}
