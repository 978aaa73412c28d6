/*
 * Shows the user's Stripe account details and asks whether they are correct before continuing
 * verification. On create, a GraphQL query fetches the account and stores it in the State, and
 * each radio button stores a Confirmation in the State. stateChanged redraws the form, the radios
 * and the submit button from each State it receives. On submit, a confirmed account opens the KYC
 * screen named by the intent's flow extra, and an unconfirmed one opens the account update screen.
 * An OK result from any of these screens is passed on to this screen's caller and closes it.
 */
package com.fenneto.app.activities.verifystripeaccount

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.Group
import com.fenneto.app.R
import com.fenneto.app.StripeAccountQuery
import com.fenneto.app.activities.kycaddressverification.KYCAddressVerificationActivity
import com.fenneto.app.activities.kycphotoid.KYCPhotoIDActivity
import com.fenneto.app.activities.updatestripeaccount.UpdateStripeAccountActivity
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import org.joda.time.format.DateTimeFormat

class VerifyStripeAccountActivity : StateActivity<State>() {
    companion object {
        /**
         * One code is shared by all three child screens, so onActivityResult cannot tell which one
         * returned.
         */
        private const val REQUEST_CODE = 9221

        /**
         * The caller puts ADDRESS_VERIFICATION or PHOTO_ID_KEY under this key to choose which KYC
         * screen follows a confirmation.
         */
        const val VERIFICATION_FLOW_KEY = "verificationFlow"
        const val ADDRESS_VERIFICATION = "addressVerification"
        const val PHOTO_ID_KEY = "photoID"
    }

    override fun getScreenTitle(): String = "verify stripe account"

    override fun getLayout(): Int = R.layout.activity_verify_stripe_account

    /**
     * Starting in the loading state keeps the form hidden and submit ignored until the query
     * result arrives.
     */
    override fun initializeState(): State = State(isLoading = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GraphQLProvider.query(this, StripeAccountQuery(), {
            val account = it.viewer()?.account()?.stripeAccount()

            // When the query gives no account, isLoading stays true, so the form stays hidden and
            // submit keeps doing nothing.
            if (account != null) {
                subscription.reduce { state ->
                    state.copy(
                        isLoading = false,
                        account = account
                    )
                }
            }
        })

        findViewById<AppCompatRadioButton>(R.id.radioCorrect).text =
            UWText.get("verify_identity_overview_info_correct")

        findViewById<AppCompatRadioButton>(R.id.radioCorrect).setOnClickListener {
            subscription.reduce { state ->
                state.copy(
                    confirmation = Confirmation.CONFIRMED
                )
            }
        }

        findViewById<AppCompatRadioButton>(R.id.radioIncorrect).text =
            UWText.get("verify_identity_overview_info_incorrect")

        findViewById<AppCompatRadioButton>(R.id.radioIncorrect).setOnClickListener {
            subscription.reduce { state ->
                state.copy(
                    confirmation = Confirmation.UNCONFIRMED
                )
            }
        }

        findViewById<UWButton>(R.id.submitButton).setOnClickListener {
            val state = subscription.state

            // The submit button's activated look does not block clicks, so this check is what
            // stops submission while loading or before a choice is made.
            if (!state.isLoading && state.confirmation != Confirmation.UNSET) {
                when (state.confirmation) {
                    Confirmation.CONFIRMED -> {
                        // A missing or unrecognised flow value starts nothing, and the user stays
                        // on this screen.
                        when (intent.getStringExtra(VERIFICATION_FLOW_KEY)) {
                            ADDRESS_VERIFICATION ->
                                startActivityForResult(Intent(this, KYCAddressVerificationActivity::class.java), REQUEST_CODE)
                            PHOTO_ID_KEY -> {
                                startActivityForResult(Intent(this, KYCPhotoIDActivity::class.java), REQUEST_CODE)
                            }
                        }
                    }
                    Confirmation.UNCONFIRMED -> startActivityForResult(
                        Intent(
                            this,
                            UpdateStripeAccountActivity::class.java
                        ), REQUEST_CODE
                    )
                    Confirmation.UNSET -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Redraws every view from the state alone, so calling it twice with the same state gives the
     * same screen.
     */
    override fun stateChanged(state: State) {
        findViewById<Group>(R.id.form).visibility = if (state.isLoading) View.GONE else View.VISIBLE

        if (state.account != null) {
            findViewById<UWTextView>(R.id.legalNameValue).text = "${state.account.firstName()} ${state.account.lastName()}"
            // When the date is null the field is set to null; otherwise shortDate uses the device
            // locale's short date form.
            findViewById<UWTextView>(R.id.dobValue).text = state.account.dateOfBirth()?.toString(DateTimeFormat.shortDate())

            // A null or empty second line makes the null-safe check true (null != false, true !=
            // false), giving three lines. A second line such as "Apt 4" gives false != false,
            // which is false, so it gets its own line and the address has four.
            findViewById<UWTextView>(R.id.addressValue).text =
                if (state.account.addressLineTwo()?.isEmpty() != false) {
                    "${state.account.addressLineOne()}\n" +
                            "${state.account.postalCode()} ${state.account.city()}\n" +
                            state.account.country()
                } else {
                    "${state.account.addressLineOne()}\n" +
                            "${state.account.addressLineTwo()}\n" +
                            "${state.account.postalCode()} ${state.account.city()}\n" +
                            state.account.country()
                }
        }

        when (state.confirmation) {
            Confirmation.CONFIRMED -> {
                // Activation only changes how the button looks; clicks are still filtered by the
                // submit handler.
                findViewById<UWButton>(R.id.submitButton).isActivated = !state.isLoading
                selectRadio(findViewById(R.id.radioCorrect))
                deselectRadio(findViewById(R.id.radioIncorrect))
                findViewById<UWTextView>(R.id.extraInfoLabel).visibility = View.GONE
            }
            Confirmation.UNCONFIRMED -> {
                findViewById<UWButton>(R.id.submitButton).isActivated = !state.isLoading
                selectRadio(findViewById(R.id.radioIncorrect))
                deselectRadio(findViewById(R.id.radioCorrect))
                findViewById<UWTextView>(R.id.extraInfoLabel).visibility = View.VISIBLE
            }
            Confirmation.UNSET -> {
                findViewById<UWButton>(R.id.submitButton).isActivated = false
                deselectRadio(findViewById(R.id.radioIncorrect))
                deselectRadio(findViewById(R.id.radioCorrect))
                findViewById<UWTextView>(R.id.extraInfoLabel).visibility = View.GONE
            }
        }
    }

    /**
     * Bold is applied on top of the button's current typeface, so its family is kept.
     */
    private fun selectRadio(radioButton: AppCompatRadioButton) {
        radioButton.isChecked = true
        radioButton.setTypeface(
            radioButton.typeface,
            Typeface.BOLD
        )
    }

    /**
     * Creating a NORMAL typeface first is needed because passing a bold typeface with NORMAL style
     * would leave it bold.
     */
    private fun deselectRadio(radioButton: AppCompatRadioButton) {
        radioButton.isChecked = false
        radioButton.setTypeface(
            Typeface.create(radioButton.typeface, Typeface.NORMAL),
            Typeface.NORMAL
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result closes this screen; a cancel or other result leaves the user here to
        // choose again.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
