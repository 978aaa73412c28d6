/*
 * Shows a full-width grid button that opens the add-postal-code screen from the closet. The item's
 * info view is hidden. Clicking the button logs an enter-postal-code event with the closet as
 * source. It then pushes the postal code fragment onto the navigation stack, but only when the
 * view's activity is a HomeActivity.
 */
package com.fenneto.app.fragment.closet

import android.view.View
import androidx.core.os.bundleOf
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.postalcode.AddPostalCodeFragment
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_products_button.view.*

class PostalCodeButtonItem : Item() {

    override fun getLayout(): Int = R.layout.item_products_button

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Spans two columns of the grid, whatever spanCount is.
        return 2
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.infoView.visibility = View.GONE

        vh.containerView.button.isActivated = true
        // Sets the button label from a text key rather than a literal string.
        vh.containerView.button.setKey("add_postal_code_button")
        vh.containerView.button.setOnClickListener { view ->
            val activity = ContextHelper.getActivityContext(view.context)

            // If the context does not resolve to a HomeActivity, the click neither tracks nor
            // navigates.
            if (activity is HomeActivity) {
                UWEventHelper.trackEvent(
                    Event.ENTER_POSTAL_CODE,
                    bundleOf("source" to AddPostalCodeFragment.NavigateFrom.CLOSET)
                )

                // The event is tracked before navigating, and the fragment is opened with the
                // closet as its navigation source.
                NavigationHelper.pushStackGoTo(
                    activity,
                    AddPostalCodeFragment.create(
                        null,
                        "gen_continue",
                        false,
                        true,
                        "add_postal_code_title_from_closet",
                        AddPostalCodeFragment.NavigateFrom.CLOSET
                    )
                )
            }
        }
    }

}
