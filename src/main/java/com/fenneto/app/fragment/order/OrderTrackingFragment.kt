/*
 * A tracking screen that builds its RecyclerView in code and fills it with a shipping header and a
 * tracking row. Both rows read the same subscription. When the state changes, invalidate rebinds
 * every row rather than rebuilding the list. The two factories match those of the other order
 * screens: one seeds the state and one only records the order id.
 */
package com.fenneto.app.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.subjects.BehaviorSubject

class OrderTrackingFragment : OrderBaseFragment() {
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getTitle(): String {
        return UWText.get("shipping_track_shipment")!!
    }

    override fun getRawTitle(): String {
        return "Order tracking"
    }

    companion object {
        fun newInstance(state: OrderBaseFragment.FragmentState): OrderTrackingFragment {
            val fragment = OrderTrackingFragment()
            fragment.stateSubject = BehaviorSubject.createDefault(state)
            fragment.subscription = OrderBaseFragment.FragmentSubscription(fragment.stateSubject, fragment.actionSubject)
            return fragment
        }

        fun newInstance(orderId: String): OrderTrackingFragment {
            val fragment = OrderTrackingFragment()
            fragment.orderId = orderId
            return fragment
        }
    }

    override fun UWCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        // The context!! throws if the fragment is not attached when the view is created.
        return RecyclerView(context!!).apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = this@OrderTrackingFragment.adapter
            // Turning clipping off lets rows scroll through the 6dp padding instead of being cut
            // off at its edge.
            this.clipToPadding = false
            this.setBackgroundColor(ContextCompat.getColor(context!!, R.color.uw_background_tertiary))
            // Converts 6dp to pixels for the current screen density and applies that value evenly
            // on all four sides.
            UIUtils.convertDpToPixel(6f, context).toInt().let {
                setPadding(it, it, it, it)
            }

            // The order of the adds sets the display order, with the header above the tracking
            // details.
            this@OrderTrackingFragment.adapter.add(ShippingHeaderItem(subscription))
            this@OrderTrackingFragment.adapter.add(OrderTrackingItem(subscription))
        }
    }

    override fun invalidate(state: OrderBaseFragment.FragmentState) {
        adapter.notifyDataSetChanged()
    }
}
