/*
 * A Groupie footer item for the cart that hosts a nested cost breakdown list and, when needed, a
 * credit line. The adapter is created once per item and attached to rvCostBreakdown on every bind,
 * so groups added to it show inside this footer. The credit section depends on the cart's
 * creditSummary. The isPhoneVerified flag decides whether the info view offers a path to phone
 * verification or stays neutral.
 */
package com.fenneto.app.fragment.checkout

import android.view.View
import androidx.core.content.ContextCompat
import com.fenneto.app.BaseActivity
import com.fenneto.app.R
import com.fenneto.app.data.models.cart.CartModel
import com.fenneto.app.fragment.VerifyPhoneNumberFragment
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.InfoView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_footer_cart_footer.*

class CartDeliveryFooter(
    val cart: CartModel,
    private val isPhoneVerified: Boolean
) :
    Item() {
    // It is public and outlives any single bind, so content added to it stays in place when the
    // footer view is recycled and bound again.
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.rvCostBreakdown.adapter = adapter
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // scrolling list.
        vh.rvCostBreakdown.isNestedScrollingEnabled = false

        // Credit is shown only when the cart has a credit summary with some that can't be applied.
        // It is dimmed to 30% opacity and shown as a deduction.
        if (cart.creditSummary != null && cart.creditSummary.creditAmount > 0 && !cart.creditSummary.isAvailable) {
            vh.divider.visibility = View.VISIBLE

            val color = ContextCompat.getColor(vh.itemView.context, R.color.uw_label_primary)

            vh.creditLabel.alpha = 0.3f
            vh.creditAmount.alpha = 0.3f
            vh.creditLabel.setTextColor(color)
            vh.creditAmount.setTextColor(color)

            vh.creditInfo.visibility = View.VISIBLE
            vh.creditLabel.visibility = View.VISIBLE
            vh.creditAmount.visibility = View.VISIBLE
            vh.creditAmount.text = "- ${MiscHelper.formatPrice(cart.creditSummary.creditAmount)}"
            // first() throws if reasons is empty, so an unavailable credit summary with a positive
            // amount must carry at least one reason.
            val reason = cart.creditSummary.reasons.first()

            vh.creditInfo.setText(reason)

            // An unverified phone switches the info to INFO style with the verify icon. The key
            // set below comes after setText(reason), so it is applied last. A tap opens
            // VerifyPhoneNumberFragment only when the view's context is a BaseActivity.
            if (!isPhoneVerified) {
                vh.creditInfo.style = InfoView.Style.INFO
                vh.creditInfo.setIconResource(R.drawable.ic_verify_phone)
                vh.creditInfo.setKey("credit_disabled_reason_phone")

                vh.creditInfo.setOnClickListener {
                    (it.context as? BaseActivity)?.let { activity ->
                        NavigationHelper.pushStackGoTo(
                            activity,
                            VerifyPhoneNumberFragment.newInstance(null)
                        )
                    }
                }
            } else {
                vh.creditInfo.style = InfoView.Style.NEUTRAL
                // Clearing the listener stops a recycled view from keeping the verification tap
                // handler from an earlier bind.
                vh.creditInfo.setOnClickListener(null)
            }
        } else {
            vh.creditInfo.visibility = View.GONE
            vh.creditLabel.visibility = View.GONE
            vh.creditAmount.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_footer_cart_footer
    }

}
