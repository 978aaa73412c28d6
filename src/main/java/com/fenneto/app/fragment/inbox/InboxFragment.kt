/*
 * Inbox screen holding a view pager whose pages come from InboxPagerAdapter and which opens on
 * notifications by default. Set initialIndex through newInstance(tab) before the view is created
 * to pick another tab. It is a plain field, not a fragment argument, so a fragment rebuilt by the
 * system falls back to the default tab.
 */
package com.fenneto.app.fragment.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.view.UWToolbar

class InboxFragment : BaseHomeFragment() {

    var initialIndex = InboxPagerAdapter.Tab.NOTIFICATIONS.ordinal

    override fun UWCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_inbox, container, false) as ViewGroup

        mRootView.findViewById<ViewPager>(ca.torratec.app.R.id.pager).apply {
            // childFragmentManager is used because the tab fragments are nested inside this
            // fragment.
            adapter = InboxPagerAdapter(childFragmentManager)
            // Passing false skips the scroll animation, so the pager shows the chosen tab at once.
            setCurrentItem(initialIndex, false)
        }

        return mRootView
    }

    override fun getTitle(): String = UWText.get("inbox_title")

    override fun getToolbarType() = UWToolbar.UWToolBarType.TITLE_NO_ELEVATION

    override fun getRawTitle() = "Inbox"

    override fun showsUpInGA() = true

    companion object {
        fun newInstance() = InboxFragment()

        fun newInstance(tab: InboxPagerAdapter.Tab): InboxFragment {
            val fragment = InboxFragment()
            fragment.initialIndex = tab.ordinal
            return fragment
        }
    }
}
