/*
 * Binds three optional tag inputs to tagOne, tagTwo and tagThree in the shared state. Edits flow
 * from each input into state through subscription.update, and invalidate pushes state back into
 * the inputs. Focus decides which way a given field is synced at any moment.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import android.widget.TextView
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import kotlinx.android.synthetic.main.item_add_product_fragment_tags.view.*

class TagsItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {
    override val layout: Int
        get() = R.layout.item_add_product_fragment_tags

    init {
        vg.tagsTitle.setRawText(UWText.get("gen_tags").toOptionalSpannable(), TextView.BufferType.SPANNABLE)

        vg.tagInputOne.addOnChangeListener { input ->
            if (input.hasFocus()) {
                subscription.update { it.copy(tagOne = input.value) }
            }
        }

        vg.tagInputTwo.addOnChangeListener { input ->
            if (input.hasFocus()) {
                subscription.update { it.copy(tagTwo = input.value) }
            }
        }

        vg.tagInputThree.addOnChangeListener { input ->
            if (input.hasFocus()) {
                subscription.update { it.copy(tagThree = input.value) }
            }
        }
    }

    override fun invalidate() {
        val state = subscription.state

        vg.tagsTitle.setRawText(UWText.get("gen_tags").toOptionalSpannable(), TextView.BufferType.SPANNABLE)

        // A focused input is skipped, so the user's in-progress text is not overwritten by state.
        if (!vg.tagInputOne.hasFocus()) {
            vg.tagInputOne.setValue(state.tagOne)
        }

        if (!vg.tagInputTwo.hasFocus()) {
            vg.tagInputTwo.setValue(state.tagTwo)
        }

        if (!vg.tagInputThree.hasFocus()) {
            vg.tagInputThree.setValue(state.tagThree)
        }

    }
}
