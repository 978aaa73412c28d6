/*
 * Base for order-detail screens that keeps one immutable FragmentState in a BehaviorSubject and
 * changes it only through state-to-state functions pushed onto a PublishSubject. While the
 * fragment is resumed, actions are applied to the current state on the main thread, the result
 * becomes the new state, and new states are handed to the subclass's invalidate. loadOrder fetches
 * the order over GraphQL, converts its shipment to a Shipment value, and submits an
 * OrderLoadedStateUpdate through the same action path, so network results and UI changes share one
 * update route. Both subscriptions are made in onResume and disposed in onPause.
 */
package com.fenneto.app.fragment.order

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.fenneto.app.OrderQuery
import kotlin.jvm.internal.Ref
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.fragment.BaseParcelType
import com.fenneto.app.fragment.OrderShipmentFragment
import com.fenneto.app.fragment.ServicePointFragment
import com.fenneto.app.fragment.cancellationrequest.CancellationRequest
import com.fenneto.app.fragment.cancellationrequest.CancellationRequestReason
import com.fenneto.app.type.KYCStatus
import com.fenneto.app.type.OrderShipmentLabelStatus
import com.fenneto.app.view.UWToolbar
import icepick.Icepick
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.joda.time.DateTime

abstract class OrderBaseFragment : BaseHomeFragment() {

    /**
     * Immutable snapshot of everything the screen shows; changes are made by copying it inside an
     * action. The all-default instance has orderLoaded false, so the first applied action that
     * keeps it false starts a load.
     */
    data class FragmentState (
        val orderId: String? = null,
        val orderLoaded: Boolean = false,

        val orderNumber: String? = null,
        val orderDate: DateTime? = null,
        val orderAmount: Int? = null,

        val addressName: String? = null,
        val address: String? = null,

        val role: Role? = null,

        val shipperName: String? = null,
        val shipperDesc: String? = null,
        val shipperIcon: Uri? = null,
        val shipperId: String? = null,
        val parcelPropertiesDescription: String? = null,

        val orderState: OrderState? = null,
        val review: String? = null,
        val rating: Int? = null,
        val orderItems: List<OrderItem>? = null,
        val parcelType: BaseParcelType? = null,

        val createCancellationRequestState: CreateCancellationRequestState = CreateCancellationRequestState.UNAVAILABLE,

        val hasCancellationRequest: Boolean = false,
        val viewerCancellationRequestActionRequired: Boolean = false,
        val cancellationRequest: CancellationRequest? = null,
        val cancellationRequestReasons: List<CancellationRequestReason>? = null,


        val buyerName: String? = null,
        val buyerEmail: String? = null,
        val buyerId: String? = null,
        val sellerName: String? = null,
        val sellerId: String? = null,
        val shipment: Shipment? = null,
        val isBuyerPickup: Boolean? = null,
        val hasReturnRequest: Boolean = false,

        val returnAddress: String? = null,

        val isUserEmailVerified: Boolean? = null,
        val kycStatus: KYCStatus? = null
        ) {
    }
    /**
     * Held only so onPause can dispose the subscriptions opened in onResume.
     */
    private var actionSubjectDisposable: Disposable? = null
    private var stateSubjectDisposable: Disposable? = null

    /**
     * BehaviorSubject so a new subscriber, such as the one made on every onResume, gets the latest
     * state at once and the UI is redrawn after a pause.
     */
    protected var stateSubject : BehaviorSubject<FragmentState> = BehaviorSubject.createDefault(FragmentState())
    /**
     * PublishSubject keeps nothing, so actions emitted while paused, when no subscriber exists,
     * are dropped and never applied.
     */
    protected val actionSubject: PublishSubject<(FragmentState)->FragmentState?> = PublishSubject.create()
    /**
     * Shares the same two subject instances as the fields above, so updates made through it go
     * through the onResume pipeline.
     */
    protected var subscription: OrderBaseFragment.FragmentSubscription = OrderBaseFragment.FragmentSubscription(stateSubject, actionSubject)

    /**
     * Small utility class. It both encapsulates the state and actions separately, and combines them into a Subscription
     * which can be passed around.
     */
    class FragmentSubscription(private val stateSubject: BehaviorSubject<FragmentState>, private val actionSubject: Subject<(FragmentState)->FragmentState?>) {
        // Reads the BehaviorSubject's current value without subscribing.
        val state: FragmentState?
            get() = stateSubject.value

        // Only emits the action; it is applied later by the onResume subscriber, so state read
        // right after this call may not show it yet.
        fun update(action: (FragmentState)->FragmentState) {
            actionSubject.onNext(action)
        }
    }

    override fun showsUpInGA(): Boolean {
        return true
    }

    enum class Role {
        BUYER,
        SELLER
    }

    /**
     * Each constant carries a string key alongside the state it names.
     */
    enum class OrderState(val key: String) {
        NOT_SHIPPED("orders_status_not_sent_2"),
        SHIPPED("orders_status_sent_2"),
        RECEIVED("orders_status_received_2"),
        KEEP("orders_status_completed_2"),
        RETURN_REQUEST("orders_status_return_requested_2"),
        RETURN_SHIPPED("orders_status_return_sent_2"),
        RETURN_RECEIVED("orders_status_return_received_2"),

        CANCELLATION_REQUEST("cancellation_request"),
        CANCELLED("orders_status_cancelled"),
        NOT_PICKED_UP("order_status_not_picked_up"),
        PICKED_UP("order_status_picked_up"),
        PAYMENT_INFO_MISSING("payment_info_missing");

        companion object {

            /**
             * Maps the GraphQL enum one to one, with KEPT becoming KEEP; any value not listed
             * throws IllegalArgumentException.
             */
            fun fromGraphQL(state: com.fenneto.app.type.OrderState): OrderState = when(state) {
                com.fenneto.app.type.OrderState.NOT_SHIPPED -> NOT_SHIPPED
                com.fenneto.app.type.OrderState.SHIPPED -> SHIPPED
                com.fenneto.app.type.OrderState.RECEIVED -> RECEIVED
                com.fenneto.app.type.OrderState.KEPT -> KEEP
                com.fenneto.app.type.OrderState.RETURN_REQUESTED -> RETURN_REQUEST
                com.fenneto.app.type.OrderState.RETURN_SHIPPED -> RETURN_SHIPPED
                com.fenneto.app.type.OrderState.RETURN_RECEIVED -> RETURN_RECEIVED
                com.fenneto.app.type.OrderState.CANCELLED -> CANCELLED
                com.fenneto.app.type.OrderState.CANCELLATION_REQUESTED -> CANCELLATION_REQUEST
                com.fenneto.app.type.OrderState.NOT_PICKED_UP -> NOT_PICKED_UP
                com.fenneto.app.type.OrderState.PICKED_UP -> PICKED_UP
                com.fenneto.app.type.OrderState.PAYMENT_INFO_MISSING -> PAYMENT_INFO_MISSING
                else -> throw IllegalArgumentException()
            }
        }
    }

    enum class CreateCancellationRequestState {
        AVAILABLE,
        SHIPMENT_PENDING,
        UNAVAILABLE;

        companion object {
            /**
             * Unlike OrderState, unknown values fall back to UNAVAILABLE instead of throwing.
             */
            fun fromGraphQL(state: com.fenneto.app.type.CreateCancellationRequestState): CreateCancellationRequestState = when(state) {
                com.fenneto.app.type.CreateCancellationRequestState.AVAILABLE -> AVAILABLE
                com.fenneto.app.type.CreateCancellationRequestState.SHIPMENT_PENDING -> SHIPMENT_PENDING
                com.fenneto.app.type.CreateCancellationRequestState.UNAVAILABLE -> UNAVAILABLE
                else -> UNAVAILABLE
            }
        }
    }

    /**
     * Common supertype so a single list can hold both single products and bundles.
     */
    open class OrderItem

    data class OrderProduct(
            val id:String,
            val price:Int,
            val brand:String,
            val sizeLabel:String,
            val image:Uri? ) : OrderItem() {

        /**
         * Copies the GraphQL product fragment; a missing size uses the "gen_accessory" text as the
         * label and a missing image gives a null Uri.
         */
        constructor(orderProduct: com.fenneto.app.fragment.OrderProduct) : this(
                orderProduct.id(),
                orderProduct.price().amount(),
                orderProduct.brand().name(),
                orderProduct.size()?.label() ?: UWText.get("gen_accessory"),
                orderProduct.image()?.url()
        )
    }

    data class OrderBundle(
            val image:Uri?,
            val price:Int,
            val products:List<OrderProduct>
    ) : OrderItem()

    /**
     * Order to load; while it is null loadOrder does nothing.
     */
    @JvmField
    var orderId: String? = null
    /**
     * Guards against overlapping queries; it is cleared on failure, on a response without an
     * order, and before a loaded order is submitted.
     */
    private var orderLoading = false

    override fun onResume() {
        super.onResume()

        // Applies each action to the current state; if the action returns null or no state exists,
        // nothing is emitted.
        actionSubjectDisposable = actionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { action ->
                        val newValue = stateSubject.value?.let(action)
                        if (newValue != null) {
                            stateSubject.onNext(newValue)

                            // A state that is still not loaded after an action triggers another
                            // load attempt, which the orderLoading guard limits to one at a time.
                            if (!newValue.orderLoaded) {
                                loadOrder()
                            }
                        }
                    }
                )

        // Because stateSubject replays its latest value, invalidate runs right after this
        // subscribe with the current state.
        stateSubjectDisposable = stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe( { newState ->
                    invalidate(newState)
                })

        // Called directly as well, since the action pipeline only loads when an action arrives.
        loadOrder()
    }


    /**
     * Asynchronous; the result only reaches the state through subscription.update, so it takes
     * effect only while the action subscriber is active.
     */
    private fun loadOrder() {
        if(orderId == null) {
            return
        }

        if (this.orderLoading) {
            return
        }

        this.orderLoading = true
        GraphQLProvider.getClient().query(OrderQuery.builder().id(orderId!!).build())
                .enqueue(object : ApolloCall.Callback<OrderQuery.Data>() {
                    override fun onResponse(response: Response<OrderQuery.Data>) {
                        val account = response.data()?.viewer()?.account()
                        val order = response.data()?.viewer()?.order()
                        // No order means nothing is applied, and the guard is released so a later
                        // call can retry.
                        if (order == null) orderLoading = false
                        if (order != null) {
                            // Errors alongside data are shown as a toast of the first message on
                            // the UI thread, but the order is still applied.
                            if (response.hasErrors()) {
                                homeActivity?.runOnUiThread {
                                    Toast.makeText(homeActivity, response.errors?.first()?.message, Toast.LENGTH_SHORT).show()
                                }
                            }


                            val shipment = order.shipment()?.let { mapToDto(it) }
                            // A service point wins over a user address. With a service point,
                            // address is its address and name its userFullName; with no shipment
                            // at all both become "-".
                            val (address, name) =
                                    if(shipment?.servicePoint != null) {
                                        shipment.servicePoint.servicePoint().address() to shipment.servicePoint.userFullName()
                                    } else {
                                        val address = shipment?.userAddress
                                        (address?.fullAddress() ?: "-") to (address?.name() ?: "-")

                                    }
                            // Null when the cart group has no parcel or the parcel has no type.
                            val parcelType = order.cartGroup().parcel()?.parcelType()?.fragments()?.baseParcelType()

                            // Cleared before the update so that, if the resulting state is still
                            // not loaded, the action subscriber can start a fresh load.
                            orderLoading = false
                            subscription.update(OrderLoadedStateUpdate(
                                    order,
                                    Ref.ObjectRef<String>().apply { element = address },
                                    Ref.ObjectRef<String>().apply { element = name },
                                    account, parcelType, shipment
                            ))
                        }
                    }

                    // Failures leave the state unchanged and do not retry; the cleared flag only
                    // lets a later call try again.
                    override fun onFailure(e: ApolloException) {
                        orderLoading = false
                    }
                })
    }

    /**
     * Both subscriptions are dropped here and recreated in onResume, so no state updates or
     * redraws happen while paused.
     */
    override fun onPause() {
        super.onPause()

        actionSubjectDisposable?.dispose()
        stateSubjectDisposable?.dispose()
    }

    /**
     * Icepick writes this instance's annotated fields, including those declared in subclasses,
     * into the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // save the subclass's state as well
        Icepick.saveInstanceState(this, outState)
    }

    /**
     * Restores those fields before the subclass's own onCreate code reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // read out all the subclass's state from the bundle
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.TITLE
    }

    /**
     * Override this function to update the UI based on the current fragment state
     */
    abstract fun invalidate(state: FragmentState)

    /**
     * Flattens the shipment fragment into a Shipment. Label shipments also fill labelStatus and
     * labelUri; the other branch leaves them null. Destination is matched by the branch's own
     * generated subtype, so only the matching one of servicePoint and userAddress is set.
     */
    private fun mapToDto(queryShipment: OrderQuery.Shipment): Shipment {
        val fragment = queryShipment.fragments().orderShipmentFragment()
        // A label shipment's label and its shippingLabel may each be absent, which leaves
        // labelStatus or labelUri null.
        if (fragment is OrderShipmentFragment.AsLabelOrderShipment) {
            val label = fragment.label()?.shippingLabel()
            return Shipment(
                    type = ShipmentType.LabelOrderShipment,
                    costs = fragment.costs().amount(),
                    trackingCode = fragment.tracking()?.trackingCode(),
                    recievedOn = fragment.receivedOn(),
                    trackingUrl = fragment.tracking()?.url(),
                    servicePoint = (fragment.destination() as? OrderShipmentFragment.AsShipmentServicePoint1)?.fragments()?.servicePointFragment(),
                    userAddress = (fragment.destination() as? OrderShipmentFragment.AsUserAddress1)?.fragments()?.addressFragment(),
                    labelStatus = fragment.label()?.status(),
                    labelUri = label?.url(),
                    shippedOn = fragment.shippedOn(),
                    instructions = fragment.parcel()?.shippingInstructions()
            )
        } else {
            return Shipment(
                    type = ShipmentType.TrackingCodeOrderShipment,
                    costs = fragment.costs().amount(),
                    trackingCode = fragment.tracking()?.trackingCode(),
                    recievedOn = fragment.receivedOn(),
                    servicePoint = (fragment.destination() as? OrderShipmentFragment.AsShipmentServicePoint2)?.fragments()?.servicePointFragment(),
                    trackingUrl = (fragment as OrderShipmentFragment.AsOrderShipment).tracking()?.url(),
                    userAddress = (fragment.destination() as? OrderShipmentFragment.AsUserAddress2)?.fragments()?.addressFragment(),
                    shippedOn = fragment.shippedOn(),
                    instructions = fragment.parcel()?.shippingInstructions()
            )

        }
    }

    /**
     * Plain value used in FragmentState; shippingPaidAmount is not filled by mapToDto, so here it
     * stays null.
     */
    data class Shipment(
            val type: ShipmentType? = null,
            val trackingCode: String? = null,
            val trackingUrl: Uri? = null,
            val servicePoint: ServicePointFragment? = null,
            val recievedOn: DateTime? = null,
            val userAddress: AddressFragment? = null,
            val costs: Int? = null,
            val labelStatus: OrderShipmentLabelStatus? = null,
            val shippingPaidAmount: Int? = null,
            val labelUri: Uri? = null,
            val shippedOn: DateTime? = null,
            val instructions: String? = null
    )
}
