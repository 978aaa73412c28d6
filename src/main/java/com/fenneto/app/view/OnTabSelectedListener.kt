/*
 * Styles TabLayout tab titles so the selected tab reads bold in the primary label color and the
 * others read normal weight in the tertiary label color. On construction it walks the tabs once,
 * giving index 0 the selected style and the rest the unselected style. After that, the two
 * callbacks apply the same styling as the selection changes, and reselecting a tab changes
 * nothing.
 */
package com.fenneto.app.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.fenneto.app.R

internal class OnTabSelectedListener(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {

    init {
        // Style the first tab as selected and all others as unselected
        var i = 0
        val count = tabLayout.tabCount
        // Indices run from 0 up to tabCount, and both styling methods do nothing for a null tab.
        while (i >= 0) {
            val tab = tabLayout.getTabAt(i)
            if (i == 0) this.onTabSelected(tab) else this.onTabUnselected(tab)
            ++i
            if (i>count) {
                break
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            // The text is rebuilt from its plain string, so spans from an earlier call are dropped
            // first. The color span is added only when the tab's parent has a context; otherwise
            // only the weight changes.
            val spannable = SpannableString(it.text.toString())
            spannable.setSpan(StyleSpan(Typeface.NORMAL), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.parent?.context?.let { context -> spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.uw_label_tertiary)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            it.text = spannable
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Same steps as onTabUnselected, with bold weight and the primary label color.
            val spannable = SpannableString(it.text.toString())
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.parent?.context?.let { context -> spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.uw_label_primary)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            it.text = spannable
        }
    }
}
