/*
 * Shows the checkout delivery step: a list with a billing address section and the active delivery
 * groups, plus a proceed button. Row taps, button taps and a cart-reload signal sent on each
 * resume are exposed as streams through the CheckoutDeliveryView overrides. States arrive in
 * render, which rebuilds the contents of the single deliverySection. One-off actions arrive in
 * executeAction, which opens address forms, the address list, service point search or payment.
 */
package com.fenneto.app.fragment.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.fenneto.app.BaseActivity
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.LocaleUpdateEvent
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.AddressListFragment
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.fragment.address.AddressFragment as AddressFormFragment
import com.fenneto.app.fragment.checkout.CheckoutDeliveryViewAction.AddBillingAddress
import com.fenneto.app.fragment.checkout.CheckoutDeliveryViewAction.GoToAddressList
import com.fenneto.app.fragment.checkout.CheckoutDeliveryViewAction.GoToBillingAddresses
import com.fenneto.app.fragment.checkout.CheckoutDeliveryViewAction.GoToPayment
import com.fenneto.app.fragment.checkout.CheckoutDeliveryViewAction.GoToServicePointSearch
import com.fenneto.app.fragment.checkout.CheckoutDeliveryViewAction.ShowMessage
import com.fenneto.app.fragment.checkout.CheckoutDeliveryViewState.Cart
import com.fenneto.app.fragment.checkout.CheckoutDeliveryViewState.Initial
import com.fenneto.app.helpers.hideKeyboard
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.items.ListHeaderItem
import com.fenneto.app.items.StaticLayoutItem
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.CheckoutPaymentHandler
import com.fenneto.app.refactor.base.ViewAction
import com.fenneto.app.type.DeliveryType
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.UWToolbar
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@AndroidEntryPoint
@OptionalInject
class CheckoutDeliveryFragment :
        Hilt_CheckoutDeliveryFragment<CheckoutDeliveryViewState, CheckoutDeliveryView, CheckoutDeliveryPresenter>(),
    CheckoutDeliveryView {

    /**
     * Filled in by Hilt and returned unchanged by createPresenter, so the base class works with
     * this same instance.
     */
    @Inject
    lateinit var presenter: CheckoutDeliveryPresenter
    /**
     * A fixed English label, unlike title, which is looked up through UWText and so follows the
     * locale.
     */
    override val rawTitle: String get() = "Checkout delivery"
    fun screenTag(): String = "PaymentScreen"
    override fun showsUpInGA() = true

    override val toolbarType get() = UWToolbar.UWToolBarType.EMPTY

    /*
     ViewItems
     */
    private val cartAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    /**
     * Emits the id of the delivery group whose row was tapped, and is handed out by
     * groupAddressClick.
     */
    private val groupClick = PublishSubject.create<String>()
    /**
     * Emits the address held by a tapped BillingAddressItem.
     */
    private val billingAddressClick = PublishSubject.create<AddressFragment>()
    /**
     * Sent once on every onResume, so the cart is asked for again whenever the screen comes back,
     * for example after closing an address form.
     */
    private val invalidateCartSubject = PublishSubject.create<Unit>()
    /**
     * Emits when the add-billing-address row is tapped.
     */
    private val addNewAddressSubject = PublishSubject.create<Unit>()
    /**
     * The only group ever added to cartAdapter; render swaps its contents rather than rebuilding
     * the adapter.
     */
    private var deliverySection: Section = Section()

    override fun createPresenter() = presenter

    override val title: String get() = UWText.get("checkout_delivery")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_checkout_delivery, container, false) as ViewGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only records an analytics event when a result comes back under this key; the result
        // bundle itself is ignored.
        setFragmentResultListener("select_billing_address") { _, _ ->
            UWEventHelper.trackEvent(Event.SAVE_BILLING_ADDRESS)
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).run {
            // With animations off, the full section update in render replaces rows without
            // animating them.
            itemAnimator = null
            adapter = cartAdapter
        }
        // Routes a tap to the subject that matches the row's type; taps on headers or other rows
        // match no branch and are dropped.
        cartAdapter.setOnItemClickListener { item, view ->
            when (item) {
                is DeliveryItem -> groupClick.onNext(item.group.id)
                is BillingAddressItem -> billingAddressClick.onNext(item.address)
                is AddBillingAddressItem -> addNewAddressSubject.onNext(Unit)
            }
        }
    }

    override fun onLocaleUpdateEvent(localeUpdateEvent: LocaleUpdateEvent?) {
        // Reads title again so the toolbar shows the text for the new locale; activity!! throws if
        // the fragment is not attached.
        activity!!.title = title
    }

    override fun onResume() {
        super.onResume()
        // Signals that the cart should be loaded again before the screen is shown.
        invalidateCartSubject.onNext(Unit)
        this.hideKeyboard()

        // The section is added only while the adapter is empty, so later resumes do not add it a
        // second time.
        if(cartAdapter.itemCount == 0) cartAdapter.add(deliverySection)
    }

    override fun loadInitialIntent() = Observable.just(Unit)

    override fun invalidateCart(): PublishSubject<Unit> = invalidateCartSubject

    override fun proceedToPayment(): Observable<Unit> {
        // Each tap on the proceed button becomes one Unit; the empty map drops the click object.
        return RxView.clicks(requireView().findViewById<UWButton>(R.id.button)).map { }
    }

    override fun groupAddressClick(): PublishSubject<String> = groupClick

    override fun billingAddressClick(): PublishSubject<AddressFragment> = billingAddressClick

    override fun addBillingAddressClick(): PublishSubject<Unit> = addNewAddressSubject

    override fun executeAction(viewAction: ViewAction) {
        // Each action leads to one navigation step or one toast; nothing here changes the list.
        when (viewAction) {
            is GoToPayment -> {
                // Opens payment through its URL handler, then records the analytics event.
                Navigation.navigate(CheckoutPaymentHandler.url, activity!!)
                UWEventHelper.trackEvent(Event.PROCEED_TO_PAYMENT)
            }
            is GoToBillingAddresses -> {
                // Opens the form for editing the chosen billing address by its id; address!!
                // throws when the action carries no address.
                NavigationHelper.pushStackGoTo(
                        activity as BaseActivity,
                        AddressFormFragment.editAddress(viewAction.address!!.id())
                )
            }
            is AddBillingAddress -> {
                // A partial address opens the form prefilled.
                // With none, an empty checkout address form opens.
                if (viewAction.partialAddressFragment != null) {
                    // Only the id, city, name, postal code and region id are copied from the
                    // partial address into the form model.
                    val address = Address(
                            id = viewAction.partialAddressFragment.id(), city =  viewAction.partialAddressFragment.city(),
                            fullName =  viewAction.partialAddressFragment.name(),
                            postalCode =  viewAction.partialAddressFragment.postalCode(), region = viewAction.partialAddressFragment.region().id()
                    )
                    NavigationHelper.pushStackGoTo(
                            activity, AddressFormFragment.editPartialAddress(
                            address
                    ))
                } else {
                    NavigationHelper.pushStackGoTo(
                            activity as BaseActivity,
                            AddressFormFragment.newAddressCheckout()
                    )
                }
            }
            is GoToAddressList -> {
                // If a shipment destination is set, the address list opens for that destination,
                // parcel, id and region. If none is set, the new checkout address form opens
                // instead.
                if (viewAction.shipmentDestination != null) {
                    val fragment = AddressListFragment.newInstance(
                            viewAction.shipmentDestination, viewAction.parcel,
                            viewAction.id, regionId = viewAction.regionId
                    )
                    NavigationHelper.pushStackGoTo(activity as BaseActivity, fragment)
                } else {
                    NavigationHelper.pushStackGoTo(
                            activity as BaseActivity,
                            AddressFormFragment.newAddressCheckout()
                    )
                }
            }
            is GoToServicePointSearch -> {
                // Nothing opens without a region id. shipperId must be non-null here, and a
                // missing postal code is replaced by an empty string.
                viewAction.regionId?.let { regionId ->
                    NavigationHelper.pushStackGoTo(
                            activity as BaseActivity,
                            ServicePointSearchFragment.newInstance(
                                    listOf(viewAction.id), regionId, viewAction.shipperId!!,
                                    viewAction.postalCode ?: ""
                            )
                    )
                }
            }
            is ShowMessage -> {
                Toast.makeText(context, viewAction.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun render(viewState: CheckoutDeliveryViewState) {
        super.render(viewState)
        // The button label key is applied on every render, whatever the state.
        requireView().findViewById<UWButton>(R.id.button).setKey("checkout_proceed_payment")

        when (viewState) {
            is Initial -> {
                // Until a cart arrives, the button stays deactivated and the spinner is shown.
                requireView().findViewById<UWButton>(R.id.button).isActivated = false
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).show()
            }
            is Cart -> {
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
                // Only groups that are active and have a delivery type other than NOT_SET are
                // listed. For example, of three groups where one is inactive and one is NOT_SET, a
                // single DeliveryItem appears.
                val groups = viewState.cartModel.groupList.filter {
                    it.active && it.deliveryType != DeliveryType.NOT_SET
                }
                val items = mutableListOf<Group>().apply {
                    add(StaticLayoutItem(R.layout.item_delivery_header))
                    add(ListHeaderItem(UWText.get("checkout_billing_address")))
                    // With a billing address, the address row is followed by a shipping header and
                    // the groups numbered from 1. Without one, only the add-address row follows,
                    // so no delivery groups are shown.
                    if (viewState.address != null) {
                        add(BillingAddressItem(viewState.address))
                        add(ListHeaderItem(UWText.get("gen_shipping")))
                        addAll(groups.mapIndexed { i, group -> DeliveryItem(group, i + 1) })
                    } else {
                        add(AddBillingAddressItem())
                    }
                }
                // Section.update diffs the new list against the current rows, so only changed rows
                // are redrawn.
                deliverySection.update(items)
                // The button is active only when nothing is loading and at least one listed group
                // has a shipment destination. For example, with isLoading false and two groups of
                // which one has a destination, it is activated.
                requireView().findViewById<UWButton>(R.id.button).isActivated =
                        !viewState.isLoading && groups.any { it.active && it.shipmentDestination != null }
            }
        }
    }

}
