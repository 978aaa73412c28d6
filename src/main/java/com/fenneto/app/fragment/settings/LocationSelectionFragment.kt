/*
 * Lists the account's saved addresses as pick-up choices in a RecyclerView, with a static header
 * and a footer item for adding a new address. `initializeItems` puts a single Section into a
 * GroupAdapter. `onResume` queries the addresses each time the fragment resumes, replaces the
 * section's body with one item per address and stores the converted list in the state.
 * `stateChanged` does nothing, so the list on screen is driven by the section updates alone.
 */
package com.fenneto.app.fragment.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.GetAddressesQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.items.StaticLayoutItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class LocationSelectionFragment : StateFragment<State>(){

    override fun initializeState(): State {
        return State()
    }

    /**
     * A single section is reused across queries; its header and footer are set once, and `update`
     * replaces only the body items.
     */
    private val addressesSection = Section()

    override fun initializeItems(vg: ViewGroup) {
        val adapter = GroupAdapter<GroupieViewHolder>()

        addressesSection.setHeader(StaticLayoutItem(R.layout.item_buyer_pickup_addresses_header))
        addressesSection.setFooter(NewBuyerPickupAddressItem())
        adapter.add(addressesSection)

        vg.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun getTitle(): String {
        return UWText.get("settings_addresses")
    }

    override fun getRawTitle(): String {
        return "Select pick-up location"
    }

    override fun onResume() {
        super.onResume()

        // Querying on every resume refreshes the list whenever the fragment returns to the
        // foreground. If `viewer`, `account` or `addresses` is null, nothing is updated and the
        // previous list stays.
        GraphQLProvider.query(activity, GetAddressesQuery(), { data ->
            data.viewer()?.account()?.addresses()?.let { addresses ->

                val nativeAddresses = addresses.map { address ->
                    Address.fromGraphQL(address.fragments().addressFragment())
                }

                addressesSection.update(nativeAddresses.map { BuyerPickupAddressItem(it) })

                // Stores a copy of the converted addresses and keeps every other state field from
                // the previous state.
                subscription.reduce { prevState ->
                    prevState.copy(addresses = ArrayList(nativeAddresses))
                }

            }
        })
    }

    override fun stateChanged(state: State) {
    }

}
