/*
 * Draws one order cell, with its image, its status text and a chat button that opens a
 * conversation with the other party of the order. The order id stays public so the list's click
 * handler can open the order, while the chat target, status and image are only used in bind.
 */
package com.fenneto.app.fragment.order

import android.net.Uri
import android.widget.ImageView
import ca.torratec.app.core.util.ContextHelper
import com.mikepenz.iconics.view.IconicsImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.fragment.ConversationMessagesFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class OrderListItem(val orderId: String, private val chatUserId: String, private val status: String, private val image: Uri?) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // fit() sizes the request to the ImageView's measured size, and centerCrop fills it
        // without stretching.
        Picasso.get().load(image).fit().centerCrop().into(viewHolder.containerView.findViewById<ImageView>(R.id.image))
        viewHolder.containerView.findViewById<UWTextView>(R.id.status).text = status
        viewHolder.containerView.findViewById<IconicsImageView>(R.id.chat).setOnClickListener {
            // The activity is looked up from the tapped view's context, and the tap does nothing
            // unless it is a HomeActivity.
            val context = ContextHelper.getActivityContext(it.context)

            if (context is HomeActivity) {
                NavigationHelper.pushStackGoTo(context, ConversationMessagesFragment.newInstance(chatUserId))
            }
        }
    }

    /**
     * With the grid's two spans this is 1, half a row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2

    override fun getLayout(): Int = R.layout.item_order
}
