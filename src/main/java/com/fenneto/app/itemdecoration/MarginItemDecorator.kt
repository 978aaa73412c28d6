/*
 * Applies per-view-type margins to RecyclerView items: the margin registered for an item's view
 * type becomes its offsets, with start and end written to left and right.
 */
package com.fenneto.app.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MarginItemDecorator(context: Context) : BaseMarginItemDecorator<Int>(context) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // set margin values
        val margin = parent.layoutManager?.let {
            // No layout manager or no margin for this view type ends in the early return, leaving
            // the offsets unchanged.
            marginMap[it.getItemViewType(view)]
        } ?: return

        outRect.left = margin.start
        outRect.top = margin.top
        outRect.right = margin.end
        outRect.bottom = margin.bottom
    }
}
