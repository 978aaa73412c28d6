/*
 * Shows a tabbed pager of order lists, whose pages come from OrderPagerAdapter on the child
 * fragment manager, and tracks the selected page in currentIndex. The factories set currentIndex
 * before the view exists, so UWCreateView opens the pager on that page without animation. The
 * scroll listener then copies the settled page back, so a recreated view reopens where the user
 * left off. The rest supplies the title, toolbar type and analytics flag that the base fragment
 * asks for.
 */
package com.fenneto.app.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.fenneto.app.R
import com.fenneto.app.data.adapters.OrderPagerAdapter
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.view.UWToolbar

/**
 * Hosts its own ViewPager so you can switch between your purchases and sales within one fragment
 */
class MyOrdersFragment : BaseHomeFragment() {

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstance: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_view_pager_tabs, container, false) as ViewGroup
        val viewPager = mRootView.findViewById<ViewPager>(ca.torratec.app.R.id.pager)
        viewPager.adapter = OrderPagerAdapter(childFragmentManager)
        // Passing false jumps straight to the stored page instead of animating there from page
        // zero.
        viewPager.setCurrentItem(currentIndex, false)
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // remember the page once scrolling has settled
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (viewPager != null && viewPager.currentItem != currentIndex)
                        currentIndex = viewPager.currentItem
                }
            }
        })

        return mRootView
    }

    override fun getTitle(): String {
        return UWText.get("orders_my_orders")
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType = UWToolbar.UWToolBarType.TITLE_NO_ELEVATION

    override fun getRawTitle(): String = "My orders"

    override fun showsUpInGA(): Boolean {
        return true
    }

    companion object {
        /**
         * Leaves currentIndex at its default of 0, the same page newInstanceBought selects.
         */
        fun newInstance(): MyOrdersFragment {
            return MyOrdersFragment()
        }

        @JvmStatic
        fun newInstanceBought(): MyOrdersFragment {
            return MyOrdersFragment.newInstance(0)
        }

        @JvmStatic
        fun newInstanceSold(): MyOrdersFragment {
            return MyOrdersFragment.newInstance(1)
        }

        fun newInstance(currentIndex: Int) = MyOrdersFragment().apply {
            this.currentIndex = currentIndex
        }
    }

    /**
     * This is the page index read when the view is built and updated after each settled scroll; 0
     * is the first page.
     */
    var currentIndex = 0
}
