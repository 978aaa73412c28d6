package com.fenneto.app.itemdecoration

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.helpers.UIUtils

open class BaseMarginItemDecorator<T>(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Holds one margin per key; configuring the same key again replaces the earlier margin.
     */
    protected val marginMap: HashMap<T, DecorationMargin> = hashMapOf()

    data class DecorationMargin(
            val start: Int = 0,
            val top: Int = 0,
            val end: Int = 0,
            val bottom: Int = 0
    )

    // PUBLIC CONFIG METHODS
    // -----------------
    // Allows configuration of the margin, using Pixel Sizes
    fun applyMarginToView(
            viewHolderType: T,
            start: Float = 0f,
            top: Float = 0f,
            end: Float = 0f,
            bottom: Float = 0f): BaseMarginItemDecorator<T> {

        // Float sizes are already pixels and are used as whole pixels, while the Int overload below reads
        // dimension resources instead.
        marginMap[viewHolderType] =
                DecorationMargin(
                        start = start.toInt(),
                        top = top.toInt(),
                        end = end.toInt(),
                        bottom = bottom.toInt())

        // Returning this lets calls be chained.
        return this
    }

    // Allows configuration of the margin, using DP Sizes from resources
    fun applyMarginToView(
            viewHolderType: T,
            start: Int = R.dimen.spacing_zero,
            top: Int = R.dimen.spacing_zero,
            end: Int = R.dimen.spacing_zero,
            bottom: Int = R.dimen.spacing_zero): BaseMarginItemDecorator<T> {

        // Each argument is a dimension resource id, not a size; getDimensionPixelSize rounds it to
        // whole pixels and throws for an unknown id.
        marginMap[viewHolderType] =
                DecorationMargin(
                        start = context.resources.getDimensionPixelSize(start),
                        top = context.resources.getDimensionPixelSize(top),
                        end = context.resources.getDimensionPixelSize(end),
                        bottom = context.resources.getDimensionPixelSize(bottom))

        return this
    }
}
