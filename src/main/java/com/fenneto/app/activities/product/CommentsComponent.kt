/*
 * Shows a short preview of a product's comments inside the product overview, refreshed each time
 * the subscribed state changes. stateChanged makes both buttons open the full comments screen and,
 * once the comments and a seller id are known, passes them to setComments. setComments chooses
 * between the empty message and the list, keeps at most the three latest messages and inflates
 * their rows through a MessagesAdapter. The adapter uses PreviewCommentsHandler to color, align
 * and format each message, and that handler turns mention markers into bold "@name" links to the
 * user's page.
 */
package com.fenneto.app.activities.product

import android.app.Activity
import android.database.DataSetObserver
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UpdateAppearance
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.Application
import com.fenneto.app.R
import com.fenneto.app.data.BaseMessageHandler
import com.fenneto.app.data.adapters.MessagesAdapter
import com.fenneto.app.data.models.legacyapi.BaseMessage
import com.fenneto.app.data.models.legacyapi.ProductMessage
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText.get
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.CommentsHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.view.uwtext.UWTextView

class CommentsComponent(private val subscription: Subscription<State>, parent: ViewGroup) : Component(R.layout.fragment_product_overview_comments_preview, parent) {

    override fun stateChanged() {
        val state = subscription.state
        // Nothing is bound while the product is loading, so buttons and texts keep their layout
        // defaults until a later state arrives.
        if (state.step == Step.PRODUCT_LOADING) return

        // The listener captures this call's state, so each stateChanged swaps in one holding the
        // current productId; a click from a view whose context is not an Activity does nothing.
        val openCommentsListener = fun(v: View) {
            if (v.context is Activity) {
                val url = CommentsHandler.getUrl(state.productId)
                Navigation.navigate(url, v.context as Activity)
            }
        }
        vg.findViewById<Button>(R.id.openCommentsButton).setOnClickListener(openCommentsListener)
        vg.findViewById<Button>(R.id.add_comment_button).setOnClickListener(openCommentsListener)
        vg.findViewById<Button>(R.id.add_comment_button).text = get("product_comments_preview_button_title")
        val comments = state.comments
        // Comments are drawn only when the list and the seller id are both present; the id is
        // converted with toInt and becomes the handler's chat owner.
        if (comments != null && state.seller != null && state.seller?.id != null) {
            setComments(comments, state.seller?.id!!.toInt())
        }
    }

    /**
     * mChatOwner is the seller's id, so the seller's messages are colored and kept on the left,
     * and everyone else's go to the right.
     */
    private inner class PreviewCommentsHandler(private val mChatOwner: Int) : BaseMessageHandler() {

        /**
         * A message is colored when the base rule says so or when the seller wrote it.
         */
        override fun isUwColor(data: ArrayList<BaseMessage>, position: Int): Boolean {
            val message = data[position]
            return super.isUwColor(data, position) || mChatOwner == message.userId
        }

        /**
         * The base class is not consulted here; alignment depends only on whether the author is
         * the seller.
         */
        override fun alignRight(data: ArrayList<BaseMessage>, position: Int): Boolean {
            val message = data[position]
            return mChatOwner != message.userId
        }

        /**
         * Message status is never shown in the preview.
         */
        override fun showStatus(data: ArrayList<BaseMessage>, position: Int): Boolean {
            return false
        }

        /**
         * Messages under review show fixed placeholder texts and get no mention links; any other
         * message must be a ProductMessage, or the cast throws ClassCastException.
         */
        override fun processText(textView: TextView, message: BaseMessage) {
            textView.text = if(message.status == BaseMessage.MessageStatus.UNDER_REVIEW)
                                get("product_comment_unavailable_title") + " \n \n" + get("product_comment_under_review")
                            else
                                getSpannable(message as ProductMessage, message.message)
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan
            // mentions.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Translations get the same name header and mention links as the original text, but no
         * under-review check.
         */
        override fun processTranslation(textView: TextView, message: BaseMessage) {
            textView.text = getSpannable(message as ProductMessage, message.translation)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        // Mentions appear as @[userId]; known ids from the tags are replaced by a clickable "@name".
        private fun getSpannable(productMessage: ProductMessage, msg: String): CharSequence {
            // Example: "hi @[12] ok" splits into "hi " and "12] ok"; the second part splits on "]"
            // into "12" and " ok", giving "hi @Ann ok" when tags maps "12" to "Ann", or "hi @[12]
            // ok" unchanged when it does not.
            val textParts = msg.split("@\\[".toRegex())
            val newSpannable = SpannableStringBuilder()

            // The sender's bold name heads only the first message of a sequence, and never the
            // current user's own messages.
            if (productMessage.beginSequence && !(UserProvider.getInstance().currentUser.userId == productMessage.userId)) {
                val finalSpannable = SpannableString("${productMessage.name}\n")
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the bold style.
                finalSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, productMessage.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                newSpannable.append(finalSpannable)
            }

            textParts.forEachIndexed { index, part ->
                var replaced = false
                val tokens = part.split("\\]".toRegex())
                // The tags are scanned one by one, and the first key equal to the id before "]" is
                // used.
                for ((key, value) in productMessage.tags) {
                    if (tokens[0] == key) {
                        val start = newSpannable.length
                        newSpannable.append("@$value")
                        // The mention color is looked up in the application context each time a
                        // mention is built.
                        val customSpan = UserClickSpan(key, ContextCompat.getColor(Application.getAppContext(), R.color.CP1))
                        newSpannable.setSpan(customSpan, start, newSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        newSpannable.setSpan(StyleSpan(Typeface.BOLD), start, newSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // All the text after the first "]" follows the
                        // "@name".
                        if (tokens.size > 1) newSpannable.append(tokens.drop(1).joinToString("]"))
                        replaced = true
                        break
                    }
                }
                // An unmatched part gets its "@[" back, except the first part, which came before
                // any marker, so text without mentions comes out unchanged.
                if (!replaced) newSpannable.append(if (index > 0) "@[$part" else part)
            }
            return newSpannable
        }

        /**
         * updateDrawState does not call super, so mentions take only the given color and lose
         * ClickableSpan's default link underline.
         */
        inner class UserClickSpan(private val mUserId: String, private val mColor: Int) : ClickableSpan(), UpdateAppearance {

            override fun getUnderlying(): CharacterStyle {
                return this
            }

            override fun onClick(widget: View) {
                if (widget.context is Activity) {
                    val uri = UserHandler.getUrl(mUserId)
                    Navigation.navigate(uri, widget.context as Activity)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = mColor
            }
        }
    }

    private fun setComments(productMessages: List<ProductMessage>, sellerId: Int) {
        val context = vg.context
        // The adapter is given the Activity that ContextHelper finds behind the view's context.
        val activityContext = ContextHelper.getActivityContext(context)

        val handler = PreviewCommentsHandler(sellerId)
        val adapter = MessagesAdapter(activityContext, handler)

        val totalComments = productMessages.size

        // An empty list hides the rows and shows the description and title instead; a non-empty
        // list does the reverse and sets the header text.
        if (productMessages.isEmpty()) {
            vg.findViewById<LinearLayout>(R.id.commentsListView).visibility = View.GONE
            vg.findViewById<UWTextView>(R.id.commentsDescription).visibility = View.VISIBLE
            vg.findViewById<UWTextView>(R.id.comments_text_title).visibility = View.VISIBLE
        } else {
            vg.findViewById<LinearLayout>(R.id.commentsListView).visibility = View.VISIBLE
            vg.findViewById<UWTextView>(R.id.comments_text_header).text = get("product_comments")
            vg.findViewById<UWTextView>(R.id.commentsDescription).visibility = View.GONE
            vg.findViewById<UWTextView>(R.id.comments_text_title).visibility = View.GONE
        }

        // With more than three messages only the last three are kept, in their original order:
        // five messages give items 3, 4 and 5, and the "see all" button shows 5. Otherwise every
        // message is shown with the add button.
        if (productMessages.size > 3) {
            adapter.setContent(ArrayList(productMessages.reversed().take(3).reversed()))
            vg.findViewById<Button>(R.id.add_comment_button).visibility = View.GONE
            vg.findViewById<Button>(R.id.openCommentsButton).visibility = View.VISIBLE
            vg.findViewById<Button>(R.id.openCommentsButton).text = get("product_see_all_comments", *arrayOf(totalComments.toString()))
        } else {
            vg.findViewById<Button>(R.id.openCommentsButton).visibility = View.GONE
            vg.findViewById<Button>(R.id.add_comment_button).visibility = View.VISIBLE
            vg.findViewById<Button>(R.id.add_comment_button).text = get("product_comments_preview_button_title")
            adapter.setContent(productMessages)
        }

        // stateChanged can run many times, so old rows are cleared first; without this each update
        // would add the rows again. The rows are drawn again when the adapter changes them (a
        // translation shown or hidden), as a list view would.
        val drawRows = {
            vg.findViewById<LinearLayout>(R.id.commentsListView).removeAllViews()
            for (i in 0 until adapter.count) {
                // A null convertView makes the adapter build a fresh row each time, and the list
                // is passed as parent for layout parameters.
                val item = adapter.getView(i, null, vg.findViewById(R.id.commentsListView))
                vg.findViewById<LinearLayout>(R.id.commentsListView).addView(item)
            }
        }
        drawRows()
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() = drawRows()
        })
    }
}
