/*
 * Builds one row of a cancellation request's history list from a single event. It loads the avatar
 * as a circle, shows when the event was initiated, and picks a title text key from the event's
 * state and from whether the viewer initiated it. Submitted, rejected and disputed rows open
 * HistoryEntryFragment on click, with the event in its arguments. Submitted rows also pass the
 * request's reason, taken from the list fragment's subscription. All work happens once in init,
 * and stateChanged is empty, so later state changes do not redraw the row.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import ca.torratec.app.core.util.ContextHelper
import com.squareup.picasso.Picasso
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView
import org.joda.time.format.DateTimeFormat

class HistoryComponent(
    private val subscription: Subscription<CancellationRequestListFragment.State>,
    event: CancellationRequestEvent,
    parent: ViewGroup
) :
    Component(R.layout.item_cancellation_request_history_entry, parent) {
    init {
        // With no profile image URL, the bundled ic_symbol drawable is loaded instead. It goes
        // through the same fit, centre crop and circle transform, so both cases render at the same
        // size and shape.
        if (event.userProfileImage != null) {
            Picasso.get()
                .load(event.userProfileImage)
                .fit()
                .centerCrop()
                .transform(CircleTransform())
                .into(vg.findViewById<ImageView>(R.id.profileImage))
        } else {
            Picasso.get()
                .load(R.drawable.ic_symbol)
                .fit()
                .centerCrop()
                .transform(CircleTransform())
                .into(vg.findViewById<ImageView>(R.id.profileImage))
        }

        // Joda's mediumDateTime is a locale-dependent style, so the subtitle's format follows the
        // device's default locale.
        vg.findViewById<UWTextView>(R.id.subtitle).text =
            event.initiatedOn.toString(DateTimeFormat.mediumDateTime())

        // In each state group with a viewer variant, the viewer-initiated case uses a "_by_viewer"
        // key with no argument. Every other case passes event.userName as the argument to the
        // key's text.
        when (event.state) {
            CancellationRequestState.BUYER_SUBMITTED,
            CancellationRequestState.SELLER_SUBMITTED -> {
                if (event.viewerInitiatedEvent) {
                    vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_submitted_by_viewer")
                } else {
                    vg.findViewById<UWTextView>(R.id.title)
                        .setKey("order_cancellation_request_submitted", event.userName)
                }

                vg.setOnClickListener {
                    // Navigation needs a HomeActivity, found by unwrapping the row's context (the
                    // fragment's). In any other host the click does nothing.
                    if (ContextHelper.getActivityContext(it.context) is HomeActivity) {
                        // The reason is read from subscription.state when the row is clicked, not
                        // when it is built, so it reflects the list fragment's state at the moment
                        // of the click.
                        NavigationHelper.pushStackGoTo(
                            ContextHelper.getActivityContext(it.context) as HomeActivity, HistoryEntryFragment().apply {
                                // These argument keys must match the ones
                                // HistoryEntryFragment.initializeState reads. The event is stored
                                // as a Parcelable, and the fragment reads it back with
                                // getParcelable.
                                arguments = bundleOf(
                                    "cancellationrequesthistoryentry" to event,
                                    "cancellationrequestreason" to this@HistoryComponent.subscription.state.request.reason
                                )
                            }
                        )
                    }
                }
            }
            CancellationRequestState.ADMIN_REJECTED,
            CancellationRequestState.BUYER_DISPUTED,
            CancellationRequestState.SELLER_DISPUTED -> {
                if (event.viewerInitiatedEvent) {
                    vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_rejected_by_viewer")
                } else {
                    vg.findViewById<UWTextView>(R.id.title)
                        .setKey("order_cancellation_request_rejected", event.userName)
                }

                vg.setOnClickListener {
                    if (ContextHelper.getActivityContext(it.context) is HomeActivity) {
                        NavigationHelper.pushStackGoTo(
                            ContextHelper.getActivityContext(it.context) as HomeActivity, HistoryEntryFragment().apply {
                                // Rejected and disputed rows pass no reason, so the entry screen's
                                // State gets a null reason.
                                arguments = bundleOf(
                                    "cancellationrequesthistoryentry" to event,
                                )
                            }
                        )
                    }
                }
            }
            CancellationRequestState.ADMIN_APPROVED,
            CancellationRequestState.BUYER_APPROVED,
            CancellationRequestState.SELLER_APPROVED -> {
                if (event.viewerInitiatedEvent) {
                    vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_approved_by_viewer")
                } else {
                    vg.findViewById<UWTextView>(R.id.title)
                        .setKey("order_cancellation_request_approved", event.userName)
                }

                // Approved rows hide the angle indicator and set no click listener, so the row
                // does not lead anywhere.
                vg.findViewById<ImageView>(R.id.angle).visibility = View.GONE
            }
            CancellationRequestState.SELLER_WITHDRAWN,
            CancellationRequestState.BUYER_WITHDRAWN -> {
                if (event.viewerInitiatedEvent) {
                    vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_withdrawn_by_viewer")
                } else {
                    vg.findViewById<UWTextView>(R.id.title)
                        .setKey("order_cancellation_request_withdrawn", event.userName)
                }

                vg.findViewById<ImageView>(R.id.angle).visibility = View.GONE
            }
            // Automatic outcomes have no acting user, so the title takes no name argument and has
            // no viewer variant.
            CancellationRequestState.AUTO_APPROVED -> {
                vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_auto_approved")
                vg.findViewById<ImageView>(R.id.angle).visibility = View.GONE
            }
            CancellationRequestState.AUTO_REJECTED -> {
                vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_auto_rejected")
                vg.findViewById<ImageView>(R.id.angle).visibility = View.GONE
            }
            CancellationRequestState.ADMIN_PENDING -> {
                vg.findViewById<UWTextView>(R.id.title).setKey("order_cancellation_request_admin_pending")
                vg.findViewById<ImageView>(R.id.angle).visibility = View.GONE
                // For a pending admin review, the subtitle is hidden as well, so the date set
                // above is not shown.
                vg.findViewById<UWTextView>(R.id.subtitle).visibility = View.GONE
            }
        }
    }

    override fun stateChanged() {
    }
}
