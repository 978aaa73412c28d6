/*
 * Shows one order's details as a padded vertical list. The rows are a header, products, shipping
 * status, address, info and a cancellation button, and every row reads the subscription inherited
 * from the base fragment. UWCreateView builds the list and fills the adapter once per view.
 * invalidate() then re-binds every row against the new state, swaps the address row in or out, and
 * may show the rating prompt.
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
import com.fenneto.app.items.StaticLayoutItem
import com.fenneto.app.rating.RatingDialogProvider
import com.fenneto.app.rating.RatingManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class OrderFragment : OrderBaseFragment() {

    /**
     * Kept as a field so the same adapter is attached to each list that UWCreateView creates.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Shares the fragment's subscription; invalidate() asks it to refresh its own product rows.
     */
    private val orderProductsSection = OrderProductsSection(subscription)
    /**
     * Holds either zero rows or one address row, so it can vanish from the list without the
     * adapter being rebuilt.
     */
    private val addressSection = Section()

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup? {
        // Uses context!!, so this must only run while the fragment is attached.
        val list = RecyclerView(context!!)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // With clipping off, rows scroll through the padding instead of being cut at its inner
        // edge.
        list.clipToPadding = false
        list.setBackgroundColor(ContextCompat.getColor(context!!, R.color.uw_background_primary))
        // 6dp becomes pixels for the screen density; at a density of 2 that is 12px, applied on
        // all four sides.
        val padding = UIUtils.convertDpToPixel(6f, context).toInt()
        list.setPadding(padding, padding, padding, padding)

        // View creation fills this section; invalidate() may empty it, and refills it once an
        // address applies again.
        addressSection.update(listOf(OrderAddressItem(subscription, requireActivity())))

        // The order of these adds is the order on screen. Separators split the header, shipping,
        // address and info blocks. The adapter outlives the view, so a view made again (back from a
        // sub-screen) starts from an empty one.
        adapter.clear()
        adapter.add(OrderHeaderItem(subscription))
        adapter.add(orderProductsSection)
        adapter.add(StaticLayoutItem(R.layout.item_seperator))
        adapter.add(ShippingHeaderItem(subscription))
        adapter.add(OrderStatusItem(subscription, requireActivity()))
        adapter.add(StaticLayoutItem(R.layout.item_seperator))
        adapter.add(addressSection)
        adapter.add(StaticLayoutItem(R.layout.item_seperator))
        adapter.add(OrderInfoItem(subscription))
        adapter.add(CancellationRequestButtonItem(subscription, requireActivity()))

        return list
    }

    override fun invalidate(state: FragmentState) {
        // Re-binds every item so each row reads the latest subscription.state; the products
        // section then refreshes separately.
        adapter.notifyDataSetChanged()
        orderProductsSection.invalidate()

        if (state.orderLoaded) {
            // Only a seller of a kept order who has not rated yet gets the prompt. Marking the
            // user as rated before showing it means later invalidate calls skip it.
            if (state.orderState == OrderState.KEEP && state.role == Role.SELLER && !RatingManager.instance.isRatedAlready()) {
                RatingManager.instance.setUserAsRated()
                RatingDialogProvider.showRatingDialog(requireActivity())
            }
            // A null isBuyerPickup counts as not pickup, so the address row stays.
            if (state.isBuyerPickup == true || state.orderState == OrderState.PAYMENT_INFO_MISSING) addressSection.update(listOf())
            else addressSection.update(listOf(OrderAddressItem(subscription, requireActivity())))
        }
    }

    override fun getRawTitle() = "Order"
    override fun getTitle() = UWText.get("orders_info")

    companion object {

        // Sets the inherited orderId on the new fragment before it is returned.
        fun newInstance(orderId: String): OrderFragment {
            val fragment = OrderFragment()
            fragment.orderId = orderId
            return fragment
        }
    }
}
