/*
 * Edits a user's stripe account details in a form by loading them with a GraphQL query, keeping
 * the form and an immutable State in sync, and sending an update mutation on save. Data flows one
 * way at a time: the query result and each edit go through subscription.reduce into a new State,
 * and stateChanged writes that State back into the views. Views and listeners both check focus, so
 * the field being typed in is never overwritten and programmatic updates to other fields are not
 * fed back as edits. isLoading disables every input and the save button while the first load or a
 * save is in progress.
 */
package com.fenneto.app.activities.updatestripeaccount

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.fenneto.app.R
import com.fenneto.app.StripeAccountQuery
import com.fenneto.app.UpdateStripeAccountMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.type.UpdateStripeAccountInput
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.MultiValidator
import com.fenneto.app.view.uwform.UWDatePicker
import com.fenneto.app.view.uwform.UWEditTextNew

class UpdateStripeAccountActivity : StateActivity<State>() {
    override fun getLayout(): Int {
        return R.layout.activity_update_stripe_account
    }

    /**
     * The true fills State's first constructor parameter; the query callback later sets isLoading
     * to false, which re-enables the inputs in stateChanged.
     */
    override fun initializeState(): State {
        return State(true)
    }

    override fun getScreenTitle(): String {
        return "update stripe account"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The query starts before the views are wired, but its result only reaches them through
        // reduce and stateChanged, so the order of the setup below does not matter for the result.
        GraphQLProvider.query(this, StripeAccountQuery(), {
            // If the viewer, account or stripe account comes back null, the let block is skipped,
            // isLoading stays at its initial value and the form stays disabled.
            it?.viewer()?.account()?.stripeAccount()?.let {
                stripeAccount ->
                subscription.reduce {
                    state ->
                    state.copy(
                        isLoading = false,
                        firstNames = stripeAccount.firstName(),
                        lastName = stripeAccount.lastName(),
                        dateOfBirth = stripeAccount.dateOfBirth(),
                        addressLineOne = stripeAccount.addressLineOne(),
                        addressLineTwo = stripeAccount.addressLineTwo(),
                        postalCode = stripeAccount.postalCode(),
                        city = stripeAccount.city(),
                        country = stripeAccount.country()
                    )
                }
            }
        })

        // Each field gets a required validator here; these validators are only run when
        // MultiValidator.validate is called in submitForm.
        val firstName = findViewById<UWEditTextNew>(R.id.firstName)
        firstName.validation(
            UWEditTextNew.required(firstName)
        )

        val lastName = findViewById<UWEditTextNew>(R.id.lastName)
        lastName.validation(
            UWEditTextNew.required(lastName)
        )

        val dateOfBirth = findViewById<UWDatePicker>(R.id.dateOfBirth)
        dateOfBirth.validation(
            UWDatePicker.required(dateOfBirth)
        )

        val addressLineOne = findViewById<UWEditTextNew>(R.id.addressLineOne)
        addressLineOne.validation(
            UWEditTextNew.required(addressLineOne)
        )

        val addressLineTwo = findViewById<UWEditTextNew>(R.id.addressLineTwo)
        addressLineTwo.validation(
            UWEditTextNew.required(addressLineTwo)
        )

        val postalCode = findViewById<UWEditTextNew>(R.id.postalCode)
        postalCode.validation(
            UWEditTextNew.required(postalCode)
        )

        val city = findViewById<UWEditTextNew>(R.id.city)
        city.validation(
            UWEditTextNew.required(city)
        )

        // The focus check makes this listener record only user typing; when stateChanged sets the
        // text of an unfocused field, this callback fires too but the check drops it, avoiding a
        // reduce loop.
        firstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<UWEditTextNew>(R.id.firstName).hasFocus()) {
                    subscription.reduce {
                        it.copy(firstNames = s?.toString())
                    }
                }
            }

            // Required by TextWatcher; only afterTextChanged is used, since it gives the final
            // text of each edit.
            override fun beforeTextChanged(
                text: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        lastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<UWEditTextNew>(R.id.lastName).hasFocus()) {
                    subscription.reduce {
                        it.copy(lastName = s?.toString())
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        // Same focus rule as the text fields: only changes made while the picker has focus are
        // stored as the new dateOfBirth.
        findViewById<UWDatePicker>(R.id.dateOfBirth).addOnDateChangedListener { date ->
            if (findViewById<UWDatePicker>(R.id.dateOfBirth).hasFocus()) {
                subscription.reduce {
                    it.copy(dateOfBirth = date)
                }
            }
        }

        addressLineOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<UWEditTextNew>(R.id.addressLineOne).hasFocus()) {
                    subscription.reduce {
                        it.copy(addressLineOne = s?.toString())
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        addressLineTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<UWEditTextNew>(R.id.addressLineTwo).hasFocus()) {
                    subscription.reduce {
                        it.copy(addressLineTwo = s?.toString())
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        postalCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<UWEditTextNew>(R.id.postalCode).hasFocus()) {
                    subscription.reduce {
                        it.copy(postalCode = s?.toString())
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        // The city field follows the same pattern as the other text fields, storing null when the
        // Editable is null.
        city.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<UWEditTextNew>(R.id.city).hasFocus()) {
                    subscription.reduce {
                        it.copy(city = s?.toString())
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        // Each tap goes through submitForm, which decides whether a request is actually sent.
        findViewById<UWButton>(R.id.saveButton).setOnClickListener {
            submitForm()
        }
    }

    /**
     * Validates the form and, when not already busy, builds the update from the current State and
     * sends it, reporting the outcome to the caller or in a dialog.
     */
    private fun submitForm() {
        val state = subscription.state
        // Validation runs every time so errors are shown, even while loading
        val isValid = MultiValidator.validate(
            findViewById<UWEditTextNew>(R.id.firstName),
            findViewById<UWEditTextNew>(R.id.lastName),
            findViewById<UWDatePicker>(R.id.dateOfBirth),
            findViewById<UWEditTextNew>(R.id.addressLineOne),
            findViewById<UWEditTextNew>(R.id.addressLineOne),
            findViewById<UWEditTextNew>(R.id.postalCode),
            findViewById<UWEditTextNew>(R.id.city)
        )
        // Both conditions must hold: a tap while a request is in flight finds isLoading true and
        // only re-runs validation, so at most one mutation is pending at a time.
        if (!state.isLoading && isValid) {
            // Setting isLoading before mutate disables the save button and inputs through
            // stateChanged while the request runs.
            subscription.reduce {
                it.copy(isLoading = true)
            }
            // The input is built from the state captured at the start of submitForm, so later
            // edits do not change a request already sent; addressLineTwo is passed without an
            // assertion and may be null.
            GraphQLProvider.mutate(
                this,
                UpdateStripeAccountMutation(
                    UpdateStripeAccountInput.builder()
                        .firstName(state.firstNames!!)
                        .lastName(state.lastName!!)
                        .dateOfBirth(state.dateOfBirth!!)
                        .addressLineOne(state.addressLineOne!!)
                        .addressLineTwo(state.addressLineTwo)
                        .postalCode(state.postalCode!!)
                        .city(state.city!!)
                        .country(state.country!!)
                        .build()
                ),
                {
                    // RESULT_OK lets the launching screen know the update succeeded; isLoading is
                    // not reset here because the activity finishes.
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                {
                    // On failure the error is shown and isLoading is cleared, which re-enables the
                    // form so the user can correct it and try again.
                    GraphQLProvider.showDialog(this, it)
                    subscription.reduce {
                        it.copy(isLoading = false)
                    }
                }
            )
        }
    }

    /**
     * Pushes a State into the views; each field is written only when it lacks focus so the cursor
     * and in-progress typing of the active field are kept.
     */
    override fun stateChanged(state: State) {
        // Without this check, setting text on the focused field would replace what the user is
        // typing with the value just reduced from it.
        if (!findViewById<UWEditTextNew>(R.id.firstName).hasFocus()) {
            findViewById<UWEditTextNew>(R.id.firstName).text = state.firstNames
        }
        if (!findViewById<UWEditTextNew>(R.id.lastName).hasFocus()) {
            findViewById<UWEditTextNew>(R.id.lastName).text = state.lastName
        }
        // The date picker follows the same focus rule, taking state.dateOfBirth only while it is
        // not focused.
        if (!findViewById<UWDatePicker>(R.id.dateOfBirth).hasFocus()) {
            findViewById<UWDatePicker>(R.id.dateOfBirth).date = state.dateOfBirth
        }
        if (!findViewById<UWEditTextNew>(R.id.addressLineOne).hasFocus()) {
            findViewById<UWEditTextNew>(R.id.addressLineOne).text = state.addressLineOne
        }
        if (!findViewById<UWEditTextNew>(R.id.addressLineTwo).hasFocus()) {
            findViewById<UWEditTextNew>(R.id.addressLineTwo).text = state.addressLineTwo
        }
        if (!findViewById<UWEditTextNew>(R.id.postalCode).hasFocus()) {
            findViewById<UWEditTextNew>(R.id.postalCode).text = state.postalCode
        }
        if (!findViewById<UWEditTextNew>(R.id.city).hasFocus()) {
            findViewById<UWEditTextNew>(R.id.city).text = state.city
        }

        // All inputs and the save button share one enabled flag: for example, while the first
        // query is pending, isLoading is true and every control is disabled.
        findViewById<UWButton>(R.id.saveButton).isEnabled = !state.isLoading
        findViewById<UWEditTextNew>(R.id.firstName).isEnabled = !state.isLoading
        findViewById<UWEditTextNew>(R.id.lastName).isEnabled = !state.isLoading
        findViewById<UWDatePicker>(R.id.dateOfBirth).isEnabled = !state.isLoading
        findViewById<UWEditTextNew>(R.id.addressLineOne).isEnabled = !state.isLoading
        findViewById<UWEditTextNew>(R.id.addressLineTwo).isEnabled = !state.isLoading
        findViewById<UWEditTextNew>(R.id.postalCode).isEnabled = !state.isLoading
        findViewById<UWEditTextNew>(R.id.city).isEnabled = !state.isLoading
    }
}
