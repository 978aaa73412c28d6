/*
 * Shows the promote screen, a layout with two cards that each push a new fragment onto the home
 * navigation stack: one opens AddToOutletFragment, the other a fresh ShareLinkPlatformFragment.
 * The title comes from UWText and the toolbar uses the empty type.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addtooutlet.AddToOutletFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.UWToolbar

class PromoteFragment : BaseHomeFragment() {

    override fun getTitle(): String =
        UWText.get("share_platform_title")

    override fun showsUpInGA(): Boolean {
        return true
    }

    /**
     * A fixed English label, separate from the looked-up title that getTitle returns.
     */
    override fun getRawTitle(): String =
        "Promote"

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_promote, container, false) as ViewGroup

        mRootView.findViewById<CardView>(R.id.outletButton).setOnClickListener {
            // Navigation needs a HomeActivity, so the cast runs only after this check; from any
            // other context the tap does nothing.
            if (it.context is HomeActivity) {
                NavigationHelper.pushStackGoTo((it.context as HomeActivity), AddToOutletFragment())
            }
        }
        mRootView.findViewById<CardView>(R.id.shareButton).setOnClickListener {
            if (it.context is HomeActivity) {
                NavigationHelper.pushStackGoTo((it.context as HomeActivity), ShareLinkPlatformFragment.newInstance())
            }
        }
        return mRootView
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType? =
        UWToolbar.UWToolBarType.EMPTY
}
