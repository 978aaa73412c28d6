/*
 * Groupie grid item showing an activated verification button. Binding hides the layout's info view
 * and labels the button by text key. A tap pushes a personal-details screen onto the home
 * activity's back stack.
 */
package com.fenneto.app.fragment.closet

import android.view.View
import ca.torratec.app.core.util.ContextHelper
import ca.torratec.app.designsystem.view.legacy.InfoView
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.verification.personaldetail.PersonalDetailsFragment
import com.fenneto.app.view.UWButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class VerificationButtonItem : Item() {
    override fun getLayout() = R.layout.item_products_button

    /**
     * Fixed at 2 whatever the spanCount, so it fills a whole row only in a two-column grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 2

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<InfoView>(R.id.infoView).visibility = View.GONE
        vh.containerView.findViewById<UWButton>(R.id.button).isActivated = true
        vh.containerView.findViewById<UWButton>(R.id.button).setKey("complete_verification_title")
        vh.containerView.findViewById<UWButton>(R.id.button).setOnClickListener {
            // Resolves an activity from the tapped view's context; taps in any activity other than
            // HomeActivity do nothing.
            val activity = ContextHelper.getActivityContext(it.context)
            if (activity is HomeActivity) {
                NavigationHelper.pushStackGoTo(
                    activity,
                    PersonalDetailsFragment.create(
                        "complete_verification_title",
                        "complete_verification_data_not_share_expl",
                        "complete_verification_title",
                    )
                )
            }
        }
    }
}
