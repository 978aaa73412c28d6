/*
 * Turns a loaded GraphQL order into the order screen's state as a function object. Applying it
 * copies the previous FragmentState and overwrites the order-related fields, leaving every other
 * field as it was. The two address strings arrive in Ref.ObjectRef holders and are read only when
 * the function is applied, so they must be filled by then. Optional parts of the response become
 * null, false or empty strings. These are the cancellation request, return request, account and
 * parcel. Cart items are mapped by concrete type into products or bundles.
 */
package com.fenneto.app.fragment.order

import com.fenneto.app.OrderQuery
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.BaseParcelType
import com.fenneto.app.fragment.cancellationrequest.CancellationRequest
import com.fenneto.app.fragment.cancellationrequest.CancellationRequestEvent
import com.fenneto.app.fragment.cancellationrequest.CancellationRequestReason
import com.fenneto.app.type.CancellationRequestState
import com.fenneto.app.type.DeliveryType

import kotlin.jvm.internal.Ref

/**
 * The inputs are fixed at construction, so applying the same instance to different prior states
 * always writes the same order fields.
 */
internal class OrderLoadedStateUpdate(
    private val order: OrderQuery.Order,
    private val address: Ref.ObjectRef<String>,
    private val addressName: Ref.ObjectRef<String>,
    private val account: OrderQuery.Account?,
    private val baseParcelType: BaseParcelType?,
    private val orderShipment: OrderBaseFragment.Shipment?
) :
    (OrderBaseFragment.FragmentState) -> OrderBaseFragment.FragmentState {
    /**
     * If either address holder is still null when this runs, it throws
     * UninitializedPropertyAccessException. Any viewer who is not the seller is treated as the
     * buyer. Action is required only when the latest history event was not initiated by the viewer
     * and is a submitted state. For example, if the buyer submitted and the seller is viewing, the
     * result is true. A null viewerInitiatedEvent fails the `== false` check and gives false.
     * Without a parcel, the shipper name and description become empty strings and the icon and id
     * become null.
     */
    override fun invoke(prevState: OrderBaseFragment.FragmentState) =
        prevState.copy(
            orderId = order.id(),
            orderLoaded = true,
            orderNumber = order.orderReference(),
            orderAmount = order.payment().value().amount(),
            orderDate = order.createdOn(),
            address = address.element
                ?: throw UninitializedPropertyAccessException("lateinit property address has not been initialized"),
            addressName = addressName.element
                ?: throw UninitializedPropertyAccessException("lateinit property addressName has not been initialized"),
            role = if (order.viewerIsSeller()) OrderBaseFragment.Role.SELLER else OrderBaseFragment.Role.BUYER,
            orderState = OrderBaseFragment.OrderState.fromGraphQL(order.state()),
            rating = order.orderRating()?.rating(),
            review = order.orderRating()?.review(),
            hasCancellationRequest = order.cancellationRequest() != null,
            createCancellationRequestState = OrderBaseFragment.CreateCancellationRequestState.fromGraphQL(
                order.createCancellationRequestState()
            ),
            viewerCancellationRequestActionRequired = ( order.cancellationRequest()?.let { it.history().last().viewerInitiatedEvent() == false
                    && (it.history().last().state() == CancellationRequestState.BUYER_SUBMITTED
                    || it.history().last().state() == CancellationRequestState.SELLER_SUBMITTED) } ?: false ),
            cancellationRequest =  order.cancellationRequest()?.let {
                // The nested history events are mapped in their existing order, so the last one
                // stays the latest.
                CancellationRequest(
                    id = it.id(),
                    reason = it.reason().title(),
                    history = it.history().map {
                        // An event with no user is shown under the app-name text, and its profile
                        // image is null.
                        CancellationRequestEvent(
                            state = com.fenneto.app.fragment.cancellationrequest.CancellationRequestState.fromGraphQL(it.state()),
                            initiatedOn = it.initiatedOn(),
                            userName = if (it.user() == null) UWText.get("gen_app_name") else it.user()!!.displayName(),
                            userProfileImage = it.user()?.profileImage()?.url(),
                            explanation = it.explanation(),
                            viewerInitiatedEvent = it.viewerInitiatedEvent()
                        )
                    },
                    viewerCanWithdraw = it.viewerCanWithdraw()
                )
            },
            cancellationRequestReasons = order.cancellationRequestReasons()?.map {
                // A null reasons list from the response stays null rather than becoming empty.
                CancellationRequestReason(
                    id = it.id(),
                    title = it.title()
                )
            },
            buyerName = order.buyer().displayName(),
            buyerId = order.buyer().id(),
            sellerName = order.seller().displayName(),
            sellerId = order.seller().id(),
            shipment = orderShipment,
            isBuyerPickup = order.deliveryType() == DeliveryType.BUYER_PICKUP,
            hasReturnRequest = order.returnRequest() != null,
            returnAddress = order.returnRequest()?.returnAddress()?.fragments()?.addressFragment()?.fullAddress(),
            isUserEmailVerified = account?.email()?.isVerified() ?: false,
            kycStatus = account?.kycStatus(),
            orderItems = order.cartGroup().items()?.mapNotNull {
                // mapNotNull drops any item type besides the three handled below. A null items
                // list gives null orderItems.
                when (it) {
                    is OrderQuery.AsProduct -> {

                        // A plain product uses the shared fragment constructor. A product bid
                        // group is built field by field, with the price taken from its first bid
                        // and a missing size labelled as an accessory. A bundle takes its own
                        // image, its contained products and its first bid's price.
                        OrderBaseFragment.OrderProduct(it.fragments().orderProduct()!!)

                    }
                    is OrderQuery.AsProductBidGroup ->
                        OrderBaseFragment.OrderProduct(
                            id = it.fragments().orderProductBidGroup()!!.product().fragments()
                                .orderProduct().id(),
                            price = it.fragments().orderProductBidGroup()!!.bids().first().price()
                                .amount(),
                            image = it.fragments().orderProductBidGroup()!!.product().fragments()
                                .orderProduct().image()?.url(),
                            brand = it.fragments().orderProductBidGroup()!!.product()
                                .fragments().orderProduct().brand().name(),
                            sizeLabel = it.fragments().orderProductBidGroup()!!.product()
                                .fragments().orderProduct().size()?.label()
                                ?: UWText.get("gen_accessory")
                        )
                    is OrderQuery.AsBundleBidGroup ->
                        OrderBaseFragment.OrderBundle(
                            image = it.fragments().orderBundleBidGroup()!!.image()?.url(),
                            products = it.fragments().orderBundleBidGroup()!!.products()
                                .map { product ->
                                    OrderBaseFragment.OrderProduct(product.fragments().orderProduct())
                                },
                            price = it.fragments().orderBundleBidGroup()!!.bids().first().price()
                                .amount()
                        )
                    else -> null
                }
            },
            shipperName = order.cartGroup().parcel()?.shipper()?.title() ?: "",
            shipperDesc = order.cartGroup().parcel()?.shipper()
                ?.buyerDescription()
                ?: "",
            shipperIcon = order.cartGroup().parcel()?.shipper()?.logo()
                ?.url(),
            shipperId = order.cartGroup().parcel()?.shipper()?.id(),
            parcelType = baseParcelType
        )
}
