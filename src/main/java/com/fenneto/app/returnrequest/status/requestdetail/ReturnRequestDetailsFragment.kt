/*
 * Shows one return request: its comments in a vertical list and its images in a pager with a tab
 * indicator, both filled from the view model's Loaded state. The request arrives as a parcelable
 * argument written by newInstance. onViewCreated hands it to the view model, then observes state
 * and events for as long as the view lives. When the viewer is the seller and the request is still
 * open, accept and dispute buttons appear. Accepting goes through a confirmation dialog to the
 * view model, and a later NavigateNext event clears the stack and opens the order screen.
 */
package com.fenneto.app.returnrequest.status.requestdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.order.OrderFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.returnrequest.dispute.ReturnRequestDisputeFragment
import com.fenneto.app.returnrequest.status.ReturnRequestUIModel
import com.fenneto.app.returnrequest.status.requestdetail.ReturnRequestDetailsViewModel.ReturnRequestDetailViewEvent
import com.fenneto.app.returnrequest.status.requestdetail.ReturnRequestDetailsViewModel.ReturnRequestDetailViewState
import com.fenneto.app.returnrequest.status.requestdetail.item.CommentItem
import com.fenneto.app.returnrequest.status.requestdetail.item.ImageItem
import com.fenneto.app.type.OrderState
import com.fenneto.app.type.ReturnRequestState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_return_request_detail.*

class ReturnRequestDetailsFragment : Fragment() {

    private val viewModel by viewModels<ReturnRequestDetailsViewModel>()

    // Both adapters are fields of the fragment rather than of the view, and each Loaded state
    // replaces their whole item list through update.
    private val commentAdapter = GroupAdapter<GroupieViewHolder>()
    private val imageAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_return_request_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when the fragment was not built through newInstance. In that case nothing
        // is loaded, the action group is hidden, and the dispute button passes an empty order id.
        val returnRequest = arguments?.getParcelable<ReturnRequestUIModel>(ARG_RETURN_REQUEST)
        returnRequest?.let {
            viewModel.loadReturnRequestDetail(it)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // renderers never touch the synthetic view references after onDestroyView.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::renderViewEvent)

        // Toolbar title and back action
        toolbar.setTitle(UWText.get("gen_request_return"))
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // All four checks must pass. For example, a seller viewing a SUBMITTED request on a
        // RETURN_REQUESTED order sees both buttons unless checkInvolveCS returns true for the
        // reason, in which case groupActions is hidden.
        if (returnRequest?.isViewerIsSeller == true &&
            returnRequest.orderStatus == OrderState.RETURN_REQUESTED &&
            returnRequest.status == ReturnRequestState.SUBMITTED &&
            !viewModel.checkInvolveCS(returnRequest.reason)) {
            btnPrimaryAction.setOnClickListener { showConfirmationDialog(returnRequest.orderId) }
            btnPrimaryAction.visibility = View.VISIBLE
            btnSecondaryAction.visibility = View.VISIBLE
        } else {
            groupActions.visibility = View.GONE
        }

        // This listener is set whatever the visibility of groupActions.
        btnSecondaryAction.setOnClickListener {
            NavigationHelper.pushStackGoTo(
                    requireActivity(),
                    ReturnRequestDisputeFragment.newInstance(returnRequest?.orderId ?: ""))
        }

        rvComments.adapter = commentAdapter
        rvComments.layoutManager = LinearLayoutManager(requireContext())

        vpImages.adapter = imageAdapter
        // The indicator is counted from the argument's images, not the loaded state. A null list
        // counts as 0, so zero or one image hides it.
        tlIndicator.visibility = if ((returnRequest?.images?.size ?: 0) <= 1) View.GONE else View.VISIBLE
        // The empty tab configurator leaves tabs unlabelled, so they act only as page markers, one
        // per pager item.
        TabLayoutMediator(tlIndicator, vpImages) { _, _ -> }.attach()
    }

    // clearStackGoTo replaces the back stack with OrderFragment for the event's order id, so
    // pressing back does not return to this screen.
    private fun renderViewEvent(viewEvent: ReturnRequestDetailViewEvent) {
        when (viewEvent) {
            is ReturnRequestDetailViewEvent.NavigateNext -> NavigationHelper.clearStackGoTo(activity as AppCompatActivity, OrderFragment.newInstance(viewEvent.orderId))
        }
    }

    // Failed only shows a toast, and the adapters keep whatever items they already held.
    private fun renderViewState(viewState: ReturnRequestDetailViewState) {
        when (viewState) {
            is ReturnRequestDetailViewState.Loaded -> {
                commentAdapter.update( viewState.comments.map { mapToCommentItem(it) } )
                imageAdapter.update( viewState.images.map { mapToImageItem(it) } )
            }
            is ReturnRequestDetailViewState.Failed -> {
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun mapToCommentItem(uiModel: CommentUIModel): CommentItem {
        return CommentItem(uiModel)
    }

    private fun mapToImageItem(uiModel: ImageUIModel): ImageItem {
        return ImageItem(uiModel)
    }

    // Cancel just dismisses the dialog. Only the confirm button calls acceptReturnRequest.
    private fun showConfirmationDialog(orderId: String) {
        MaterialDialog(requireActivity(), ModalDialog).show {
            title(text = UWText.get("gen_sure_q"))
            message(text = UWText.get("return_request_accept_confirm"))
            negativeButton(text = UWText.get("gen_cancel"))
            positiveButton(text = UWText.get("gen_confirm")) { viewModel.acceptReturnRequest(orderId) }
        }
    }

    companion object {

        /**
         * newInstance writes the request under this key and onViewCreated reads it back.
         */
        private const val ARG_RETURN_REQUEST = "arg_return_request"

        @JvmStatic
        fun newInstance(returnRequest: ReturnRequestUIModel) =
                ReturnRequestDetailsFragment().apply {
                    arguments = bundleOf(
                            ARG_RETURN_REQUEST to returnRequest
                    )
                }
    }
}
