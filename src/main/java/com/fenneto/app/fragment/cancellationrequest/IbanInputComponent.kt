/*
 * Wraps an IBAN text field whose hint comes from a text key. Each edit is written into the
 * subscription's State as iban. Only the explanation label flows back from State into the view.
 * The field's text is never set from State, so a reduce triggered by typing cannot rewrite the
 * field and re-enter the watcher.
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
import com.fenneto.app.view.uwtext.UWTextView

class IbanInputComponent(
    private val subscription: Subscription<IbanInputComponent.State>,
    parent: ViewGroup
) :
    Component(R.layout.item_cancellation_request_iban_input, parent) {

    /**
     * Both values default to empty strings, so the explanation shows blank and iban reads as ""
     * until the user types.
     */
    data class State(val explLabel: String = "", val iban: String = "")

    init {
        /**
         * UWText.get may return null here, which leaves the layout without a hint.
         */
        vg.findViewById<TextInputLayout>(R.id.ibanInputLayout).hint = UWText.get("settings_iban_ph")

        val accountNumberInput = vg.findViewById<TextInputEditText>(R.id.accountNumberInput)
        accountNumberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs after every keystroke, paste or deletion. Each change copies the whole
                // current text into iban, so State always holds the field's full contents rather
                // than a diff.
                subscription.reduce { it.copy(iban = s.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun stateChanged() {
        vg.findViewById<UWTextView>(R.id.expl).text = subscription.state.explLabel
    }
}
