/*
 * List item whose button swaps the current screen in the given activity for the user verification
 * screen.
 */
package com.fenneto.app.fragment.closet

import androidx.fragment.app.FragmentActivity
import com.fenneto.app.R
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.verification.UserVerificationFragment
import com.fenneto.app.view.UWButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Keeps the activity for the item's lifetime; the click handler navigates through it, not through
 * the view's context.
 */
internal class VerifyUserButtonItem(val activity: FragmentActivity) : Item() {
    override fun getLayout() = R.layout.just_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<UWButton>(R.id.button).setOnClickListener {
            NavigationHelper.replaceGoTo(activity, UserVerificationFragment())
        }
    }
}
