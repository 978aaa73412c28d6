package com.fenneto.app.fragment.address

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.view.uwform.UWEditTextNew

class EditTextComponent(private val subscription: Subscription<EditTextState>, parent: ViewGroup, placeHolder: String? = null, imeOption: Int = EditorInfo.IME_ACTION_NEXT, inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, val fieldError:String?, maxLength: Int? = null) : Component(R.layout.item_edit_text, parent) {
    init {
        vg.findViewById<UWEditTextNew>(R.id.editText1).setImeOptions(imeOption)
        vg.findViewById<UWEditTextNew>(R.id.editText1).setInputtype(inputType)
        vg.findViewById<UWEditTextNew>(R.id.editText1).setFloatingLabel(placeHolder ?: "")
        maxLength?.let { vg.findViewById<UWEditTextNew>(R.id.editText1).getEditTextComponent().filters = arrayOf(InputFilter.LengthFilter(it)) }
        vg.findViewById<UWEditTextNew>(R.id.editText1).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each keystroke writes the text into state. A non-empty field drops its error at
            // once.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) vg.findViewById<UWEditTextNew>(R.id.editText1).hideError()
                subscription.reduce({ it.copy(s.toString()) })
            }
        })
    }
    override fun stateChanged() {
        val state = subscription.state
        // A focused field is not rewritten, so the echo of the user's own reduce does not reset
        // the text being typed. Nor is a field that already shows the value: rewriting it echoes a
        // reduce of that text, which lands after a newer state (the loaded address) and wipes it.
        if (!vg.findViewById<UWEditTextNew>(R.id.editText1).hasFocus() && vg.findViewById<UWEditTextNew>(R.id.editText1).text != state.value) vg.findViewById<UWEditTextNew>(R.id.editText1).text = state.value
        // The error shows only when the field is empty and validation was requested. A null
        // fieldError shows nothing.
        if (vg.findViewById<UWEditTextNew>(R.id.editText1).text.isNullOrEmpty() && state.showValidationError) {
            fieldError?.let {
                vg.findViewById<UWEditTextNew>(R.id.editText1).showError(UWText.get(it))
            }
        } else {
            vg.findViewById<UWEditTextNew>(R.id.editText1).hideError()
        }
    }
}
