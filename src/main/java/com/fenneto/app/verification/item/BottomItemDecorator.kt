package com.fenneto.app.verification.item

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialize.util.UIUtils
import com.xwray.groupie.GroupAdapter

/**
 * BottomItemDecorator that adds spacing to the
 * last item in a recycler view
 * @param context is required to able to convert dp to pixels
 * @param margin adds margin to the last recycler view item
 */
class BottomItemDecorator(
    val context: Context,
    val margin: Float = 110f
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The parent's adapter must be a GroupAdapter; any other adapter, or none, throws here.
        val adapter = parent.adapter as GroupAdapter<*>
        // Only the last adapter position gets the extra space. A view that is being removed
        // reports no position, so it never matches.
        if (parent.getChildViewHolder(view).adapterPosition == adapter.itemCount - 1) {
            // The margin is in dp, so 110f comes out as about 330 px at 3x density.
            outRect.bottom = UIUtils.convertDpToPixel(
                margin,
                context
            ).toInt()
        }
    }
}
