/*
 * A row that shows a shipment's ship date, tracking code and tracking link, and hides each part
 * whose value is null. It reads the state from the subscription on every bind and hides the whole
 * row while the order has not loaded. Tapping the code copies it to the clipboard. Tapping the
 * tracking button opens the tracking URL in an in-app web view, but only when the row is hosted in
 * HomeActivity.
 */
package com.fenneto.app.fragment.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import ca.torratec.app.core.util.ContextHelper
import ca.torratec.app.designsystem.view.legacy.InfoView
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.WebviewHomeFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.joda.time.format.DateTimeFormat

class OrderTrackingItem(private val subscription: OrderBaseFragment.FragmentSubscription) : Item() {

    override fun getLayout(): Int =
        R.layout.item_order_tracking

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state
        // A null state does not hide the row: the row becomes visible, but no fields are bound.
        if (state != null && !state.orderLoaded) {
            vh.itemView.visibility = View.GONE
            return
        }
        // The row must be made visible again here, because a recycled view may have been hidden by
        // an earlier bind.
        vh.itemView.visibility = View.VISIBLE

        if (state != null) {
            // When the shipment is null, none of the fields below are changed.
            state.shipment?.let { shipment ->
                shipment.shippedOn.let {
                    if (it == null) {
                        vh.containerView.findViewById<LinearLayout>(R.id.shippedOn).visibility = View.GONE
                    } else {
                        vh.containerView.findViewById<LinearLayout>(R.id.shippedOn).visibility = View.VISIBLE
                        // Formats the date with Joda's short date-time style in the default
                        // locale.
                        vh.containerView.findViewById<UWTextView>(R.id.shippedOnLabel).text = it.toString(DateTimeFormat.shortDateTime())
                    }
                }

                shipment.trackingCode.let {
                    if (it == null) {
                        vh.containerView.findViewById<LinearLayout>(R.id.trackingCode).visibility = View.GONE
                        // The noTrackingCode notice and the tracking code block are never shown
                        // together; each branch shows one and hides the other.
                        vh.containerView.findViewById<InfoView>(R.id.noTrackingCode).visibility = View.VISIBLE
                    } else {
                        vh.containerView.findViewById<LinearLayout>(R.id.trackingCode).visibility = View.VISIBLE
                        vh.containerView.findViewById<InfoView>(R.id.noTrackingCode).visibility = View.GONE
                        vh.containerView.findViewById<UWTextView>(R.id.trackingCodeLabel).text = it
                        vh.containerView.findViewById<LinearLayout>(R.id.trackingCodeContainer).setOnClickListener {
                            val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Copies shipment.trackingCode as read at click time, not the value
                            // that was bound to the label.
                            val clip = ClipData.newPlainText("uwTrackingCode", shipment.trackingCode)
                            clipboard.setPrimaryClip(clip)
                            Toast.makeText(it.context, UWText.get("shipping_copied_tracking_code"), Toast.LENGTH_SHORT).show()
                        }
                    }

                }

                shipment.trackingUrl.let {
                    if (it == null) {
                        vh.containerView.findViewById<UWTextView>(R.id.contactShipper).visibility = View.GONE
                        vh.containerView.findViewById<UWButton>(R.id.trackingButton).visibility = View.GONE
                    } else {
                        vh.containerView.findViewById<UWTextView>(R.id.contactShipper).visibility = View.VISIBLE
                        vh.containerView.findViewById<UWButton>(R.id.trackingButton).visibility = View.VISIBLE
                        // The shipperName!! throws when a tracking URL is present but the shipper
                        // name is null.
                        vh.containerView.findViewById<UWButton>(R.id.trackingButton).setKey("shipping_track_shipment_with", state.shipperName!!)
                        vh.containerView.findViewById<UWButton>(R.id.trackingButton).setOnClickListener {
                            // Unwraps the view's context to its activity. Outside HomeActivity the
                            // tap does nothing, since navigation needs that activity.
                            if (ContextHelper.getActivityContext(it.getContext()) is HomeActivity) {
                                NavigationHelper.pushStackGoTo(
                                        ContextHelper.getActivityContext(it.getContext()) as HomeActivity,
                                        WebviewHomeFragment.getInstance(state.shipperName, shipment.trackingUrl.toString()))
                            }
                        }
                    }
                }

                // This styling runs on every bind that has a shipment, whichever of the fields
                // above are present.
                vh.containerView.findViewById<UWButton>(R.id.trackingButton).setBackgroundResource(R.drawable.primary_accent_clickable_rounded)
                vh.containerView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_shipping)

                vh.containerView.findViewById<UWTextView>(R.id.title).setTextColor(ContextCompat.getColor(vh.itemView.context, R.color.uw_label_primary))
                vh.containerView.findViewById<UWTextView>(R.id.detailsTitle).setTextColor(ContextCompat.getColor(vh.itemView.context, R.color.uw_label_primary))

                vh.containerView.findViewById<InfoView>(R.id.noTrackingCode).style = InfoView.Style.NEUTRAL
                vh.containerView.findViewById<UWTextView>(R.id.contactShipper).setKey("shipping_contact_shipper_expl")
            }
        }
    }
}
