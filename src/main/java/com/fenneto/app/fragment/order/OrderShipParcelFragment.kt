/*
 * A screen that shows the parcel details and the instructions header, then sends the order when
 * its button is tapped. Both rows read the same FragmentSubscription, so invalidate only has to
 * tell the adapter to rebind them. If the send mutation succeeds, this screen is replaced by the
 * order screen. If it fails, the button is enabled again and the error message is shown.
 */
package com.fenneto.app.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.SendOrderMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.type.SendOrderInput
import com.fenneto.app.view.UWButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.subjects.BehaviorSubject

class OrderShipParcelFragment : OrderBaseFragment() {
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getTitle(): String {
        return UWText.get("gen_shipping")!!
    }

    override fun getRawTitle(): String {
        return "Order ship parcel"
    }

    companion object {
        /**
         * Seeds the state subject with the given state and builds the subscription from it and the
         * action subject, so the rows have state as soon as they bind.
         */
        fun newInstance(state: OrderBaseFragment.FragmentState): OrderShipParcelFragment {
            val fragment = OrderShipParcelFragment()
            fragment.stateSubject = BehaviorSubject.createDefault(state)
            fragment.subscription = OrderBaseFragment.FragmentSubscription(fragment.stateSubject, fragment.actionSubject)
            return fragment
        }

        /**
         * Stores only the order id; no state subject or subscription is created here.
         */
        fun newInstance(orderId: String): OrderShipParcelFragment {
            val fragment = OrderShipParcelFragment()
            fragment.orderId = orderId
            return fragment
        }
    }

    override fun invalidate(state: OrderBaseFragment.FragmentState) {
        adapter.notifyDataSetChanged()
    }

    override fun UWCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater!!.inflate(R.layout.fragment_order_ship, container, false) as ViewGroup

        mRootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        adapter.add(OrderShipParcelItem(subscription))
        adapter.add(OrderShipInstructionsHeaderItem(subscription))

        mRootView.findViewById<UWButton>(R.id.button).setOnClickListener {
            // Clicks are turned off before the request so repeated taps cannot send the mutation
            // twice. Only the error callback turns them back on, because success navigates away.
            mRootView.findViewById<UWButton>(R.id.button).isClickable = false

            // The orderId!! throws if the state or its order id is null at tap time.
            GraphQLProvider.mutate(homeActivity, SendOrderMutation.builder().input(SendOrderInput.builder().orderId(subscription.state?.orderId!!).build()).build(), {
                NavigationHelper.replaceGoTo(homeActivity, OrderFragment.newInstance(subscription.state?.orderId!!))
            }, {
                mRootView.findViewById<UWButton>(R.id.button).isClickable = true
                it.localizedMessage?.let { msg ->
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            })
        }

        return mRootView
    }

}
