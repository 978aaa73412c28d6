/*
 * Renders an order's address card and its chat button, reading everything from the subscription's
 * current state each time the row is bound. When there is no state or the order is not loaded yet,
 * the row is hidden. Otherwise the title and address switch between the return and delivery
 * address by order state, and the viewer's role picks both the button label and who the chat is
 * opened with. A tap pushes a conversation screen onto the navigation stack through the activity
 * passed in.
 */
package com.fenneto.app.fragment.order

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.ConversationMessagesFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class OrderAddressItem(
    private val subscription: OrderBaseFragment.FragmentSubscription,
    private val activityContext: FragmentActivity
) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_order_address
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // The state is read once per bind and the click listener captures this snapshot, so a
        // later state change only reaches the tap after the item is bound again.
        val currentState = subscription.state
        if (currentState?.orderLoaded == true) {

            vh.itemView.visibility = View.VISIBLE
            val role = currentState.role
            // Only the two return states show the return address; every other order state falls
            // through to the delivery address.
            when (currentState.orderState) {
                OrderBaseFragment.OrderState.RETURN_SHIPPED, OrderBaseFragment.OrderState.RETURN_RECEIVED -> {
                    // Return address
                    vh.containerView.findViewById<UWTextView>(R.id.title).setKey("orders_return")
                    vh.containerView.findViewById<UWTextView>(R.id.address).text = currentState.returnAddress
                }
                else -> {
                    // Delivery address
                    vh.containerView.findViewById<UWTextView>(R.id.title).setKey("order_item_delivery_info_title")
                    vh.containerView.findViewById<UWTextView>(R.id.address).text = currentState.address
                }
            }

            val buttonLabel = vh.containerView.findViewById<UWTextView>(R.id.buttonLabel)
            // A role other than buyer or seller gets an empty label.
            buttonLabel.text = when (role) {
                OrderBaseFragment.Role.BUYER -> UWText.get("email_gen_chat_seller")
                OrderBaseFragment.Role.SELLER -> UWText.get("email_gen_chat_buyer")
                else -> ""
            }

            vh.containerView.findViewById<LinearLayout>(R.id.button).setOnClickListener {
                // Buyers chat with the seller, sellers with the buyer
                val messagesFragment = when (currentState.role) {
                    OrderBaseFragment.Role.BUYER -> ConversationMessagesFragment.newInstance(
                        currentState.sellerId
                    )
                    OrderBaseFragment.Role.SELLER -> ConversationMessagesFragment.newInstance(
                        currentState.buyerId
                    )
                    else -> null
                }

                // With no matching role there is no fragment, so the tap does nothing.
                if (messagesFragment != null) {
                    NavigationHelper.pushStackGoTo(activityContext,
                        messagesFragment
                    )
                }
            }
        } else {
            // GONE rather than INVISIBLE, so the row collapses while the order is loading.
            vh.itemView.visibility = View.GONE
        }

    }
}
