/*
 * Spaces grid items by turning each item's span position into left and right insets, so that every
 * column gap adds up to the spacing. It can also drop a vertical inset when the neighbouring row
 * already has one. Each view holder keeps its final insets under "INSETS" in its extras, which is
 * how neighbours read one another.
 */
package com.fenneto.app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Applies the decoration to a grid view creating with RecyclerView
 */
class GridDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val (spanCount, spanIndex, spanSize) = extractGridData(parent, view)
        // Full-span items skip this branch; their offsets are not set here, only stored.
        if (spanSize == 1)
        {
            // With spacing 12 and 3 spans, span indices 0, 1 and 2 get left 12, 8, 4 and right 4,
            // 8, 12. Every inner gap is 4 plus 8, which is 12.
            outRect.left = (spacing * ((spanCount - spanIndex) / spanCount.toFloat())).toInt() // left média minden column-nak  decreases as spanIndex increases
            outRect.right = (spacing * ((spanSize + spanIndex) / spanCount.toFloat())).toInt() // right média minden column-nak, increases with spanIndex
            outRect.bottom = spacing // bottom mindig
            outRect.top = spacing // top mindig
            val adapterPosition = parent.getChildAdapterPosition(view)
            // These positions assume full rows of single-span items: the first item of the next
            // row and the last item of the previous row. A null holder (not laid out) fails the
            // is-check.
            val nextTop: RecyclerView.ViewHolder? = parent.findViewHolderForAdapterPosition(adapterPosition + (spanCount - spanIndex))
            val prevBottom: RecyclerView.ViewHolder? = parent.findViewHolderForAdapterPosition(adapterPosition - spanIndex-1)
            // If the row above already has bottom spacing, the top is cleared so the gap is not
            // doubled.
            if (prevBottom is GroupieViewHolder)
            {
                val map = prevBottom.extras
                val insets = (map.get("INSETS") as Rect)
                if (insets.bottom > 0)
                    outRect.top = 0
            }
            if (nextTop is GroupieViewHolder)
            {
                val map = nextTop.extras
                val insets = (map.get("INSETS") as Rect)
                if (insets.top > 0)
                    outRect.bottom = 0
            }
        }
        val vh = parent.getChildViewHolder(view) as GroupieViewHolder
        // Copied so the stored value doesn't follow later changes to outRect.
        vh.extras["INSETS"] = Rect(outRect)
    }

    private fun extractGridData(parent: RecyclerView, view: View): GridItemData {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> extractGridLayoutData(layoutManager, view)
            is StaggeredGridLayoutManager -> extractStaggeredGridLayoutData(layoutManager, view)
            else -> throw UnsupportedOperationException("Bad layout params")
        }
    }

    private fun extractGridLayoutData(layoutManager: GridLayoutManager, view: View): GridItemData {
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        return GridItemData(layoutManager.spanCount, params.spanIndex, params.spanSize)
    }

    private fun extractStaggeredGridLayoutData(layoutManager: StaggeredGridLayoutManager, view: View): GridItemData {
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // A full-span staggered item counts as spanning all columns.
        return GridItemData(layoutManager.spanCount, params.spanIndex, if (params.isFullSpan) layoutManager.spanCount else 1)
    }

    data class GridItemData(val spanCount: Int, val spanIndex: Int, val spanSize: Int)
}
