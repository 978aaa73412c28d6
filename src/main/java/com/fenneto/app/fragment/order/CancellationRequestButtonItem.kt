/*
 * Renders the row for requesting an order cancellation, driven by the cancellation-request state
 * in the shared fragment state. bind hides the row until the order has loaded and shows a wait
 * notice only in SHIPMENT_PENDING. It picks a filled cancel style for buyers of NOT_SHIPPED or
 * PICKED_UP orders and marks the button activated only in AVAILABLE. A tap in AVAILABLE pushes the
 * create-request screen with the reasons, the viewer's role and the order id. A tap in
 * SHIPMENT_PENDING shows a toast, and taps in other states do nothing.
 */
package com.fenneto.app.fragment.order

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.cancellationrequest.CreateCancellationRequestFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * activityContext is the activity whose navigation stack receives the create-request fragment when
 * the button is tapped.
 */
class CancellationRequestButtonItem(private val subscription: OrderBaseFragment.FragmentSubscription,
                                    private val activityContext: FragmentActivity) : Item() {

    override fun getLayout(): Int = R.layout.item_cancellation_request_button

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state
        if (state?.orderLoaded == false) {
            vh.itemView.visibility = View.GONE
            return
        }

        vh.itemView.visibility = View.VISIBLE
        vh.containerView.findViewById<UWTextView>(R.id.waitNotice).visibility = if (state?.createCancellationRequestState ==
                OrderBaseFragment.CreateCancellationRequestState.SHIPMENT_PENDING) View.VISIBLE else View.GONE
        // Since && binds tighter than ||, the filled style needs role BUYER together with either
        // NOT_SHIPPED or PICKED_UP. For example, a SELLER on a NOT_SHIPPED order gets the plain
        // CANCEL style.
        vh.containerView.findViewById<UWButton>(R.id.button).setStyle(
                if(state?.orderState == OrderBaseFragment.OrderState.NOT_SHIPPED &&
                state.role == OrderBaseFragment.Role.BUYER ||
                state?.orderState == OrderBaseFragment.OrderState.PICKED_UP &&
                state.role == OrderBaseFragment.Role.BUYER) {
                    UWButton.ButtonStyle.CANCEL_FILLED
                }
                else {
                    UWButton.ButtonStyle.CANCEL
                })
        vh.containerView.findViewById<UWButton>(R.id.button).isActivated =
                state?.createCancellationRequestState == OrderBaseFragment.CreateCancellationRequestState.AVAILABLE
        // The when below tests the state captured at bind time, while the bundle values are read
        // from subscription.state again when the tap happens.
        vh.containerView.findViewById<UWButton>(R.id.button).setOnClickListener {
            when (state?.createCancellationRequestState) {
                OrderBaseFragment.CreateCancellationRequestState.AVAILABLE -> {
                    val fragment = CreateCancellationRequestFragment().apply {
                        // viewerisseller is true only for role SELLER, so a null state passes
                        // false; the reasons and order id are passed as they are, possibly null.
                        arguments = bundleOf(
                                "cancellationrequestreasons" to this@CancellationRequestButtonItem.subscription.state?.cancellationRequestReasons,
                                "viewerisseller" to (this@CancellationRequestButtonItem.subscription.state?.role == OrderBaseFragment.Role.SELLER),
                                "orderid" to this@CancellationRequestButtonItem.subscription.state?.orderId)
                    }
                    NavigationHelper.pushStackGoTo(activityContext, fragment)
                }
                OrderBaseFragment.CreateCancellationRequestState.SHIPMENT_PENDING ->
                    Toast.makeText(it.context, UWText.get("order_cancellation_request_shipping_notice"), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }
}
