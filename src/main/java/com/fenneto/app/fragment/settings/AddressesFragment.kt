/*
 * Keeps the saved addresses in the screen's state and rebuilds the rows from it. While resumed,
 * two things feed that state: row actions, which arrive on the actions subject and are applied on
 * the main thread, and a fresh query, which replaces the whole list. stateChanged then turns each
 * address into an AddressItem that shares the same subject. The action subscription exists only
 * between onResume and onPause.
 */
package com.fenneto.app.fragment.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.GetAddressesQuery
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.fragment.address.AddressFragment
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * The account's saved addresses: each row edits, removes or makes its address the default; the
 * footer adds one. Rows report removal and default changes through [FragmentAction]s.
 */
class AddressesFragment : StateFragment<State>() {

    /**
     * These travel on [actions], the subject that every AddressItem receives, and the id picks the
     * address the change applies to.
     */
    sealed class FragmentAction {
        class RemoveAddress(val id: String) : FragmentAction()
        class DefaultAddress(val id: String) : FragmentAction()
    }

    private val addressesSection = Section()
    /**
     * A PublishSubject keeps no past values. An action is applied only if a subscriber exists when
     * it is sent, which here means between onResume and onPause.
     */
    private val actions = PublishSubject.create<FragmentAction>()
    private var actionsDisposable: Disposable? = null

    override fun initializeState() = State()

    override fun initializeItems(vg: ViewGroup) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        // A Section draws its footer after its rows, whatever update() puts in, so the add row
        // always stays last.
        addressesSection.setFooter(AddAddressItem())
        adapter.add(addressesSection)
        vg.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun getLayout() = R.layout.fragment_recyclerview

    override fun getTitle(): String = UWText.get("settings_addresses")

    override fun getRawTitle() = "Addresses"

    override fun onResume() {
        super.onResume()
        actionsDisposable = actions.observeOn(AndroidSchedulers.mainThread()).subscribe { action ->
            subscription.reduce { prevState ->
                val addresses = prevState.addresses ?: arrayListOf()
                // A null list is treated as empty. Removal keeps every other address. A default
                // change rewrites the flag on all addresses: with ids a, b and c and b chosen, the
                // flags become false, true, false. An id that matches no address leaves every flag
                // false.
                prevState.copy(addresses = ArrayList(when (action) {
                    is FragmentAction.RemoveAddress -> addresses.filter { it.id != action.id }
                    is FragmentAction.DefaultAddress -> addresses.map { it.copy(isDefault = it.id == action.id) }
                }))
            }
        }
        // Refetched on every resume, so an address added or edited in the form shows up.
        GraphQLProvider.query(activity, GetAddressesQuery(), { data ->
            data.viewer()?.account()?.addresses()?.let { addresses ->
                val nativeAddresses = addresses.map { Address.fromGraphQL(it.fragments().addressFragment()) }
                // The server list replaces the local one outright, including any removals or
                // default changes made locally. Nothing happens when the viewer, the account or
                // the addresses are null.
                subscription.reduce { prevState -> prevState.copy(addresses = ArrayList(nativeAddresses)) }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // onResume assigns a new subscription each time. Without this, the old subscriptions would
        // stay alive and each action would be reduced more than once.
        actionsDisposable?.dispose()
    }

    override fun stateChanged(state: State) {
        // Every state change rebuilds all the rows, and Section.update diffs them against the
        // current ones. A null list shows only the footer.
        addressesSection.update((state.addresses ?: arrayListOf()).map { AddressItem(it, actions) })
    }

    /**
     * Footer row that opens an empty address form.
     */
    private class AddAddressItem : Item() {
        override fun getLayout() = R.layout.item_add_address

        override fun bind(vh: GroupieViewHolder, position: Int) {
            vh.containerView.findViewById<UWTextView>(R.id.name).setKey("settings_add_home_address")
            vh.containerView.setOnClickListener {
                (ContextHelper.getActivityContext(it.context) as? HomeActivity)?.let { activity ->
                    NavigationHelper.pushStackGoTo(activity, AddressFragment.newAddress())
                }
            }
        }
    }
}
