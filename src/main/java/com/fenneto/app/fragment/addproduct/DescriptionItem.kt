/*
 * Binds the product description field of the add-product form to the shared fragment state. The
 * constructor fills the title and hint and wires the listeners once. Each keystroke is pushed into
 * state through subscription.update, and invalidate writes state back into the field only while
 * the user is not typing in it, so edits and refreshes do not fight.
 */
package com.fenneto.app.fragment.addproduct

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView

class DescriptionItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {

    init {
        vg.findViewById<UWTextView>(R.id.descriptionTitle).setRawText(
            UWText.get("add_product_description").toOptionalSpannable(),
            TextView.BufferType.SPANNABLE
        )
        vg.findViewById<AppCompatEditText>(R.id.descriptionInput).hint = UWText.get("product_description")
        // Every edit stores the text as description in a copy of the state; a null Editable stores
        // null.
        vg.findViewById<AppCompatEditText>(R.id.descriptionInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                subscription.update {
                    it.copy(description = s?.toString())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Keep the parent from intercepting touches while the input is being scrolled
        vg.findViewById<AppCompatEditText>(R.id.descriptionInput).setOnTouchListener { v, event ->
            when(v.id) {
                R.id.descriptionInput -> {
                    // Returning false below leaves the event to the EditText, so it still scrolls
                    // and places the cursor; interception is allowed again only on ACTION_UP.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }
    }

    override fun invalidate() {
        val state = subscription.state
        vg.findViewById<UWTextView>(R.id.descriptionTitle).setRawText(
            UWText.get("add_product_description").toOptionalSpannable(),
            TextView.BufferType.SPANNABLE
        )
        // A focused field is skipped so a refresh cannot overwrite text mid-typing or move the
        // cursor; a null description leaves the current text as it is.
        if((!vg.findViewById<AppCompatEditText>(R.id.descriptionInput).hasFocus()) && state.description != null) {
            vg.findViewById<AppCompatEditText>(R.id.descriptionInput).setText(state.description)
        }
    }

    override val layout get() = R.layout.item_add_product_fragment_description
}
