/*
 * Shows the screen for shipping an order by label. It has a list with an optional label row, an
 * instructions header and the instruction text, plus a send button. Rows read the shared state
 * through subscription, and invalidate rebinds them and shows the button only for a loaded,
 * not-shipped order. Pressing the button disables it and sends SendOrderMutation. On success it
 * opens tracking entry or the order; on error it re-enables the button and toasts the message.
 * newInstance either wires state subjects or stores just an order id.
 */
package com.fenneto.app.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.R
import com.fenneto.app.SendOrderMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.items.ListHeaderItem
import com.fenneto.app.type.SendOrderInput
import com.fenneto.app.view.UWButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.subjects.BehaviorSubject

class OrderShipLabelFragment : OrderBaseFragment() {
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getTitle(): String {
        return UWText.get("gen_shipping")!!
    }

    override fun getRawTitle(): String {
        return "Order ship label"
    }

    override fun invalidate(state: FragmentState) {
        // Rebinding every row makes the items read subscription.state again, so their visibility
        // follows orderLoaded.
        adapter.notifyDataSetChanged()
        // If the layout has no button, this step does nothing.
        mRootView.findViewById<UWButton>(R.id.button)?.let { uwButton ->
            uwButton.visibility =
                if (state.orderLoaded && state.orderState === OrderState.NOT_SHIPPED) {
                    View.VISIBLE
                } else View.GONE
        }
    }

    override fun UWCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        mRootView = inflater!!.inflate(
            R.layout.fragment_order_ship,
            container,
            false
        ) as ViewGroup
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Rows are added only once, when the view is created, so whether the label row appears
        // depends on the shipment type at that moment.
        subscription.state?.let {
            it.shipment?.let {
                if (it.type === ShipmentType.LabelOrderShipment) {
                    adapter.add(OrderShipLabelItem(subscription))
                }
            }
        }

        adapter.add(ListHeaderItem(UWText.get("shipping_instructions")))
        // Requires a state whose shipment has instructions; a null anywhere in that chain throws
        // NullPointerException. The instructions value is used as a text key.
        adapter.add(
            OrderShipInstructionItem(
                subscription,
                UWText.get(subscription.state?.shipment?.instructions!!)
            )
        )

        // Sends the order, then continues to tracking info or back to the order
        mRootView.findViewById<UWButton>(R.id.button).setOnClickListener {
            // Blocks repeat presses while the mutation is in flight; only the error callback turns
            // it back on.
            mRootView.findViewById<UWButton>(R.id.button).isClickable = false
            GraphQLProvider.mutate(ContextHelper.getActivityContext(requireContext()),
                SendOrderMutation.builder()
                    .input(
                        SendOrderInput
                            .builder()
                            .orderId(subscription.state?.orderId!!)
                            .build()
                    ).build(), { data ->
                    if (subscription.state?.shipment?.type === ShipmentType.TrackingCodeOrderShipment) {
                        // Tracking-code shipments go on to entering tracking info, with this
                        // screen kept on the back stack.
                        subscription.state?.let {

                            NavigationHelper.pushStackGoTo(
                                homeActivity,
                                OrderAddTrackingInfoFragment.newInstance(it)
                            )
                        }
                    } else {
                        // Any other shipment type replaces this screen with the order screen for
                        // the same id.
                        NavigationHelper.replaceGoTo(
                            homeActivity,
                            OrderFragment.newInstance(subscription.state?.orderId!!)
                        )
                    }

                },
                { error ->
                    mRootView.findViewById<UWButton>(R.id.button).isClickable = true
                    // A toast appears only when the error carries a message.
                    error.localizedMessage?.let {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                })
        }
        return mRootView
    }

    companion object {
        fun newInstance(state: FragmentState): OrderShipLabelFragment {
            val fragment = OrderShipLabelFragment()
            // createDefault means subscribers get the given state at once, before any further
            // emission.
            fragment.stateSubject = BehaviorSubject.createDefault(state)
            fragment.subscription =
                FragmentSubscription(
                    fragment.stateSubject,
                    fragment.actionSubject
                )
            return fragment
        }


        fun newInstance(orderId: String): OrderShipLabelFragment {
            val fragment = OrderShipLabelFragment()
            // This path stores only the id; it creates no state subject or subscription.
            fragment.orderId = orderId
            return fragment
        }
    }
}
