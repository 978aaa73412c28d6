package com.fenneto.app.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R

/**
 * Reuses the Int-keyed map, but the keys here are adapter positions, not view types.
 */
class FirstItemMarginDecorator(private val context: Context) : MarginItemDecorator(context) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // set margin values
        val itemPosition = parent.getChildAdapterPosition(view)

        // If there is no view, let's not do anything
        if (itemPosition == RecyclerView.NO_POSITION)
            return

        // No margin may be configured for this position
        // If so, we should do default returns to prevent crashing
        marginMap[itemPosition] ?: return
        // Positions set through the inherited overload pass the lookup above but still get no
        // offset; the !! holds because key 0 was just found.
        if (itemPosition == 0) {
            outRect.left = marginMap[0]!!.start
            outRect.top = marginMap[0]!!.top
            outRect.right = marginMap[0]!!.end
            outRect.bottom = marginMap[0]!!.bottom
        }
    }

    // PUBLIC CONFIG METHODS
    // -----------------
    // Allows configuration of the margin, using DP Sizes from resources
    fun applyMarginToView(
            start: Int = R.dimen.spacing_zero,
            top: Int = R.dimen.spacing_zero,
            end: Int = R.dimen.spacing_zero,
            bottom: Int = R.dimen.spacing_zero
    ): FirstItemMarginDecorator {
        // Key 0 means adapter position 0; a second call replaces the first.
        marginMap[0] = BaseMarginItemDecorator.DecorationMargin(
                start = context.resources.getDimensionPixelSize(start),
                top = context.resources.getDimensionPixelSize(top),
                end = context.resources.getDimensionPixelSize(end),
                bottom = context.resources.getDimensionPixelSize(bottom)
        )
        return this
    }
}
