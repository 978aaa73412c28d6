/*
 * Runs the checkout delivery step. View intents become partial changes passed to reduce, and
 * stateReducer turns each change plus the current state into a new CheckoutDeliveryViewState.
 * One-off navigation and messages go out separately on viewActions. A Cart change builds the Cart
 * state and also caches the cart, billing address and partial address in this presenter's mutable
 * fields, which the click handlers and loadInitialIntent read later. Pressing next checks the
 * active groups, then saves the delivery choices on the io scheduler. Whether the save succeeds or
 * fails, a Cart state is reduced again before moving on to payment or showing an error.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.data.models.cart.CartModel
import com.fenneto.app.data.models.cart.GroupModel
import com.fenneto.app.data.providers.CartUseCase
import com.fenneto.app.data.providers.ShoppingCartResult
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.PartialAddressFragment
import com.fenneto.app.refactor.base.BasePresenter
import com.fenneto.app.refactor.base.PartialChange
import com.fenneto.app.refactor.base.SchedulerProvider
import com.fenneto.app.type.DeliveryType
import com.fenneto.app.type.ShippingMethod
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CheckoutDeliveryPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val cartUseCase: CartUseCase
) :
    BasePresenter<CheckoutDeliveryView, CheckoutDeliveryViewState>(schedulerProvider) {

    /**
     * The reducer only acts on NextButtonPressed while the state is Cart, so in this initial state
     * pressing next changes nothing.
     */
    override val initialState = CheckoutDeliveryViewState.Initial

    /**
     * These cached fields are written only while a Cart change is reduced. Until then they stay
     * null, so loadInitialIntent skips reducing and groupAddressClick does nothing.
     */
    var cartModel: CartModel? = null
    var address: AddressFragment? = null
    var partialAddress: PartialAddressFragment? = null

    override fun stateReducer(
        vs: CheckoutDeliveryViewState,
        change: PartialChange
    ): CheckoutDeliveryViewState {
        // Any PartialChange that is not a CheckoutDeliveryPartialChange throws a bare Exception
        // here.
        if (change !is CheckoutDeliveryPartialChange) {
            throw Exception()
        }
        return when (change) {
            is CheckoutDeliveryPartialChange.Cart -> {
                // This side effect inside the reducer keeps the cached fields equal to the newest
                // Cart state, so later clicks use current data.
                cartModel = change.cartModel
                address = change.address
                partialAddress = change.partialAddressFragment
                // isLoading is always false here, so the Cart change reduced after saveDelivery
                // finishes clears the loading state set when next was pressed.
                CheckoutDeliveryViewState.Cart(
                    change.cartModel, isLoading = false, address = change.address,
                    partialAddressFragment = partialAddress
                )
            }
            CheckoutDeliveryPartialChange.NextButtonPressed -> {
                when (vs) {
                    is CheckoutDeliveryViewState.Cart -> {
                        // Finds the first active group that has no shipment destination and is not
                        // buyer pickup, and inactive groups are skipped. Example: a BUYER_PICKUP
                        // group and a SHIPMENT group, both active and both with a null
                        // destination. The pickup group passes, the shipment group fails, so the
                        // message is shown and no save happens.
                        val groupWithoutSelectedMethod = vs.cartModel.groupList
                            .filter(GroupModel::active)
                            .find { shopModel ->
                                shopModel.shipmentDestination == null && shopModel.deliveryType != DeliveryType.BUYER_PICKUP
                            }
                        // When the check fails, the code emits the message and falls through to
                        // return vs unchanged.
                        if (groupWithoutSelectedMethod != null) {
                            viewActions.onNext(
                                CheckoutDeliveryViewAction.ShowMessage(
                                    UWText.get("cart_select_delivery_err")
                                )
                            )
                        } else {
                            // Both callbacks reduce a Cart change built from the vs captured when
                            // next was pressed, not from any newer state. That reduction also
                            // rewrites the cached fields.
                            cartUseCase.saveDelivery(vs.cartModel.groupList)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribeBy(
                                    onSuccess = {
                                        reduce(
                                            CheckoutDeliveryPartialChange.Cart(
                                                vs.cartModel,
                                                vs.address,
                                                vs.partialAddressFragment
                                            )
                                        )
                                        viewActions.onNext(CheckoutDeliveryViewAction.GoToPayment)
                                    },
                                    onError = { throwable ->
                                        throwable.printStackTrace()
                                        reduce(
                                            CheckoutDeliveryPartialChange.Cart(
                                                vs.cartModel,
                                                vs.address,
                                                vs.partialAddressFragment
                                            )
                                        )
                                        viewActions.onNext(
                                            CheckoutDeliveryViewAction.ShowMessage(
                                                throwable.message ?: UWText.get("gen_general_error")
                                            )
                                        )
                                    }
                                )

                            // This early return is the only path that sets isLoading to true, and
                            // the flag stays on while the save is pending.
                            return vs.copy(isLoading = true)
                        }
                    }
                    else -> {}
                }
                // Any state other than Cart, and a failed check, return the state unchanged.
                vs
            }
        }
    }

    /**
     * Each intent is mapped to a side effect (a reduce call or a viewActions emission) and handed
     * to subscribeToView. The mapped values themselves are Unit.
     */
    override fun bindIntents() {
        super.bindIntents()
        subscribeToView(intent(CheckoutDeliveryView::loadInitialIntent)
            .map {
                // Replays the last cached cart when this intent emits. In the shown code, a cart
                // first reaches the cache only through the invalidateCart refetch or the save
                // callbacks.
                if (cartModel != null) {
                    reduce(CheckoutDeliveryPartialChange.Cart(cartModel!!, address, partialAddress))
                }
            })
        subscribeToView(intent(CheckoutDeliveryView::billingAddressClick)
            .map {
                // The value emitted by billingAddressClick is ignored, and the cached address is
                // sent instead.
                viewActions.onNext(CheckoutDeliveryViewAction.GoToBillingAddresses(address))
            })
        subscribeToView(intent(CheckoutDeliveryView::addBillingAddressClick)
            .map {
                viewActions.onNext(
                    CheckoutDeliveryViewAction.AddBillingAddress(partialAddress)
                )
            })
        subscribeToView(intent(CheckoutDeliveryView::proceedToPayment).map {
            reduce(CheckoutDeliveryPartialChange.NextButtonPressed)
        })
        subscribeToView(intent(CheckoutDeliveryView::groupAddressClick)
            .map {
                // The emitted string is matched against group ids, and a null cart or no match
                // does nothing. Only SHIPMENT groups navigate. A PICKUP_POINT parcel leads to
                // service point search, using the region and postal code from the cached billing
                // address. Any other shipping method leads to the address list, which unwraps
                // parcel with !! and so throws if it is null.
                cartModel?.groupList?.find { shopModel ->
                    shopModel.id == it
                }?.let {
                    if (it.deliveryType == DeliveryType.SHIPMENT) {
                        if (it.parcel?.shippingMethod == ShippingMethod.PICKUP_POINT) {
                            viewActions.onNext(
                                CheckoutDeliveryViewAction.GoToServicePointSearch(
                                    it.id,
                                    address?.region()?.id(),
                                    it.parcel?.shipperId,
                                    address?.postalCode()
                                )
                            )
                        } else {
                            viewActions.onNext(
                                CheckoutDeliveryViewAction.GoToAddressList(
                                    it.id,
                                    it.shipmentDestination,
                                    it.parcel!!,
                                    address?.region()?.id()
                                )
                            )
                        }
                    }
                }
                // Returns Unit explicitly so every branch of the map yields the same type.
                Unit
            })
        subscribeToView(intent(CheckoutDeliveryView::invalidateCart).map {
            // Refetches the cart and reduces it only when the result is
            // ShoppingCartResult.Success. Other results are dropped without changing the state.
            cartUseCase.getCart(true).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(onSuccess = {
                    if (it is ShoppingCartResult.Success) {
                        reduce(
                            CheckoutDeliveryPartialChange.Cart(
                                it.shoppingCart,
                                it.billingAddress,
                                it.partialAddress
                            )
                        )
                    }
                })
        })

    }
}
