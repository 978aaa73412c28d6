/*
 * Shows a full-width grid button, labelled from a text key, that links to a user's bundle page. It
 * appears only when the subscribed closet state reports a positive product count. The state is
 * read once per bind. That means the button's visibility and the user id used for navigation
 * reflect the state at bind time.
 */
package com.fenneto.app.fragment.closet

import android.view.View
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.BundleHandler
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_products_button.view.*

class ProductsButtonItem(private val subscription: Subscription<ClosetFragmentState>) : Item() {

    override fun getLayout(): Int = R.layout.item_products_button

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 2
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state

        vh.containerView.infoView.visibility = View.GONE

        vh.containerView.button.isActivated = true
        // The old listener is cleared first, so a reused view that ends up hidden keeps no stale
        // click handler.
        vh.containerView.button.setOnClickListener(null)

        // A null or zero product count hides the button. For example, a count of 3 shows it, and a
        // count of 0 hides it.
        if (state.productCount != null && state.productCount > 0) {
            vh.containerView.button.visibility = View.VISIBLE
            vh.containerView.button.setKey("bids_bundle_save_expl_2")
            vh.containerView.button.setOnClickListener { view ->
                val activity = ContextHelper.getActivityContext(view.context)
                if (activity is HomeActivity) {
                    // Navigates to the bundle URL built from the user id captured at bind time,
                    // and only from a HomeActivity.
                    Navigation.navigate(BundleHandler.getUrl(state.userId), activity)
                }
            }
        } else {
            vh.containerView.button.visibility = View.GONE
        }
    }

}
