/*
 * Keeps the product title input in sync with the title in the shared state, capped at 100
 * characters and showing an inline error at the cap.
 */
package com.fenneto.app.fragment.addproduct

import android.text.InputFilter
import android.view.ViewGroup
import android.widget.TextView
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import kotlinx.android.synthetic.main.item_add_product_fragment_title.view.*

class TitleItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription,
) : BaseItem(parent) {

    init {
        // The filter stops input at 100 characters, and the check below flags lengths over 99. The
        // error therefore shows exactly at the limit: 99 characters pass, 100 show it.
        vg.titleInput.setFilters(arrayOf(InputFilter.LengthFilter(100)))
        vg.titleInput.addOnChangeListener { input ->
            val value = if (input.value.isEmpty()) null else input.value

            if (value != null && value.length > 99) {
                vg.titleInput.showError("api_too_long_err")
            } else {
                vg.titleInput.showError(null)
            }

            // Empty text is stored as null, and the block yields null instead of a copy when the
            // title already matches.
            subscription.update {
                if (it.title != value) it.copy(title = value)
                else null
            }
        }
        invalidate()
    }

    override fun invalidate() {
        val state = subscription.state
        vg.titleText.setRawText(UWText.get("gen_product_title").toOptionalSpannable(), TextView.BufferType.SPANNABLE)
        // A null title never clears the field, and a focused field is left to the user.
        if (!vg.titleInput.hasFocus() && state.title != null) {
            vg.titleInput.setValue(state.title)
        }
    }

    override val layout: Int
        get() = R.layout.item_add_product_fragment_title
}
