/*
 * Configures a TabLayout with a fixed style attribute, scrollable tabs, no selection indicator, a
 * custom background and text appearance on each tab, and tabs centered when together they are
 * narrower than the layout. Tab views are found by child index: child 0 of the layout is the strip
 * with one view per tab, and child 1 of a tab view is its text.
 */
package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.fenneto.app.R
import com.fenneto.app.helpers.toDp
import kotlin.math.max

class UWTabLayout : TabLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.uwTabLayoutStyle) {
        addOnTabSelectedListener(com.fenneto.app.view.OnTabSelectedListener(this))
        tabMode = TabLayout.MODE_SCROLLABLE
        setSelectedTabIndicator(null)
        setPadding(paddingLeft, 16.toDp(), paddingRight, 14.toDp())
    }

    /**
     * Styling runs after super.addTab so the tab view exists at tab.position; if the view tree has
     * another shape, the as? casts give null and the tab stays unstyled.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        val slidingTabStrip = getChildAt(0) as? ViewGroup
        val tabView = slidingTabStrip?.getChildAt(tab.position) as? ViewGroup
        val textViewTab = tabView?.getChildAt(1) as? TextView
        tabView?.setBackgroundResource(R.drawable.uw_tab_background)
        textViewTab?.let {
            TextViewCompat.setTextAppearance(it, R.style.UWTabTextAppearance)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (changed) {
            // Tab widths are read after super.onLayout has sized the strip's children.
            val childCount = tabCount
            var totalTabWidth = 0

            for (i in 0 until childCount) {
                val slidingTabStrip = getChildAt(0) as ViewGroup
                totalTabWidth += slidingTabStrip.getChildAt(i).width
            }

            // Center the tabs when they are narrower than the layout
            val startPadding = max((width - totalTabWidth) / 2, 0)
            // For example, width 1080 with two tabs of 300 gives (1080−600)/2 = 240 on each side;
            // tabs totalling 1200 give a negative value, which is clamped to 0.
            this.getChildAt(0).setPaddingRelative(startPadding, 0, startPadding, 0)
        }
    }
}
