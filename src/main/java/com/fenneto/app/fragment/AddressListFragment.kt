/*
 * Lists the addresses for one cart group through an injected presenter that talks to the view only
 * through Rx subjects and callbacks. The three PublishSubjects are the intents: onResume asks for
 * the list, tapping an address sends its id, and tapping the footer sends the destination's
 * shipping method. The presenter, given the destination, parcel and group id from the arguments in
 * createPresenter, answers with states passed to render and actions passed to executeAction.
 * Rendering fills one Groupie section with address items and an add-address footer; actions open
 * the address form or pop the back stack.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import com.fenneto.app.R
import com.fenneto.app.data.models.cart.ParcelModel
import com.fenneto.app.data.models.cart.ShipmentDestinationModel
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.LocaleUpdateEvent
import com.fenneto.app.fragment.address.AddressFragment as AddressFormFragment
import com.fenneto.app.fragment.checkout.CheckoutAddressFooter
import com.fenneto.app.fragment.checkout.CheckoutAddressItem
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.refactor.base.ViewAction
import com.fenneto.app.type.ShippingMethod
import com.fenneto.app.view.UWToolbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Bundle keys are top-level constants, so other classes in this package can use the same keys;
 * newInstance and createPresenter both use SHIPPING_DESTINATION and PARCEL.
 */
const val SHIPPING_DESTINATION = "shippingDestination"
const val DEFAULT_BILLING = "defaultBilling"
const val BILLING = "billing"
const val PARCEL = "parcel"

/**
 * The home addresses a cart group can be sent to: picking one sets the group's parcel and address
 * and goes back; the footer opens the new-address form.
 */
@AndroidEntryPoint
@OptionalInject
class AddressListFragment :
        Hilt_AddressListFragment<ALViewState, ALView, ALPresenter>(), ALView {

    @Inject
    lateinit var presenter: ALPresenter

    /**
     * The adapter and section are fields, so they outlive the view; the itemCount check on view
     * creation keeps the section from being added twice when the view is rebuilt.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private val section = Section()
    /**
     * PublishSubjects do not replay, so anything emitted before the presenter subscribes is
     * dropped; the load request is sent from onResume, after the view is set up.
     */
    private val getAddressesSubject = PublishSubject.create<Unit>()
    private val addAddressSubject = PublishSubject.create<ShippingMethod>()
    private val setAddressSubject = PublishSubject.create<String>()

    override val rawTitle: String get() = "Checkout address list"
    override val title: String get() = UWText.get("settings_addresses")
    override val toolbarType = UWToolbar.UWToolBarType.EMPTY
    override fun showsUpInGA() = true

    /**
     * The presenter reads the group, parcel and destination from the arguments before any intent
     * emits.
     */
    override fun createPresenter() = presenter.apply {
        // The double-bang calls throw if an argument is missing; newInstance always puts all
        // three.
        shipmentDestination = requireArguments().getParcelable(SHIPPING_DESTINATION)!!
        parcel = requireArguments().getParcelable(PARCEL)!!
        groupId = requireArguments().getString(ARG_GROUP_ID)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_cart_address_kt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same adapter is attached to each newly created RecyclerView, so its items survive
        // the view being rebuilt.
        view.findViewById<RecyclerView>(R.id.adddressRecyclerView).adapter = adapter
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        if (adapter.itemCount == 0) adapter.add(section)
        // Clicks on an address item or on the footer are turned into intents; clicks on any other
        // item do nothing.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is CheckoutAddressItem -> setAddressSubject.onNext(item.addressModel.id)
                is CheckoutAddressFooter -> addAddressSubject.onNext(item.shipmentDestination.shippingMethod)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so an address added in the form shows up.
        getAddressesSubject.onNext(Unit)
    }

    override fun onLocaleUpdateEvent(event: LocaleUpdateEvent?) {
        activity?.title = title
    }

    override fun getAddresses(): PublishSubject<Unit> = getAddressesSubject

    override fun addAddress(): PublishSubject<ShippingMethod> = addAddressSubject

    override fun setAddress(): PublishSubject<String> = setAddressSubject

    override fun render(viewState: ALViewState) {
        super.render(viewState)
        val progressBar = requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar)
        when (viewState) {
            is ALViewState.Loading -> progressBar.show()
            is ALViewState.AddressList -> {
                progressBar.hide()
                // section.update replaces the section's items with the new list, for example two
                // addresses give two CheckoutAddressItems, and the footer is set again on every
                // AddressList state.
                section.update(viewState.list.map { CheckoutAddressItem(it, viewState.shipmentDestination) })
                section.setFooter(CheckoutAddressFooter(viewState.parcel, viewState.shipmentDestination, "cart_add_address"))
            }
            else -> progressBar.hide()
        }
    }

    /**
     * GoToAddAddress passes the region id from the arguments, which can be null because
     * newInstance accepts a null regionId.
     */
    override fun executeAction(viewAction: ViewAction) {
        when (viewAction) {
            is ALViewAction.GoToAddAddress -> NavigationHelper.pushStackGoTo(
                    activity, AddressFormFragment.newAddressCheckout(false, requireArguments().getString(ARG_REGION_ID)))
            is ALViewAction.GoToEditAddress -> NavigationHelper.pushStackGoTo(activity, AddressFormFragment.editAddress(viewAction.id))
            is ALViewAction.GoBack -> activity?.supportFragmentManager?.popBackStack()
        }
    }

    companion object {
        private const val ARG_GROUP_ID = "groupId"
        private const val ARG_REGION_ID = "regionId"

        /**
         * bundleOf stores a null regionId as a null entry, and getString later returns null for
         * it.
         */
        fun newInstance(shipmentDestination: ShipmentDestinationModel, parcel: ParcelModel, groupId: String, regionId: String?) =
                AddressListFragment().apply {
                    arguments = bundleOf(
                            SHIPPING_DESTINATION to shipmentDestination,
                            PARCEL to parcel,
                            ARG_GROUP_ID to groupId,
                            ARG_REGION_ID to regionId
                    )
                }
    }
}
