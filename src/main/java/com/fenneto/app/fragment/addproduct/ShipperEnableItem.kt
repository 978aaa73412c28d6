/*
 * Shows a list of shipping options and a button that moves the add-product flow on to product
 * uploading. The init block attaches the adapter, wires the button, then sends a shippers query
 * whose callback fills the adapter. invalidate only asks the adapter to rebind the rows it already
 * holds and does not query again.
 */
package com.fenneto.app.fragment.addproduct

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.Application
import com.fenneto.app.GetShippersQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.fragment.settings.BuyerPickupItem
import com.fenneto.app.items.ShipperItem
import com.fenneto.app.view.UWButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ShipperEnableItem(
    parent: ViewGroup,
    subscription: AddProductFragment.FragmentSubscription,
    private val activityContext: Context
) : BaseItem(parent) {
    override val layout: Int get() = R.layout.add_product_shipper_item
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun invalidate() {
        adapter.notifyDataSetChanged()
    }

    init {
        vg.findViewById<RecyclerView>(R.id.rvShippers).adapter = adapter
        vg.findViewById<UWButton>(R.id.addAnotherButton).setOnClickListener {
            // Only the step changes; copy keeps every other field of the shared state.
            subscription.update {
                it.copy(step = AddProductFragment.Step.PRODUCT_UPLOADING)
            }
        }
        GraphQLProvider.query(
            Application.getActivity(),
            GetShippersQuery.builder().build(),
            {
                // Clearing first means a later callback replaces the rows instead of appending to
                // them.
                adapter.clear()
                // Rows are one ShipperItem per shipper in query order, followed by exactly one
                // BuyerPickupItem.
                adapter.addAll(it.shippers().map {
                    ShipperItem(
                        it.id(),
                        it.title(),
                        it.sellerDescription(),
                        it.viewerHasEnabled(),
                        it.isDefault(),
                        it.logo().url()
                    )
                } + BuyerPickupItem(
                    it.viewer()!!.account().buyerPickupEnabled(),
                    it.viewer()!!.account().defaultAddress()?.fragments()?.addressFragment()?.let {
                        // When the default address or any link in this chain is null, the pickup
                        // row gets a null address.
                        Address.fromGraphQL(it)
                    },
                    activityContext
                ))
            }
        )
    }
}
