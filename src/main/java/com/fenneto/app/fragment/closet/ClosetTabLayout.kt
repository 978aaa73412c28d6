/*
 * A scrollable tab strip without a selection indicator that gives each added tab a background and
 * passes selection changes to its own listener. After a layout change it pads the tab container so
 * that tab rows narrower than the view sit centered.
 */
package com.fenneto.app.fragment.closet

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.fenneto.app.R

class ClosetTabLayout : TabLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.uwTabLayoutStyle) {
        addOnTabSelectedListener(onTabSelectedListener)
        tabMode = TabLayout.MODE_SCROLLABLE
        setSelectedTabIndicator(null)
    }

    // Qualified so it does not resolve to TabLayout.OnTabSelectedListener
    private val onTabSelectedListener = com.fenneto.app.fragment.closet.OnTabSelectedListener(this)

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        (getChildAt(0) as? ViewGroup)?.run {
            (getChildAt(tab.position) as? ViewGroup)?.run {
                setBackgroundResource(R.drawable.uw_tab_background)
            }
        }
    }

    /**
     * Replays the tab's current selected or unselected state to the listener, so a custom view
     * inflated after selection was set still gets the matching state.
     */
    fun onCustomViewInflated(tab: Tab) {
        if (tab.isSelected) {
            onTabSelectedListener.onTabSelected(tab)
        } else {
            onTabSelectedListener.onTabUnselected(tab)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            var totalWidth = 0
            for (i in 0 until tabCount) {
                totalWidth += (getChildAt(0) as ViewGroup).getChildAt(i).width
            }
            // Half the unused width goes on each side. For example, a 1000px view with tabs
            // totaling 700px gets 150px on each side, and tabs wider than the view get 0.
            val padding = Math.max((width - totalWidth) / 2, 0)
            getChildAt(0).setPaddingRelative(padding, 0, padding, 0)
        }
    }

}
