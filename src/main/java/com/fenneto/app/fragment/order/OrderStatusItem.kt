/*
 * Renders the status card of an order screen as a Groupie list item and wires its buttons to the
 * next step of the order flow. Each bind reads the shared state held by the fragment subscription,
 * hides all five buttons, and then picks one render method from the order state; inside it the
 * viewer's role picks the texts and actions. A click either pushes another fragment through the
 * activity or runs a GraphQL mutation whose success callback writes a changed copy of the state
 * back through subscription.update. Most handlers read subscription.state again when the click
 * runs, so they can see newer values than the bind did.
 */
package com.fenneto.app.fragment.order

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.fenneto.app.CreateShippingLabelMutation
import com.fenneto.app.KeepOrderMutation
import com.fenneto.app.R
import com.fenneto.app.ReceiveOrderMutation
import com.fenneto.app.ReceiveReturnedOrderMutation
import com.fenneto.app.SendOrderMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.fragment.ConversationMessagesFragment
import com.fenneto.app.fragment.ReviewOverviewFragment
import com.fenneto.app.fragment.ReviewPlaceFragment
import com.fenneto.app.fragment.WebviewHomeFragment
import com.fenneto.app.fragment.cancellationrequest.CancellationRequestListFragment
import com.fenneto.app.fragment.cancellationrequest.CancellationRequestState
import com.fenneto.app.fragment.cancellationrequest.CreateCancellationRequestFragment
import com.fenneto.app.fragment.cancellationrequest.ReviewCancellationRequestFragment
import com.fenneto.app.helpers.NavigationHelper.pushStackGoTo
import com.fenneto.app.helpers.NavigationHelper.replaceGoTo
import com.fenneto.app.payout.PayoutInfoFragment
import com.fenneto.app.returnrequest.refundpolicy.RefundPolicyFragment
import com.fenneto.app.returnrequest.status.ReturnRequestStatusFragment
import com.fenneto.app.type.KYCStatus
import com.fenneto.app.type.KeepOrderInput
import com.fenneto.app.type.OrderShipmentLabelStatus
import com.fenneto.app.type.ReceiveOrderInput
import com.fenneto.app.type.ReceiveReturnedOrderInput
import com.fenneto.app.type.SendOrderInput
import com.fenneto.app.verification.UserVerificationFragment
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Stateless list item: all order data comes from subscription.state, which is read at bind and
 * click time and changed only through subscription.update, while activityContext is the host for
 * every fragment transaction started here.
 */
class OrderStatusItem(
    private val subscription: OrderBaseFragment.FragmentSubscription,
    private val activityContext: FragmentActivity
) : Item() {

    /**
     * Every bind inflates the same layout, so the visible content depends only on what bind sets
     * on its views.
     */
    override fun getLayout(): Int {
        return R.layout.item_order_status
    }

    /**
     * Bind runs again for recycled views and after state changes, so it must put every button into
     * a known state before a render method turns on only the ones it needs.
     */
    override fun bind(vh: GroupieViewHolder, position: Int) {
        // A null state, or one with orderLoaded false or null, hides the whole card instead of
        // showing partial content.
        val state = subscription.state
        if (state?.orderLoaded == true) {
            vh.itemView.visibility = View.VISIBLE
            // The primary button is re-enabled here because renderNotShipped disables it while a
            // label is BEING_CREATED; without this reset a recycled view would keep a dead button
            // after the label state changes.
            vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                visibility = View.GONE
                isActivated = true
                isEnabled = true
            }
            // Render methods only set the buttons they show, so hiding these four here keeps
            // buttons from an earlier bind from leaking into another state.
            vh.containerView.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
            vh.containerView.findViewById<UWButton>(R.id.negativeButton).visibility = View.GONE
            vh.containerView.findViewById<UWButton>(R.id.cancelstatusButton).visibility = View.GONE
            vh.containerView.findViewById<UWButton>(R.id.returnstatusButton).visibility = View.GONE

            // The cancellation and return status buttons are set before the state dispatch so that
            // the CANCELLATION_REQUEST, CANCELLED and return render methods can hide them again
            // and show the same action on the primary button instead.
            if (state.hasCancellationRequest) {
                vh.containerView.findViewById<UWButton>(R.id.cancelstatusButton).visibility =
                    View.VISIBLE
                vh.containerView.findViewById<UWButton>(R.id.cancelstatusButton)
                    .setKey("order_see_cancellation_request")
                // The same button label opens two different screens: the respond screen when the
                // viewer has to act, otherwise the read-only list.
                if (state.viewerCancellationRequestActionRequired) {
                    vh.containerView.findViewById<UWButton>(R.id.cancelstatusButton)
                        .setOnClickListener { respondToCancellationRequest(it.context) }
                } else {
                    vh.containerView.findViewById<UWButton>(R.id.cancelstatusButton)
                        .setOnClickListener { showCancellationRequestList(it.context) }
                }
            }
            // A return request adds a status shortcut whatever the order state is, unless a return
            // render method below hides it again.
            if (state.hasReturnRequest) {
                vh.containerView.findViewById<UWButton>(R.id.returnstatusButton).visibility =
                    View.VISIBLE
                vh.containerView.findViewById<UWButton>(R.id.returnstatusButton)
                    .setKey("order_see_return_request_status")
                vh.containerView.findViewById<UWButton>(R.id.returnstatusButton)
                    .setOnClickListener { showReturnRequestStatus(it.context) }
            }
            // Only the first matching branch runs, so the order of these checks decides which
            // screen wins when several conditions hold at once.
            if (state.orderState == OrderBaseFragment.OrderState.NOT_SHIPPED) {
                renderNotShipped(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.SHIPPED) {
                renderShipped(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.RECEIVED) {
                renderReceived(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.KEEP) {
                renderKeep(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.RETURN_REQUEST) {
                renderReturnRequest(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.RETURN_SHIPPED) {
                renderReturnShipped(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.RETURN_RECEIVED) {
                renderReturnReceived(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.CANCELLATION_REQUEST) {
                renderCancellationRequest(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.CANCELLED) {
                renderCancelled(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.NOT_PICKED_UP) {
                renderNotPickedUp(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.PICKED_UP) {
                renderPickedUp(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.PAYMENT_INFO_MISSING && (state.kycStatus == KYCStatus.BASIC_INFO_REQUIRED || state.isUserEmailVerified == false)) {
                renderCompleteVerification(vh)
            } else if (state.orderState == OrderBaseFragment.OrderState.PAYMENT_INFO_MISSING) {
                renderPayoutInfoMissing(vh)
            } else if (state.isUserEmailVerified == false) {
                renderEmailVerification(vh)
            }
        } else {
            // GONE rather than INVISIBLE, so an unloaded order takes no space in the list.
            vh.itemView.visibility = View.GONE
        }
    }

    /**
     * Buyers only get a waiting message; sellers get a decision tree on shipment type, then on
     * label presence, then on label status, which picks the primary and secondary actions.
     */
    private fun renderNotShipped(vh: GroupieViewHolder) {
        val state = subscription.state
        when (state?.role) {
            OrderBaseFragment.Role.BUYER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_buyer_not_shipped_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_buyer_not_shipped_expl")
            }
            OrderBaseFragment.Role.SELLER -> {
                vh.containerView.findViewById<UWButton>(R.id.primaryButton).visibility =
                    View.VISIBLE
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("orders_sold_shipment_not_shipped_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("orders_sold_shipment_not_shipped_expl", state.shipperName!!)
                // With no shipment the primary button stays visible but gets no key or listener in
                // this method.
                state.shipment?.let { shipment ->
                    if (shipment.type == ShipmentType.TrackingCodeOrderShipment) {
                        vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                            setKey("orders_sold_shipment_not_shipped_instructions_button")
                            setOnClickListener {
                                pushStackGoTo(
                                    activityContext,
                                    OrderShipLabelFragment.newInstance(state)
                                )
                            }
                        }
                        vh.containerView.findViewById<UWButton>(R.id.secondaryButton).apply {
                            setKey("order_mark_item_as_shipped")
                            setStyle(UWButton.ButtonStyle.QUANTERNARY)
                            visibility = View.VISIBLE
                            setOnClickListener { markOrderAsShipped(it.context) }
                        }
                    } else {
                        // A label shipment whose label URI is already known can be sent right
                        // away, and the label download moves to the secondary button.
                        if (shipment.labelUri != null) {
                            vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                                setKey("order_mark_item_as_shipped")
                                setOnClickListener { markOrderAsShipped(it.context) }
                            }
                            vh.containerView.findViewById<UWButton>(R.id.secondaryButton).apply {
                                setKey("orders_sold_shipment_download_label_button")
                                setStyle(UWButton.ButtonStyle.QUANTERNARY)
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    pushStackGoTo(
                                        activityContext,
                                        OrderShipLabelFragment.newInstance(state)
                                    )
                                }
                            }
                        } else {
                            // While the label is BEING_CREATED the button is shown but disabled,
                            // so the seller cannot request a second label; bind re-enables it once
                            // the status changes.
                            if (shipment.labelStatus == OrderShipmentLabelStatus.BEING_CREATED) {
                                vh.containerView.findViewById<UWTextView>(R.id.title)
                                    .setKey("orders_sold_shipment_not_shipped_timeout_title")
                                vh.containerView.findViewById<UWTextView>(R.id.expl)
                                    .setKey("orders_sold_shipment_not_shipped_timeout_expl")
                                vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                                    setKey("orders_sold_shipment_not_shipped_button")
                                    isActivated = false
                                    isEnabled = false
                                }
                            } else {
                                // A FAILED label turns the primary action into opening a new
                                // cancellation request, styled as a cancel button.
                                if (shipment.labelStatus == OrderShipmentLabelStatus.FAILED) {
                                    vh.containerView.findViewById<UWTextView>(R.id.title)
                                        .setKey("orders_sold_shipment_not_shipped_failed_title")
                                    vh.containerView.findViewById<UWTextView>(R.id.expl)
                                        .setKey("orders_sold_shipment_not_shipped_failed_expl")
                                    vh.containerView.findViewById<UWButton>(R.id.primaryButton)
                                        .apply {
                                            setKey("order_create_cancellation_request_title")
                                            setStyle(UWButton.ButtonStyle.CANCEL)
                                            setOnClickListener { showCancellationRequest(it.context) }
                                        }
                                } else {
                                    // Any other label status lets the seller ask the server to
                                    // create the label; orderId must be non-null when clicked.
                                    vh.containerView.findViewById<UWButton>(R.id.primaryButton)
                                        .apply {
                                            setKey("orders_sold_shipment_not_shipped_button")
                                            setOnClickListener {
                                                getShippingLabel(
                                                    it.context,
                                                    state.orderId!!
                                                )
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Requests a shipping label for the order and stores the result in the shared state so that
     * the next bind picks a different branch of renderNotShipped.
     */
    private fun getShippingLabel(
        context: Context,
        orderId: String
    ) {
        // Assumes the returned shipment is a label shipment: the cast throws ClassCastException
        // for another shipment type and fails as well when the chain before it yields null.
        GraphQLProvider.mutate(
            context, CreateShippingLabelMutation(orderId), { data: CreateShippingLabelMutation.Data ->
                val shipment =
                    data.createShippingLabel()?.order()
                        ?.shipment() as CreateShippingLabelMutation.AsLabelOrderShipment
                // Only a CREATED label carries a URL worth storing; for example, a CREATED result
                // sets labelUri, so the next bind shows the mark-as-shipped and download buttons.
                if (shipment.label().status() == OrderShipmentLabelStatus.CREATED) {
                    // If the current state has no shipment, it.shipment?.copy keeps it null and
                    // the label result is dropped.
                    subscription.update {
                        it.copy(
                            shipment = it.shipment?.copy(
                                labelUri = Uri.parse(shipment.label().url()),
                                labelStatus = shipment.label().status()
                            )
                        )
                    }
                } else {
                    // Label not ready yet: keep only its current status
                    subscription.update {
                        // A BEING_CREATED result leaves labelUri null, so on rebind
                        // renderNotShipped shows the disabled timeout button; a FAILED result
                        // shows the cancellation action.
                        it.copy(
                            shipment = it.shipment?.copy(
                                labelStatus = shipment.label().status()
                            )
                        )
                    }
                }
            }, { error ->
                Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
            }
        )
    }

    /**
     * The primary button is made visible before the role split, so for a null role it is shown
     * with whatever key and listener the view already had.
     */
    private fun renderShipped(vh: GroupieViewHolder) {
        val state = subscription.state
        vh.containerView.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
        when (state?.role) {
            OrderBaseFragment.Role.BUYER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_buyer_shipped_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_buyer_shipped_expl")

                vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                    setKey("order_mark_item_as_received")
                    setOnClickListener { receiveItem(it.context) }
                }

                vh.containerView.findViewById<UWButton>(R.id.secondaryButton).apply {
                    visibility = View.VISIBLE
                    setKey("order_track_parcel")
                    setOnClickListener { trackParcel(it.context) }
                }
            }
            OrderBaseFragment.Role.SELLER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_seller_shipped_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_seller_shipped_expl")
                // Label shipments track through the carrier and offer the label again when a URI
                // is stored; any other shipment type (tracking-code or null) gets the
                // edit-tracking action.
                if (state.shipment?.type == ShipmentType.LabelOrderShipment) {
                    vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                        setKey("order_track_your_parcel")
                        setOnClickListener { trackParcel(it.context) }
                    }
                    // The label lambda captures the state read at this bind, while the
                    // edit-tracking lambda below reads subscription.state at click time.
                    state.shipment?.labelUri?.let {
                        vh.containerView.findViewById<UWButton>(R.id.secondaryButton).apply {
                            visibility = View.VISIBLE
                            setKey("order_get_shipping_label")
                            setOnClickListener {
                                pushStackGoTo(
                                    activityContext,
                                    OrderShipLabelFragment.newInstance(state)
                                )
                            }
                        }
                    }
                } else {
                    vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                        setKey("orders_sold_edit_tracking_button")
                        // Reading the state at click time hands OrderAddTrackingInfoFragment the
                        // latest values, and a null state makes the click do nothing.
                        setOnClickListener {
                            subscription.state?.let { currentState ->
                                pushStackGoTo(
                                    activityContext,
                                    OrderAddTrackingInfoFragment.newInstance(currentState)
                                )
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * After receipt the buyer decides to keep or return the item; the seller only sees a waiting
     * message.
     */
    private fun renderReceived(vh: GroupieViewHolder) {
        val state = subscription.state
        when (state?.role) {
            OrderBaseFragment.Role.BUYER -> {
                // The primary and negative buttons are revealed here instead of inside their apply
                // blocks; the seller branch leaves both hidden from the reset in bind.
                vh.containerView.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
                vh.containerView.findViewById<UWButton>(R.id.negativeButton).visibility = View.VISIBLE
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_buyer_received_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_buyer_received_expl")

                vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                    setKey("order_keep_item")
                    setOnClickListener { keepItem(it.context) }
                }

                vh.containerView.findViewById<UWButton>(R.id.negativeButton).apply {
                    setKey("order_return_item")
                    setOnClickListener { returnItem(it.context) }
                }
            }
            OrderBaseFragment.Role.SELLER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_seller_received_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_seller_received_expl")
            }
            else -> {}
        }
    }

    /**
     * Once kept, the buyer is offered a seller review, and the seller may view reviews.
     */
    private fun renderKeep(vh: GroupieViewHolder) {
        val state = subscription.state
        when (state?.role) {
            OrderBaseFragment.Role.BUYER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_buyer_keep_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_buyer_keep_expl")
                vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                    visibility = View.VISIBLE
                    setKey("reviews_review_seller")
                    setOnClickListener { reviewSeller(it.context) }
                }
            }
            OrderBaseFragment.Role.SELLER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_seller_keep_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_seller_keep_expl")
                // A null rating counts as 0, so the seller's see-review button appears only for a
                // positive rating: a rating of 4 shows it, null or 0 keeps it hidden.
                if ((state.rating ?: 0) > 0) {
                    vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                        visibility = View.VISIBLE
                        setKey("order_see_review")
                        setOnClickListener { showReviews(it.context) }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The generic return status button from bind is hidden because the primary button carries the
     * same action for both roles in this state.
     */
    private fun renderReturnRequest(vh: GroupieViewHolder) {
        val state = subscription.state
        // Hiding it after bind showed it avoids two buttons that open the same status screen.
        vh.containerView.findViewById<UWButton>(R.id.returnstatusButton).visibility = View.GONE
        vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
            visibility = View.VISIBLE
            setKey("order_see_return_request_status")
            setOnClickListener { showReturnRequestStatus(it.context) }
        }
        // Both roles keep the primary status button; only the texts differ by role.
        when (state?.role) {
            OrderBaseFragment.Role.BUYER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_buyer_return_request_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_buyer_return_request_expl")
            }
            OrderBaseFragment.Role.SELLER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_seller_return_request_shipped_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_seller_return_request_shipped_expl")
            }
            else -> {}
        }
    }

    /**
     * While the return is in transit the buyer only follows the status, and the seller can confirm
     * the returned item arrived.
     */
    private fun renderReturnShipped(vh: GroupieViewHolder) {
        val state = subscription.state
        // Same de-duplication as in renderReturnRequest; the status action moves to the primary or
        // secondary button.
        vh.containerView.findViewById<UWButton>(R.id.returnstatusButton).visibility = View.GONE
        vh.containerView.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
        when (state?.role) {
            OrderBaseFragment.Role.BUYER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_buyer_return_shipped_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_buyer_return_shipped_expl")
                vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                    setKey("order_see_return_request_status")
                    setOnClickListener { showReturnRequestStatus(it.context) }
                }
            }
            OrderBaseFragment.Role.SELLER -> {
                // The seller's status link goes on the secondary button because the primary button
                // is used to confirm receipt of the returned item.
                vh.containerView.findViewById<UWButton>(R.id.secondaryButton).visibility = View.VISIBLE
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_seller_return_shipped_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_seller_return_shipped_expl")
                vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                    setKey("order_mark_return_item_as_received")
                    setOnClickListener { returnReceiveItem(it.context) }
                }
                vh.containerView.findViewById<UWButton>(R.id.secondaryButton).apply {
                    setKey("order_see_return_request_status")
                    setOnClickListener { showReturnRequestStatus(it.context) }
                }
            }
            else -> {}
        }
    }

    /**
     * After the return arrives both roles get the same status action, with texts that differ by
     * role.
     */
    private fun renderReturnReceived(vh: GroupieViewHolder) {
        val state = subscription.state
        // Removes the duplicate status shortcut that bind showed for orders with a return request.
        vh.containerView.findViewById<UWButton>(R.id.returnstatusButton).visibility = View.GONE
        vh.containerView.findViewById<UWButton>(R.id.primaryButton).visibility = View.VISIBLE
        when (state?.role) {
            OrderBaseFragment.Role.BUYER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_buyer_return_received_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_buyer_return_received_expl")
                vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                    setKey("order_see_return_request_status")
                    setOnClickListener { showReturnRequestStatus(it.context) }
                }
            }
            OrderBaseFragment.Role.SELLER -> {
                vh.containerView.findViewById<UWTextView>(R.id.title)
                    .setKey("order_seller_return_received_title")
                vh.containerView.findViewById<UWTextView>(R.id.expl)
                    .setKey("order_seller_return_received_expl")
                vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                    setKey("order_see_return_request_status")
                    setOnClickListener { showReturnRequestStatus(it.context) }
                }
            }
            else -> {}
        }
    }

    /**
     * Texts here depend on who submitted the request, not on the viewer's role.
     */
    private fun renderCancellationRequest(vh: GroupieViewHolder) {
        val state = subscription.state
        // Hidden because the primary button below carries the cancellation action in this state.
        vh.containerView.findViewById<UWButton>(R.id.cancelstatusButton).visibility = View.GONE
        vh.containerView.findViewById<UWTextView>(R.id.title)
            .setKey("order_cancellation_request_title")
        // Only the first history entry is checked, which is taken as the request's submitting
        // step.
        val cancellationRequestState =
            state?.cancellationRequest?.history?.firstOrNull()?.state
        // BUYER_SUBMITTED picks the buyer text; any other state, an empty history or a missing
        // request picks the seller text.
        if (cancellationRequestState == CancellationRequestState.BUYER_SUBMITTED) {
            vh.containerView.findViewById<UWTextView>(R.id.expl)
                .setKey("order_buyer_cancellation_request_expl")
        } else {
            vh.containerView.findViewById<UWTextView>(R.id.expl)
                .setKey("order_seller_cancellation_request_expl")
        }
        // Even in the CANCELLATION_REQUEST state no button appears unless hasCancellationRequest
        // is true.
        if (state?.hasCancellationRequest == true) {
            vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                visibility = View.VISIBLE
                setKey("order_see_cancellation_request")
                // Same choice as in bind: respond when the viewer must act, otherwise show the
                // list.
                if (state.viewerCancellationRequestActionRequired) {
                    setOnClickListener { respondToCancellationRequest(it.context) }
                } else {
                    setOnClickListener { showCancellationRequestList(it.context) }
                }
            }
        }
    }

    /**
     * A cancelled order only shows read-only texts and, when a request exists, its history.
     */
    private fun renderCancelled(vh: GroupieViewHolder) {
        val state = subscription.state
        vh.containerView.findViewById<UWButton>(R.id.cancelstatusButton).visibility = View.GONE
        vh.containerView.findViewById<UWTextView>(R.id.title)
            .setKey("order_cancelled_title")
        // A null role gets the seller text, since only an explicit BUYER matches.
        if (state?.role == OrderBaseFragment.Role.BUYER) {
            vh.containerView.findViewById<UWTextView>(R.id.expl)
                .setKey("order_buyer_cancelled_expl")
        } else {
            vh.containerView.findViewById<UWTextView>(R.id.expl)
                .setKey("order_seller_cancelled_expl")
        }
        if (state?.hasCancellationRequest == true) {
            vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                visibility = View.VISIBLE
                setKey("order_see_cancellation_request")
                // No respond option here: after cancellation the request can only be viewed.
                setOnClickListener { showCancellationRequestList(it.context) }
            }
        }
    }

    /**
     * For pick-up orders each side gets a chat with the other party, and the buyer can also
     * confirm pick-up.
     */
    private fun renderNotPickedUp(vh: GroupieViewHolder) {
        val state = subscription.state
        // Any role other than BUYER, including null, takes the seller branch.
        if (state?.role == OrderBaseFragment.Role.BUYER) {
            vh.containerView.findViewById<UWTextView>(R.id.title)
                .setKey("order_buyer_not_picked_up_title")
            // Needs sellerName at bind time and sellerId at click time; a null in either throws
            // NullPointerException.
            vh.containerView.findViewById<UWTextView>(R.id.expl)
                .setKey("order_buyer_not_picked_up_expl", state.sellerName!!)
            vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                visibility = View.VISIBLE
                setKey("order_mark_item_as_picked_up")
                // Confirming pick-up runs the receive mutation, which sets the local order state
                // to RECEIVED, so the next bind shows renderReceived and not the PICKED_UP screen.
                setOnClickListener { receiveItem(it.context) }
            }
            vh.containerView.findViewById<UWButton>(R.id.secondaryButton).apply {
                visibility = View.VISIBLE
                setKey("order_chat_seller")
                setOnClickListener { openChat(state.sellerId!!, it.context) }
            }
        } else {
            // Needs a non-null state with buyerName set, since state?.buyerName!! throws when
            // either is null.
            vh.containerView.findViewById<UWTextView>(R.id.title)
                .setKey("order_seller_not_picked_up_title")
            vh.containerView.findViewById<UWTextView>(R.id.expl)
                .setKey("order_seller_not_picked_up_expl", state?.buyerName!!)
            vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                visibility = View.VISIBLE
                setKey("order_chat_buyer")
                setOnClickListener { openChat(state?.buyerId!!, it.context) }
            }
        }
    }

    /**
     * Like renderReceived for the buyer (keep or return); the seller can only chat with the buyer.
     */
    private fun renderPickedUp(vh: GroupieViewHolder) {
        val state = subscription.state
        if (state?.role == OrderBaseFragment.Role.BUYER) {
            vh.containerView.findViewById<UWTextView>(R.id.title)
                .setKey("order_buyer_picked_up_title")
            vh.containerView.findViewById<UWTextView>(R.id.expl)
                .setKey("order_buyer_picked_up_expl")

            // Keeping runs the keep mutation, which moves the local state to KEEP.
            vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                visibility = View.VISIBLE
                setKey("order_keep_item")
                setOnClickListener { keepItem(it.context) }
            }

            vh.containerView.findViewById<UWButton>(R.id.negativeButton).apply {
                visibility = View.VISIBLE
                setKey("order_return_item")
                setOnClickListener { returnItem(it.context) }
            }
        } else {
            // Any role other than BUYER, null included, lands here and needs buyerId when the chat
            // button is clicked.
            vh.containerView.findViewById<UWTextView>(R.id.title)
                .setKey("order_seller_picked_up_title")
            vh.containerView.findViewById<UWTextView>(R.id.expl)
                .setKey("order_seller_picked_up_expl")
            vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
                visibility = View.VISIBLE
                setKey("order_chat_buyer")
                setOnClickListener { openChat(state?.buyerId!!, it.context) }
            }
        }
    }

    /**
     * Shown for PAYMENT_INFO_MISSING while KYC needs basic info or the email is unverified; the
     * one action opens the user verification flow.
     */
    private fun renderCompleteVerification(vh: GroupieViewHolder) {
        vh.containerView.findViewById<UWTextView>(R.id.title)
            .setKey("complete_verification_title")
        vh.containerView.findViewById<UWTextView>(R.id.expl)
            .setKey("orders_sold_shipment_complete_verification_info_expl")
        vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
            visibility = View.VISIBLE
            setKey("complete_verification_title")
            // A new fragment instance is created on each click, so every tap pushes a fresh screen
            // onto the back stack.
            setOnClickListener { pushStackGoTo(activityContext, UserVerificationFragment()) }
        }
        vh.containerView.findViewById<UWButton>(R.id.negativeButton).apply {
            visibility = View.GONE
        }
    }

    /**
     * Shown for PAYMENT_INFO_MISSING once the verification conditions in bind no longer hold; the
     * one action opens the payout details screen.
     */
    private fun renderPayoutInfoMissing(vh: GroupieViewHolder) {
        vh.containerView.findViewById<UWTextView>(R.id.title)
            .setKey("orders_sold_shipment_payout_info_title")
        vh.containerView.findViewById<UWTextView>(R.id.expl)
            .setKey("orders_sold_shipment_payout_info_expl")
        vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
            visibility = View.VISIBLE
            setKey("orders_sold_shipment_payout_info_button")
            setOnClickListener { pushStackGoTo(activityContext, PayoutInfoFragment()) }
        }
        vh.containerView.findViewById<UWButton>(R.id.negativeButton).apply {
            visibility = View.GONE
        }
    }

    /**
     * Shown for states not matched earlier in bind when the email is explicitly unverified; it
     * opens the same verification flow as renderCompleteVerification but with email texts.
     */
    private fun renderEmailVerification(vh: GroupieViewHolder) {
        vh.containerView.findViewById<UWTextView>(R.id.title)
            .setKey("complete_verification_email_title")
        vh.containerView.findViewById<UWTextView>(R.id.expl)
            .setKey("complete_verification_email_expl")
        vh.containerView.findViewById<UWButton>(R.id.primaryButton).apply {
            visibility = View.VISIBLE
            setKey("complete_verification_title")
            setOnClickListener {
                pushStackGoTo(activityContext, UserVerificationFragment())
            }
        }
        vh.containerView.findViewById<UWButton>(R.id.negativeButton).apply {
            visibility = View.GONE
        }
    }

    /**
     * Opens the screen for answering a pending cancellation request; it is wired up only when
     * viewerCancellationRequestActionRequired is true.
     */
    private fun respondToCancellationRequest(context: Context) {
        val fragment = ReviewCancellationRequestFragment()
        val state = subscription.state
        // bundleOf accepts only types a Bundle can hold and throws IllegalArgumentException
        // otherwise, so cancellationRequest must be such a type; a null state passes a null
        // request and viewerisseller false.
        fragment.arguments = bundleOf(
            "cancellationrequest" to state?.cancellationRequest,
            "viewerisseller" to (state?.role == OrderBaseFragment.Role.SELLER)
        )
        pushStackGoTo(activityContext, fragment)
    }

    /**
     * Starts a new cancellation request; used when label creation has FAILED.
     */
    private fun showCancellationRequest(context: Context) {
        val fragment = CreateCancellationRequestFragment()
        val state = subscription.state
        // The reason list, role flag and order id are handed over as arguments; a null state gives
        // null values and viewerisseller false.
        fragment.arguments = bundleOf(
            "cancellationrequestreasons" to state?.cancellationRequestReasons,
            "viewerisseller" to (state?.role == OrderBaseFragment.Role.SELLER),
            "orderid" to state?.orderId
        )
        pushStackGoTo(activityContext, fragment)
    }

    /**
     * Read-only list of the request, used when the viewer has nothing to answer or the order is
     * already cancelled.
     */
    private fun showCancellationRequestList(context: Context) {
        val fragment = CancellationRequestListFragment()
        val state = subscription.state
        fragment.arguments = bundleOf(
            "cancellationrequest" to state?.cancellationRequest
        )
        pushStackGoTo(activityContext, fragment)
    }

    /**
     * Opens the return request status screen for this order; the same handler serves the status
     * shortcut and the primary or secondary buttons of the return states.
     */
    private fun showReturnRequestStatus(context: Context) {
        val state = subscription.state
        // A missing state or order id falls back to an empty id instead of throwing.
        val orderId = state?.orderId ?: ""
        pushStackGoTo(
            activityContext,
            ReturnRequestStatusFragment.newInstance(orderId)
        )
    }

    /**
     * The order id, existing review and rating are passed as they stand, each null when the state
     * is missing.
     */
    private fun reviewSeller(context: Context) {
        val state = subscription.state
        pushStackGoTo(
            activityContext,
            ReviewPlaceFragment.newInstance(
                state?.orderId,
                state?.review,
                state?.rating
            )
        )
    }

    /**
     * Shows reviews for the signed-in user, taken from UserProvider, not for a user read from the
     * order state.
     */
    private fun showReviews(context: Context) {
        pushStackGoTo(
            activityContext,
            ReviewOverviewFragment.newInstance(
                UserProvider.getInstance().currentUser.id
            )
        )
    }

    /**
     * Opens the tracking URL in a web view titled with the shipper name; both values are read when
     * the click runs.
     */
    private fun trackParcel(context: Context) {
        val state = subscription.state
        pushStackGoTo(
            activityContext,
            WebviewHomeFragment.getInstance(
                state?.shipperName,
                subscription.state?.shipment?.trackingUrl.toString()
            )
        )
    }

    /**
     * Marks the order as received on the server and, on success, only changes the local order
     * state to RECEIVED instead of reloading the order.
     */
    private fun receiveItem(context: Context) {
        // orderId!! is evaluated when the click runs, so a null state or id throws
        // NullPointerException before any request is sent; no error callback is passed here.
        GraphQLProvider.mutate(
            context, ReceiveOrderMutation
                .builder()
                .input(
                    ReceiveOrderInput
                        .builder()
                        .orderId(subscription.state?.orderId!!)
                        .build()
                )
                .build(), { subscription.update { it.copy(orderState = OrderBaseFragment.OrderState.RECEIVED) } })
    }

    /**
     * Confirms that the returned item arrived and, on success, sets the local order state to
     * RETURN_RECEIVED; needs a non-null orderId at click time.
     */
    private fun returnReceiveItem(context: Context) {
        GraphQLProvider.mutate(
            context, ReceiveReturnedOrderMutation
                .builder()
                .input(
                    ReceiveReturnedOrderInput
                        .builder()
                        .orderId(subscription.state?.orderId!!)
                        .build()
                )
                .build(), { subscription.update { it.copy(orderState = OrderBaseFragment.OrderState.RETURN_RECEIVED) } })
    }

    /**
     * Returning an item starts at the refund policy screen instead of calling a mutation directly;
     * a missing id falls back to an empty one.
     */
    private fun returnItem(context: Context) {
        val state = subscription.state
        val orderId = state?.orderId ?: ""
        pushStackGoTo(activityContext, RefundPolicyFragment.newInstance(orderId))
    }

    /**
     * Keeps the item on the server and, on success, sets the local state to KEEP, so the next bind
     * shows renderKeep with the review-seller action for the buyer.
     */
    private fun keepItem(context: Context) {
        GraphQLProvider.mutate(
            context, KeepOrderMutation
                .builder()
                .input(
                    KeepOrderInput
                        .builder()
                        .orderId(subscription.state?.orderId!!)
                        .build()
                )
                .build(), { subscription.update { it.copy(orderState = OrderBaseFragment.OrderState.KEEP) } })
    }

    /**
     * Opens the conversation with the given user; callers supply the seller or buyer id from the
     * state.
     */
    private fun openChat(
        userId: String,
        context: Context
    ) {
        pushStackGoTo(
            activityContext,
            ConversationMessagesFragment.newInstance(userId)
        )
    }

    /**
     * Unlike the other mutations, success does not patch the local state: it replaces the current
     * screen with a new OrderFragment for the same order id, so the order is shown from a fresh
     * fragment.
     */
    private fun markOrderAsShipped(context: Context) {
        // A failure shows the server's error message in a long toast and leaves the state
        // unchanged; orderId must be non-null both when sending and in the success callback.
        GraphQLProvider.mutate(
            context, SendOrderMutation
                .builder()
                .input(
                    SendOrderInput
                        .builder()
                        .orderId(subscription.state?.orderId!!)
                        .build()
                )
                .build(), { _: SendOrderMutation.Data ->
                replaceGoTo(
                    activityContext,
                    OrderFragment.newInstance(subscription.state?.orderId!!)
                )
            }, { error ->
                Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
            }
        )
    }
}
