/*
 * Runs the shopping cart screen as a reducer-based presenter. In bindIntents, each view intent
 * either sends a one-off view action (navigation, dialog, message) or calls reduce with a partial
 * change, and stateReducer turns the current state and that change into the next view state.
 * Intents that change the cart call CartUseCase on the io scheduler, observe on the ui scheduler,
 * and pass the returned cart or error back through reduce. The next-button flow checks the active
 * groups, may save parcels before navigating, and sends checkout tracking events.
 */
package com.fenneto.app.fragment.checkout

import androidx.core.os.bundleOf
import com.fenneto.app.data.models.cart.CartModel
import com.fenneto.app.data.models.cart.GroupFooterModel
import com.fenneto.app.data.models.cart.isAvailable
import com.fenneto.app.data.providers.CartUseCase
import com.fenneto.app.data.providers.ShoppingCartResult
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.refactor.base.BasePresenter
import com.fenneto.app.refactor.base.PartialChange
import com.fenneto.app.refactor.base.SchedulerProvider
import com.fenneto.app.type.DeliveryType
import com.fenneto.app.type.ShippingMethod
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ShoppingCartPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val cartUseCase: CartUseCase
) : BasePresenter<ShoppingCartView, ShoppingCartViewState>(schedulerProvider

)
{

    /**
     * Written only by the UpdateCart branch when the cart has at least one group, so an empty cart
     * leaves the previous value in place.
     */
    private var cart: CartModel? = null

    override val initialState = ShoppingCartViewState.Loading

    override fun stateReducer(vs: ShoppingCartViewState, change: PartialChange): ShoppingCartViewState {
        // Any PartialChange that is not a ShoppingCartPartialChange throws a bare Exception, so a
        // new change type must subclass it to reach the when below.
        if (change !is ShoppingCartPartialChange) throw Exception()
        return when (change) {
            is ShoppingCartPartialChange.Loading -> ShoppingCartViewState.Loading
            is ShoppingCartPartialChange.Empty -> ShoppingCartViewState.Empty
            // Initial and Error both fall back to Empty, and the Error branch drops its throwable
            // instead of keeping it in state.
            ShoppingCartPartialChange.Initial -> ShoppingCartViewState.Empty
            is ShoppingCartPartialChange.UpdateCart -> {
                // An UpdateCart with no groups shows the empty state without overwriting cart.
                if (change.cart.groupList.isEmpty()) ShoppingCartViewState.Empty
                else {
                    cart = change.cart
                    ShoppingCartViewState.ShowCart(change.cart, change.isPhoneVerified)
                }
            }
            is ShoppingCartPartialChange.Error -> ShoppingCartViewState.Empty
            is ShoppingCartPartialChange.NextButtonPressed -> nextButtonPressed(vs)
            is ShoppingCartPartialChange.CheckNextStep -> checkNextStep(vs, change)
        }
    }

    /**
     * Runs only in the ShowCart state and checks in a fixed order: no active group shows a
     * message, then the first active group without a delivery type opens its delivery picker, then
     * an all-buyer-pickup cart goes straight to checkout. Otherwise the parcels are saved
     * asynchronously and a loading copy of the state is returned.
     */
    private fun nextButtonPressed(vs: ShoppingCartViewState): ShoppingCartViewState {
        if (vs !is ShoppingCartViewState.ShowCart) return vs
        val groupList = vs.cartModel.groupList
        if (groupList.none { it.active }) {
            viewActions.onNext(ShoppingCartViewAction.ShowMessage(UWText.get("cart_all_unavailable_err")))
            return vs
        }
        // An active group without a chosen delivery type must be completed first
        val groupWithoutDelivery = groupList.firstOrNull { it.active && it.deliveryType == DeliveryType.NOT_SET }
        if (groupWithoutDelivery != null) {
            val group = GroupFooterModel(
                groupWithoutDelivery.id,
                groupWithoutDelivery.buyerPickup,
                groupWithoutDelivery.availableParcels,
                groupWithoutDelivery.parcel?.id ?: "-1",
                groupWithoutDelivery.deliveryType
            )
            viewActions.onNext(ShoppingCartViewAction.ShowDelivery(group, false))
            return vs
        }

        // Only buyer pick-up groups are active: no parcels to save
        if (!groupList.any { it.active && it.deliveryType != DeliveryType.BUYER_PICKUP }) {
            viewActions.onNext(ShoppingCartViewAction.GoToCheckout)
            sendInitiateCheckoutEvent(vs.cartModel)
            return vs
        }

        // Only active groups are saved. On success the same cart model from vs is reduced again,
        // which rebuilds ShowCart from that model, and then the tracking event and GoToDelivery
        // follow.
        cartUseCase.saveParcels(groupList.filter { it.active }).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribeBy(
                onSuccess = {
                    reduce(ShoppingCartPartialChange.UpdateCart(vs.cartModel, vs.isPhoneVerified))
                    sendInitiateCheckoutEvent(vs.cartModel)
                    viewActions.onNext(ShoppingCartViewAction.GoToDelivery)
                }
            )
        // The returned state shows loading until the save callback reduces UpdateCart.
        return vs.copy(isLoading = true)
    }

    private fun checkNextStep(vs: ShoppingCartViewState, change: ShoppingCartPartialChange.CheckNextStep): ShoppingCartViewState {
        if (vs !is ShoppingCartViewState.ShowCart) return vs
        // partition keeps the list order: first holds the groups whose parcel ships to a pickup
        // point, and second holds the rest, including groups with no parcel.
        val partitionPickup = vs.cartModel.groupList.partition { it.parcel?.shippingMethod == ShippingMethod.PICKUP_POINT }
        when {
            partitionPickup.first.isEmpty() -> viewActions.onNext(ShoppingCartViewAction.GoToDelivery)
            // True when every pickup-point group shares the first one's shipperId. Shippers [X, X]
            // give 2 == 2, which opens the pickup-point picker. Shippers [X, Y] give 2 vs 1, which
            // goes to GoToDelivery.
            partitionPickup.first.size == partitionPickup.first.filter { it.parcel?.shipperId == partitionPickup.first.first().parcel?.shipperId }.size -> {
                // The bundle may not hold an address under "added_address", so region and postal
                // code fall back to empty strings.
                val address = change.bundle.getParcelable<Address>("added_address")
                // Because partition keeps the order, this is the same group as
                // partitionPickup.first.first().
                val shipperId = vs.cartModel.groupList.first { it.parcel?.shippingMethod == ShippingMethod.PICKUP_POINT }.parcel?.shipperId.orEmpty()
                val groups = partitionPickup.first.map { it.id }
                viewActions.onNext(ShoppingCartViewAction.GoToPickupPoint(groups, address?.region.orEmpty(), shipperId, address?.postalCode.orEmpty()))
            }
            else -> viewActions.onNext(ShoppingCartViewAction.GoToDelivery)
        }
        return vs
    }

    private fun sendInitiateCheckoutEvent(cart: CartModel) {
        // Counts only products that pass isAvailable, across all groups.
        val trackingItems = cart.groupList.flatMap {
            it.productsList.filter { it.isAvailable() }
        }

        UWEventHelper.trackEvent(Event.INITIATED_CHECKOUT, bundleOf(
            "number_of_items" to trackingItems.count(),
            "cart_id" to cart.id,
            "price" to cart.prices
        ))

        // Divides the total by 100f, so a total of 2599 is sent as 25.99, and the currency is
        // always "CAD".
        UWEventHelper.trackEvent(Event.HQ_BUY_START, bundleOf(
            "item_price" to (cart.prices.total / 100f),
            "item_currency" to "CAD"
        ))
    }

    override fun bindIntents() {
        super.bindIntents()

        // The initial-load intent is mapped to Unit and only subscribed to. It triggers no reduce
        // here.
        subscribeToView(intent { it.loadInitialIntent() }.map { })

        subscribeToView(intent { it.deliveryMethodClick() }.map {
            viewActions.onNext(ShoppingCartViewAction.ShowDelivery(it, false))
        })

        subscribeToView(intent { it.nextClick() }.map {
            reduce(ShoppingCartPartialChange.NextButtonPressed)
        })

        subscribeToView(intent { it.checkNextStep() }.map {
            reduce(ShoppingCartPartialChange.CheckNextStep(it))
        })

        // With showMessage true, only the confirmation dialog is shown. With false, the product is
        // removed at once. The inner request is subscribed on its own, apart from the outer intent
        // stream.
        subscribeToView(intent { it.removeFromCart() }.map { (cartId, showMessage) ->
            if (showMessage) viewActions.onNext(ShoppingCartViewAction.ShowDeleteDialog(cartId))
            else {
                cartUseCase.removeProduct(cartId).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).map { result ->
                        if (result is ShoppingCartResult.Success) reduce(
                            ShoppingCartPartialChange.UpdateCart(
                                result.shoppingCart, result.isPhoneVerified
                            )
                        )
                        else if (result is ShoppingCartResult.Error) reduce(
                            ShoppingCartPartialChange.Error(result.throwable)
                        )
                    }
                    .subscribe()
            }
        })

        // Uses the same Success and Error handling as the removal paths: a new cart is sent to
        // UpdateCart and a failure goes to Error.
        subscribeToView(intent { it.favouriteAndRemoveProduct() }.map { cartId ->
            cartUseCase.favoriteAndRemove(cartId).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).map { result ->
                    if (result is ShoppingCartResult.Success) reduce(
                        ShoppingCartPartialChange.UpdateCart(
                            result.shoppingCart, result.isPhoneVerified
                        )
                    )
                    else if (result is ShoppingCartResult.Error) reduce(
                        ShoppingCartPartialChange.Error(result.throwable)
                    )
                }
                .subscribe()
        })

        subscribeToView(intent { it.removeProduct() }.map { cartId ->
            cartUseCase.removeProduct(cartId).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).map { result ->
                    if (result is ShoppingCartResult.Success) reduce(
                        ShoppingCartPartialChange.UpdateCart(
                            result.shoppingCart, result.isPhoneVerified
                        )
                    )
                    else if (result is ShoppingCartResult.Error) reduce(
                        ShoppingCartPartialChange.Error(result.throwable)
                    )
                }
                .subscribe()
        })

        subscribeToView(intent { it.setDeliveryMethod() }.map { (cartGroupId, deliveryId) ->
            val save = if (deliveryId == "buyer pick-up") {
                cartUseCase.setBuyerPickupForCartGroup(cartGroupId)
            } else cartUseCase.setDeliveryMethod(
                cartGroupId,
                deliveryId
            )
            save.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).map {
                if (it is ShoppingCartResult.Success) {
                    // The delivery picker is hidden before the new cart is reduced. On Error the
                    // picker stays open and the state becomes Empty.
                    viewActions.onNext(ShoppingCartViewAction.HideDelivery)
                    reduce(
                        ShoppingCartPartialChange.UpdateCart(
                            it.shoppingCart,
                            it.isPhoneVerified
                        )
                    )
                } else if (it is ShoppingCartResult.Error)
                    reduce(ShoppingCartPartialChange.Error(it.throwable))
            }.subscribe()
        })

        subscribeToView(intent { it.productClick() }.map {
            viewActions.onNext(ShoppingCartViewAction.GoToProduct(it))
        })

        subscribeToView(intent { it.invalidateCart() }.map {
            // Requests the cart with the flag set to true and reduces the result just as the other
            // cart calls do, using only an onSuccess handler.
            cartUseCase.getCart(true).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(onSuccess = {
                    if (it is ShoppingCartResult.Success) reduce(
                        ShoppingCartPartialChange.UpdateCart(
                            it.shoppingCart,
                            it.isPhoneVerified
                        )
                    )
                    else if (it is ShoppingCartResult.Error) reduce(ShoppingCartPartialChange.Error(it.throwable))
                })
        })
    }
}
