/*
 * Styles the custom views inside each tab of a TabLayout so that selected tabs use a demi font
 * with primary label colour and other tabs use a medium font with tertiary colour. The constructor
 * applies this styling once to every tab. After that, the TabLayout invokes the callbacks as the
 * selection changes. Both selection callbacks find a tab's views the same way: through the
 * layout's first child and the tab's position. They restyle only the topText and bottomText views
 * that exist in that tab.
 */
package com.fenneto.app.fragment.closet

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.fenneto.app.R

internal class OnTabSelectedListener(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {
    // TabLayout.Tab
    // TabLayout : inner LinearLayout (ViewGroup)
    // LinearLayout, inner TextView (View)

    init {
        // At construction the first tab is styled as selected and all others as unselected,
        // whatever the TabLayout's current selection is.
        val tabCount = tabLayout.tabCount

        for (i in 0..tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (i == 0) {
                onTabSelected(tab)
            } else {
                onTabUnselected(tab)
            }
        }
    }

    private fun setSelected(isSelected: Boolean, textView: TextView) {
        // The font and colour are chosen from the same flag, so both always change together.
        textView.typeface = ResourcesCompat.getFont(
            textView.context,
            if (isSelected) R.font.maison_neue_demi else R.font.maison_neue_medium
        )

        // label_primary if selected, else label_tertiary
        textView.setTextColor(ContextCompat.getColor(
            textView.context,
            if (isSelected) R.color.uw_label_primary else R.color.uw_label_tertiary
        ))
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored, so no view is touched.
        tab ?: return

        // The tab strip is taken to be the layout's first child, and its children are indexed by
        // tab position; if either cast fails, nothing is styled.
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup
        val linearLayout = tabStrip?.getChildAt(tab.position) as? ViewGroup

        if (linearLayout != null) {
            val top = linearLayout.findViewById<TextView>(R.id.topText)
            if (top != null) {
                setSelected(true, top)
            }
        }
        if (linearLayout != null) {
            val bottom = linearLayout.findViewById<TextView>(R.id.bottomText)
            if (bottom != null) {
                setSelected(true, bottom)
            }
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab ?: return

        // Same lookup as onTabSelected, so a tab's views are found identically for both states.
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup
        val linearLayout = tabStrip?.getChildAt(tab.position) as? ViewGroup

        if (linearLayout != null) {
            val top = linearLayout.findViewById<TextView>(R.id.topText)
            if (top != null) {
                setSelected(false, top)
            }
        }
        if (linearLayout != null) {
            val bottom = linearLayout.findViewById<TextView>(R.id.bottomText)
            if (bottom != null) {
                setSelected(false, bottom)
            }
        }

    }

    /**
     * Reselecting a tab keeps its current styling.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op
    }
}
