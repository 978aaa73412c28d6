/*
 * Shows the size row of the add-product form and opens a SizeFragment to choose sizes. invalidate
 * copies the chosen category's size type ids into sizeTypes, hides the row when there are none,
 * and shows the error text or the chosen size titles. A click passes sizeTypes and the state's
 * sizes to SizeFragment, whose callback writes the result back through setSizes.
 */
package com.fenneto.app.fragment.addproduct

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView

class SizesItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription,
    private val activityContext: Context
) : BaseItem(parent) {

    override val layout: Int get() = R.layout.item_to_slide

    /**
     * Refilled in place by invalidate, so a click uses the ids from the last invalidate; it is
     * empty before the first one.
     */
    private var sizeTypes = ArrayList<String>()
    init {
        vg.setOnClickListener {
            // The fragment edits a new list made by toMutableList, so the state's sizes stay
            // unchanged until the callback runs. The cast throws if the context is not a
            // HomeActivity.
            NavigationHelper.pushStackGoTo(
                this.activityContext as HomeActivity,
                SizeFragment.newInstance(
                    sizeTypes,
                    subscription.state.sizes.toMutableList()
                ) {
                    setSizes(it)
                }
            )
        }
    }

    internal fun setSizes(sizes: List<String>) {
        subscription.update {
            it.copy(
                sizes = sizes
            )
        }
    }

    override fun invalidate() {
        val state = subscription.state
        this.sizeTypes.clear()
        this.sizeTypes.addAll(state.category?.sizeTypeIds ?: emptyList())

        vg.findViewById<UWTextView>(R.id.selectedItemTitle).visibility = View.GONE
        vg.visibility = if (this.sizeTypes.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The divider is shown or hidden together with the row.
        vg.findViewById<View>(R.id.dividerCategory).visibility = vg.visibility

        if (state.hasError && state.errors?.sizeType != null) {
            vg.findViewById<UWTextView>(R.id.selectedItemTitle).apply {
                visibility = View.VISIBLE
                setTextColor(ContextCompat.getColor(vg.context, R.color.CS3))
                text = state.errors?.sizeType
            }
        }
        vg.findViewById<UWTextView>(R.id.title).text = UWText.get("gen_sizes")

        // This runs after the error block. With an error and a non-empty size list, the size
        // titles overwrite the error text and its colour.
        if (subscription.state.sizes.isNotEmpty()) {
            vg.findViewById<UWTextView>(R.id.selectedItemTitle).apply {
                text = subscription.state.sizes.joinToString {
                    // An id that StaticDataProvider does not know shows as "?", and titles are
                    // joined with ", ". For example, a known id titled "M" and an unknown id give
                    // "M, ?".
                    StaticDataProvider.getSizeById(it)?.title() ?: "?"
                }
                visibility = View.VISIBLE
                setTextColor(ContextCompat.getColor(vg.context, R.color.CG3))
            }
        }
    }
}
