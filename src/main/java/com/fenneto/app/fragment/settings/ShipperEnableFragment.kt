/*
 * Shows a list of shippers the user can switch on or off, in a RecyclerView driven by a Groupie
 * adapter that holds one Section. A factory method sets the header, the optional footer and the
 * seller flag right after construction. UWCreateView attaches the section to the adapter. Each
 * onResume runs a GraphQL query and replaces the section's rows with the fetched shippers plus a
 * final buyer-pickup row.
 */
package com.fenneto.app.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.GetShippersQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.fragment.addproduct.AddProductFragment
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.items.ShipperItem
import com.fenneto.app.items.StaticLayoutItem
import com.fenneto.app.view.UWToolbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ShipperEnableFragment : BaseHomeFragment() {
    companion object {
        /**
         * Settings variant: header only, no footer, and seller false, so each row shows the
         * shipper's seller description.
         */
        fun newSettingsInstance() = ShipperEnableFragment().apply {
            shippersSection.setHeader(StaticLayoutItem(R.layout.item_shipper_enable_header))
            seller = false
        }
        /**
         * Add-product variant: adds a footer that carries the subscription and sets seller true,
         * so each row shows the buyer description.
         */
        fun newAddProductInstance(subscription: AddProductFragment.FragmentSubscription) = ShipperEnableFragment().apply {
            shippersSection.setHeader(StaticLayoutItem(R.layout.item_shipper_enable_header))
            shippersSection.setFooter(ShipperEnableAddProductFooterItem(subscription))
            seller = true
        }
    }

    /**
     * Shared by the factories, which set its header and footer, and by onResume, which replaces
     * its rows; it is added to the adapter only when the view is created.
     */
    private val shippersSection = Section()
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private var seller = false

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        val rv = RecyclerView(context!!).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ShipperEnableFragment.adapter
            clipToPadding = false
            setBackgroundColor(ContextCompat.getColor(context!!, R.color.uw_background_primary))
            // Converts 6 dp to pixels for the same padding on all four sides; with clipToPadding
            // off, rows can scroll into that padding.
            val padding = UIUtils.convertDpToPixel(6f, context).toInt()
            setPadding(padding, padding, padding, padding)
        }
        adapter.add(shippersSection)
        return rv
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the rows already shown before the query result arrives.
        adapter.notifyDataSetChanged()

        // The callback passes the full new row list to Section.update, which diffs it against the
        // current rows. With three shippers, that gives three ShipperItems in response order, then
        // one BuyerPickupItem, between the header and any footer. viewer() is asserted non-null.
        // The pickup address is null when the account has no default address.
        GraphQLProvider.query(
            homeActivity,
            GetShippersQuery.builder().build(),
            { data ->
                shippersSection.update(
                    data.shippers().map { ShipperItem(it.id(), it.title(), if(!seller) it.sellerDescription() else it.buyerDescription(), it.viewerHasEnabled(), it.isDefault, it.logo().url()) } +
                            BuyerPickupItem(data.viewer()!!.account().buyerPickupEnabled(), data.viewer()!!.account().defaultAddress()?.fragments()?.addressFragment()?.let { Address.fromGraphQL(it) }, this.requireActivity())
                )
            }
        )
    }

    override fun getTitle() = UWText.get("shipping_choose_companies")

    override fun getToolbarType() = UWToolbar.UWToolBarType.TITLE

    /**
     * Fixed English title, separate from the localized one returned by getTitle.
     */
    override fun getRawTitle() = "Enable/disable shippers"

    override fun showsUpInGA() = true
}
