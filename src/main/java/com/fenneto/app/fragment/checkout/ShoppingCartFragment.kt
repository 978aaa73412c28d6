/*
 * Shopping cart screen that draws presenter-supplied cart states into a sectioned Groupie list and
 * turns user input into Rx streams for the presenter. Item clicks, dialog buttons, the delivery
 * bottom sheet and fragment results are pushed into PublishSubjects, and the view-interface
 * methods return those subjects as intents. The presenter answers through render for persistent
 * state and executeAction for one-off navigation, dialogs and toasts. A single root Section is
 * attached to the adapter when the view is created and detached when it is destroyed, and each
 * ShowCart state replaces its children with one section per seller group.
 */
package com.fenneto.app.fragment.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.fenneto.app.BaseActivity
import com.fenneto.app.R
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.models.cart.GroupFooterModel
import com.fenneto.app.data.models.cart.ProductType
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.LocaleUpdateEvent
import com.fenneto.app.fragment.RoundedBottomSheetDialogFragment
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.fragment.address.AddressFragment
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.CheckoutPaymentHandler
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.navigation.pathhandlers.SearchHandler
import com.fenneto.app.refactor.base.ViewAction
import com.fenneto.app.type.DeliveryType
import com.fenneto.app.view.UWToolbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_shopping_cart.*
import javax.inject.Inject

@AndroidEntryPoint
class ShoppingCartFragment : Hilt_ShoppingCartFragment<ShoppingCartViewState, ShoppingCartView,
    ShoppingCartPresenter>(), ShoppingCartView {

    @Inject lateinit var presenter: ShoppingCartPresenter
    /**
     * Passed into every CartProductItem and exposed through removeFromCart, so product rows report
     * removal requests here rather than handling them themselves.
     */
    private val showActionDialogSubject = PublishSubject.create<Pair<String, Boolean>>()
    private val setDeliverySubject = PublishSubject.create<Pair<String, String>>()
    private val favouriteAndRemoveSubject = PublishSubject.create<String>()
    private val removeSubject = PublishSubject.create<String>()
    private val deliveryMethodsSubject = PublishSubject.create<GroupFooterModel>()
    private val viewProductSubject = PublishSubject.create<String>()
    private val nextStepSubject = PublishSubject.create<Unit>()
    /**
     * Carries the bundle delivered with the "select_billing_address" fragment result on to the
     * presenter.
     */
    private val checkNextStepSubject = PublishSubject.create<Bundle>()
    private val invalidateCartSubject = PublishSubject.create<Unit>()
    private val cartAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Root section holding every seller group. The adapter is a field and outlives the view, so
     * this section is removed in onDestroyView; otherwise a recreated view would add it to the
     * same adapter a second time.
     */
    private var cartSection = Section()
    /**
     * Sheet opened by the ShowDelivery action, kept so HideDelivery can dismiss it and read its
     * submitAfter flag; null while no sheet is shown.
     */
    private var cartBottomSheet: RoundedBottomSheetDialogFragment? = null

    fun screenTag() = "CartScreen"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_shopping_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener("select_billing_address") { _, bundle ->
            UWEventHelper.trackEvent(Event.SAVE_BILLING_ADDRESS)
            checkNextStepSubject.onNext(bundle)
        }

        // Picking a service point skips straight to the delivery step; the result bundle is
        // ignored.
        setFragmentResultListener("select_service_point") { _, _ ->
            NavigationHelper.pushStackGoTo(activity as BaseActivity, CheckoutDeliveryFragment())
        }

        cartRecyclerView.itemAnimator = null
        cartRecyclerView.adapter = cartAdapter
        cartAdapter.add(cartSection)
        // A footer click becomes a GroupFooterModel, with "-1" standing in when the group has no
        // parcel. Product clicks only open PRODUCT and PRODUCT_BID_GROUP items; clicks on other
        // product types and other item kinds do nothing.
        cartAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is CartGroupFooter -> deliveryMethodsSubject.onNext(GroupFooterModel(item.groupId, item.buyerPickup, item.availableParcels, item.parcel?.id
                        ?: "-1", item.deliveryType))
                is CartProductItem -> if (item.product.type == ProductType.PRODUCT || item.product.type == ProductType.PRODUCT_BID_GROUP) {
                    viewProductSubject.onNext(item.product.id)
                }
            }
        }
    }

    /**
     * These intents are not user clicks: each emits one Unit as soon as it is subscribed and then
     * completes.
     */
    override fun loadInitialIntent(): Observable<Unit> = Observable.just(Unit)
    override fun transactionFeeClick(): Observable<Unit> = Observable.just(Unit)
    override fun subtotalClick(): Observable<Unit> = Observable.just(Unit)
    override fun supportClick(): Observable<Unit> = Observable.just(Unit)
    override fun shippingClick(): Observable<Unit> = Observable.just(Unit)
    override fun checkNextStep(): Observable<Bundle> = checkNextStepSubject
    override fun invalidateCart() = invalidateCartSubject
    /**
     * Button taps are merged with nextStepSubject, so closing a delivery sheet opened with
     * submitAfter counts as a tap on the button.
     */
    override fun nextClick(): Observable<Unit> = RxView.clicks(button).map { Unit }.mergeWith(nextStepSubject)
    override val toolbarType: UWToolbar.UWToolBarType
        get() = UWToolbar.UWToolBarType.EMPTY

    override fun onLocaleUpdateEvent(ev: LocaleUpdateEvent?) {
        // Throws if the fragment is no longer attached to an activity.
        activity!!.title = title
    }

    override fun removeFromCart() = showActionDialogSubject
    override fun removeProduct() = removeSubject
    override fun favouriteAndRemoveProduct() = favouriteAndRemoveSubject
    override fun deliveryMethodClick() = deliveryMethodsSubject
    override fun setDeliveryMethod(): Observable<Pair<String, String>> = setDeliverySubject
    override fun productClick() = viewProductSubject

    override fun executeAction(viewAction: ViewAction) {
        when (viewAction) {
            is ShoppingCartViewAction.ShowDelivery -> {
                // The sheet is shown first and then handed setDeliverySubject, so delivery choices
                // made in it come out through setDeliveryMethod.
                val rounded = RoundedBottomSheetDialogFragment.newInstance(viewAction.submitAfter)
                cartBottomSheet = rounded
                rounded.show(fragmentManager!!, "delivery_dialog")
                rounded.setDeliveryMethods(viewAction.footerModel, setDeliverySubject)
            }
            is ShoppingCartViewAction.HideDelivery -> cartBottomSheet?.let {
                it.dismiss()
                // When the sheet was opened with submitAfter, dismissing it also moves on to the
                // next step through nextClick.
                if (it.submitAfter) {
                    nextStepSubject.onNext(Unit)
                }
                cartBottomSheet = null
            }
            is ShoppingCartViewAction.GoToDelivery -> NavigationHelper.pushStackGoTo(activity as BaseActivity, CheckoutDeliveryFragment())
            is ShoppingCartViewAction.GoToAddress ->
                with(viewAction.partialAddress) {
                    // With a partial address on file, the address form opens pre-filled with its
                    // id, name, postal code, city and region; without one, an empty checkout
                    // address form opens.
                    if (this != null) {
                        NavigationHelper.pushStackGoTo(activity, AddressFragment.editPartialAddress(Address(id(), name(), null, null, postalCode(), city(), true, null, null, region().id())))
                    } else {
                        NavigationHelper.pushStackGoTo(activity as BaseActivity, AddressFragment.newAddressCheckout())
                    }
                }
            is ShoppingCartViewAction.GoToPickupPoint -> NavigationHelper.pushStackGoTo(activity, ServicePointSearchFragment.newInstance(viewAction.groupIds, viewAction.regionId, viewAction.shipperId, viewAction.postalCode))
            is ShoppingCartViewAction.GoToCheckout ->
                Navigation.navigate(CheckoutPaymentHandler.url, activity!!)

            is ShoppingCartViewAction.ShowMessage ->
                Toast.makeText(context, viewAction.message, Toast.LENGTH_SHORT).show()

            is ShoppingCartViewAction.ShowDeleteDialog -> {
                // Asks whether to save the product for later. The positive button favourites and
                // removes it, and the negative button only removes it. Both log REMOVE_FROM_CART
                // with the id. Closing the dialog without a button sends nothing.
                MaterialDialog(activity!!).apply {
                    title(text = UWText.get("cart_ask_save_for_later"))
                    positiveButton(text = UWText.get("cart_add_to_favorites")) {
                        favouriteAndRemoveSubject.onNext(viewAction.id)
                        UWEventHelper.trackEvent(Event.REMOVE_FROM_CART, bundleOf("id" to viewAction.id))
                    }
                    negativeButton(text = UWText.get("gen_no")) {
                        removeSubject.onNext(viewAction.id)
                        UWEventHelper.trackEvent(Event.REMOVE_FROM_CART, bundleOf("id" to viewAction.id))
                    }
                }.show()
            }

            is ShoppingCartViewAction.GoToProduct ->
                activity?.let {
                    Navigation.navigate(ProductHandler.getUrl(viewAction.id, ProductSource.CART), it)
                }
        }
    }

    override fun render(state: ShoppingCartViewState) {
        super.render(state)
        // Loading leaves the empty and populated variants as they were; only ShowCart and Empty
        // switch between them.
        when (state) {
            is ShoppingCartViewState.Loading -> {
                progressBar.show()
                button.isActivated = false
            }
            is ShoppingCartViewState.Empty -> {
                progressBar.hide()
                emptyVariant.visibility = View.VISIBLE
                populatedVariant.visibility = View.GONE
                // The listener is set again on every Empty render, replacing the previous one.
                searchButton.setOnClickListener {
                    activity?.let {
                        Navigation.navigate(SearchHandler.getUrl(), it)
                    }
                }
            }
            is ShoppingCartViewState.ShowCart -> {
                progressBar.hide()
                button.isActivated = true
                emptyVariant.visibility = View.GONE
                populatedVariant.visibility = View.VISIBLE

                // Each group becomes its own section: a header with seller info and active flag,
                // one row per product, and a footer with the group's parcel, delivery type and
                // pickup data for the delivery picker.
                val sections = state.cartModel.groupList.map {
                    Section(CartHeaderItem(it.sellerInfo, it.active)).apply {
                        it.productsList.forEach { product ->
                            add(CartProductItem(product, showActionDialogSubject))
                        }
                        setFooter(CartGroupFooter(it.id, it.parcel, it.availableParcels, it.buyerPickup, it.active, it.deliveryType))
                    }
                }

                cartSection.setHeader(ShoppingCartHeader(state.cartModel))
                // Replaces the children of the root section in place, while the root section
                // itself stays attached to the adapter.
                cartSection.update(sections)
                totalAmount.text = MiscHelper.formatPrice(state.cartModel.subtotal)

                cartRecyclerView.visibility = View.VISIBLE
                totalContainer.visibility = View.VISIBLE
                button.visibility = View.VISIBLE

                // Enabled only when no reload is pending and at least one group is active, so a
                // cart whose groups are all inactive, or that has no groups, shows a disabled
                // button.
                button.isActivated = !state.isLoading && state.cartModel.groupList.any { it.active }

                // Button label depends on which active groups still need a delivery choice
                when {
                    // Example: two active groups, one BUYER_PICKUP and one NOT_SET. The first
                    // check fails because one group is not pickup, and the second fails because
                    // one is NOT_SET, so the label asks for a delivery method. With only pickup
                    // groups, or no active groups at all, it goes straight to payment.
                    state.cartModel.groupList.none { it.active && it.deliveryType != DeliveryType.BUYER_PICKUP } ->
                        button.setKey("checkout_payment_title")
                    state.cartModel.groupList.none { it.active && it.deliveryType == DeliveryType.NOT_SET } ->
                        button.setKey("cart_continue_to_delivery")
                    else ->
                        button.setKey("cart_select_delivery_method")
                }
            }

            is ShoppingCartViewState.Error -> {
                progressBar.hide()
                // The error only hides the spinner and shows a toast; whatever cart was shown
                // before stays on screen.
                Toast.makeText(context, state.error.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the root section so the adapter can be reused by the next view of this fragment
        // instance.
        cartAdapter.remove(cartSection)
    }

    override fun onResume() {
        super.onResume()
        // Emits on the invalidateCart stream each time the screen resumes, including when
        // returning from the delivery, address or product screens.
        invalidateCartSubject.onNext(Unit)
    }

    override val title: String
        get() = UWText.get("cart_cart")

    override fun showsUpInGA() = true

    /**
     * Fixed English name, unlike title, which comes from UWText under the current locale.
     */
    override val rawTitle: String
        get() = "Cart"

    /**
     * Hands over the Hilt-injected presenter instead of building a new one.
     */
    override fun createPresenter() = presenter
}
