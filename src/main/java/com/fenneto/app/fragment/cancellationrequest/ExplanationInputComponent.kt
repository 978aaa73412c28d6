/*
 * Copies the text field into `State.explanation` on every edit. Data flows only from the view to
 * the state, never back. The hint is set once from the `"return_request_enter_expl_here"` text
 * key.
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

class ExplanationInputComponent(
    private val subscription: Subscription<CreateCancellationRequestFragment.State>,
    parent: ViewGroup
) : Component(R.layout.item_cancellation_explanation, parent) {
    init {
        vg.findViewById<TextInputLayout>(R.id.explanationInputLayout).hint = UWText.get("return_request_enter_expl_here")
        vg.findViewById<TextInputEditText>(R.id.explanationInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit replaces the whole stored explanation with the field's full current text.
            // For example, typing "ab" stores "a" and then "ab", and clearing the field stores "".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                subscription.reduce { it.copy(explanation = s.toString()) }
            }
        })
    }
    /**
     * Left empty, so state changes never write back into the field and disturb the user's typing.
     */
    override fun stateChanged() {}
}
