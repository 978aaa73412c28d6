/*
 * A text field for the refusal explanation. It sets a localized hint and, on each text change,
 * writes the field's whole current text into the review fragment's state as explanation.
 * RefuseButtonComponent reads that explanation to decide whether refusal can be confirmed.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription

class RefuseExplanationInputComponent(private val subscription: Subscription<ReviewCancellationRequestFragment.State>, parent: ViewGroup)
    : Component(R.layout.item_cancellation_refuse_explanation, parent) {
    /**
     * Nothing is copied from state back into the field, so the typed text is the only source of
     * explanation.
     */
    override fun stateChanged() {}

    init {
        vg.findViewById<TextInputLayout>(R.id.explanationInputLayout).hint = UWText.get("gen_explanation")
        vg.findViewById<TextInputEditText>(R.id.explanationInput).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The full text replaces the previous value on every keystroke rather than being
                // appended, so deleting all text leaves an empty explanation.
                subscription.reduce{it.copy(explanation = s.toString())}
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
