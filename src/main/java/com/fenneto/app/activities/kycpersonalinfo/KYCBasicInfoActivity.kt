/*
 * Collects a user's name, date of birth and bank details for a KYC submission, keeping each field
 * in an immutable State owned by the StateActivity subscription. Each input's listener reduces its
 * value into State only while that input has focus. stateChanged writes State back only into
 * inputs without focus, so typing and redrawing never overwrite each other. Save validates all six
 * inputs, sets isLoading to disable the button, and sends a SubmitBasicKYCMutation through
 * GraphQLProvider.mutate. On success the current user is updated and the activity finishes with
 * RESULT_OK; on error a dialog is shown and isLoading is cleared.
 */
package com.fenneto.app.activities.kycpersonalinfo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.fenneto.app.R
import com.fenneto.app.SubmitBasicKYCMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.fragment.VerifyIdentityFragment
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.type.CreateKYCBasicInfoSubmissionInput
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.MultiValidator
import com.fenneto.app.view.uwform.UWDatePicker
import com.fenneto.app.view.uwform.UWEditTextNew

class KYCBasicInfoActivity : StateActivity<State>() {

  override fun getLayout(): Int {
    return R.layout.activity_kyc_basic_info
  }

  override fun getScreenTitle(): String {
    return "KYC Personal Info"
  }

  override fun initializeState(): State {
    // The account number starts empty so that the full number is entered, never the redacted
    // form of the current default bank account.
    return State(accountNumber = null)
  }

  /**
   * Runs on every State change. The focus checks skip the input the user is editing, because
   * resetting its text would move the cursor and re-fire its watcher.
   */
  override fun stateChanged(state: State) {
    if (!findViewById<UWEditTextNew>(R.id.firstNameInput).hasFocus()) {
      findViewById<UWEditTextNew>(R.id.firstNameInput).text = state.firstName
    }

    if (!findViewById<UWEditTextNew>(R.id.lastNameInput).hasFocus()) {
      findViewById<UWEditTextNew>(R.id.lastNameInput).text = state.lastName
    }

    if (!findViewById<UWEditTextNew>(R.id.accountNumberInput).hasFocus()) {
      findViewById<UWEditTextNew>(R.id.accountNumberInput).text = state.accountNumber
    }

    if (!findViewById<UWEditTextNew>(R.id.transitNumberInput).hasFocus()) {
      findViewById<UWEditTextNew>(R.id.transitNumberInput).text = state.transitNumber
    }

    if (!findViewById<UWEditTextNew>(R.id.institutionNumberInput).hasFocus()) {
      findViewById<UWEditTextNew>(R.id.institutionNumberInput).text = state.institutionNumber
    }

    if (!findViewById<UWDatePicker>(R.id.dateOfBirthInput).hasFocus()) {
      findViewById<UWDatePicker>(R.id.dateOfBirthInput).date = state.dateOfBirth
    }

    // Disabling the button while isLoading is true blocks further taps until the error path resets
    // the flag; the success path finishes the activity instead.
    findViewById<UWButton>(R.id.saveButton).isEnabled = !state.isLoading
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val firstNameEditText = findViewById<UWEditTextNew>(R.id.firstNameInput)
    firstNameEditText.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Text set by stateChanged only lands in unfocused inputs, so this check ignores those
        // writes and reduces only user edits, avoiding a reduce-render loop.
        if (findViewById<UWEditTextNew>(R.id.firstNameInput).hasFocus()) {
          subscription.reduce { prevState -> prevState.copy(firstName = text?.toString()) }
        }
      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
      override fun afterTextChanged(text: Editable?) { }
    })

    // Registers the required rule that MultiValidator checks on save; it is not what fills State.
    firstNameEditText.validation(
      UWEditTextNew.required(
        findViewById<UWEditTextNew>(R.id.firstNameInput)
      )
    )

    val lastNameEditText = findViewById<UWEditTextNew>(R.id.lastNameInput)
    lastNameEditText.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (findViewById<UWEditTextNew>(R.id.lastNameInput).hasFocus()) {
          subscription.reduce { prevState -> prevState.copy(lastName = text?.toString()) }
        }
      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
      override fun afterTextChanged(text: Editable?) { }
    })

    lastNameEditText.validation(
      UWEditTextNew.required(
        findViewById<UWEditTextNew>(R.id.lastNameInput)
      )
    )

    // Same watcher pattern as the name fields; the account number begins empty because
    // initializeState sets it to null.
    val accountNumberEditText = findViewById<UWEditTextNew>(R.id.accountNumberInput)
    accountNumberEditText.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (findViewById<UWEditTextNew>(R.id.accountNumberInput).hasFocus()) {
          subscription.reduce { prevState -> prevState.copy(accountNumber = text?.toString()) }
        }
      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
      override fun afterTextChanged(text: Editable?) { }
    })

    accountNumberEditText.validation(
      UWEditTextNew.required(
        findViewById<UWEditTextNew>(R.id.accountNumberInput)
      )
    )

    val transitNumberEditText = findViewById<UWEditTextNew>(R.id.transitNumberInput)
    transitNumberEditText.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (findViewById<UWEditTextNew>(R.id.transitNumberInput).hasFocus()) {
          subscription.reduce { prevState -> prevState.copy(transitNumber = text?.toString()) }
        }
      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
      override fun afterTextChanged(text: Editable?) { }
    })

    transitNumberEditText.validation(
      UWEditTextNew.required(
        findViewById<UWEditTextNew>(R.id.transitNumberInput)
      )
    )

    // The transit and institution values are joined into a single routing number on save.
    val institutionNumberEditText = findViewById<UWEditTextNew>(R.id.institutionNumberInput)
    institutionNumberEditText.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (findViewById<UWEditTextNew>(R.id.institutionNumberInput).hasFocus()) {
          subscription.reduce { prevState -> prevState.copy(institutionNumber = text?.toString()) }
        }
      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
      override fun afterTextChanged(text: Editable?) { }
    })

    institutionNumberEditText.validation(
      UWEditTextNew.required(
        findViewById<UWEditTextNew>(R.id.institutionNumberInput)
      )
    )

    val dateOfBirthDatePicker = findViewById<UWDatePicker>(R.id.dateOfBirthInput)
    // Date changes follow the same focus rule as the text fields, so a date set by stateChanged is
    // not reduced back into State.
    dateOfBirthDatePicker.addOnDateChangedListener{ date ->
      if (findViewById<UWDatePicker>(R.id.dateOfBirthInput).hasFocus()) {
        subscription.reduce { prevState -> prevState.copy(dateOfBirth = date) }
      }
    }

    dateOfBirthDatePicker.validation(
      UWDatePicker.required(
        findViewById<UWDatePicker>(R.id.dateOfBirthInput)
      )
    )

    // If validation reports a failure, the listener returns before isLoading is set, so no request
    // is sent and the button stays enabled.
    findViewById<UWButton>(R.id.saveButton).setOnClickListener { view ->
      if (!MultiValidator.validate(
          findViewById<UWEditTextNew>(R.id.firstNameInput),
          findViewById<UWEditTextNew>(R.id.lastNameInput),
          findViewById<UWEditTextNew>(R.id.accountNumberInput),
          findViewById<UWEditTextNew>(R.id.transitNumberInput),
          findViewById<UWEditTextNew>(R.id.institutionNumberInput),
          findViewById<UWDatePicker>(R.id.dateOfBirthInput)
      )) return@setOnClickListener

      // Set before the request is built, so the button is disabled through stateChanged while the
      // mutation is pending.
      subscription.reduce { prevState -> prevState.copy(isLoading = true) }

      // Routing number is the transit number followed by the institution number
      val routingNumber = findViewById<UWEditTextNew>(R.id.transitNumberInput).text
        .toString() + findViewById<UWEditTextNew>(R.id.institutionNumberInput).text.toString()

      // Fields are read from the views, not from State. The !! assertions throw if a view returns
      // null. For the routing number, transit "12345" and institution "003" produce "12345003".
      val input: CreateKYCBasicInfoSubmissionInput =
        CreateKYCBasicInfoSubmissionInput
          .builder()
          .firstName(findViewById<UWEditTextNew>(R.id.firstNameInput).text!!)
          .lastName(findViewById<UWEditTextNew>(R.id.lastNameInput).text!!)
          .birthDate(findViewById<UWDatePicker>(R.id.dateOfBirthInput).date!!)
          .accountNumber(findViewById<UWEditTextNew>(R.id.accountNumberInput).text!!)
          .routingNumber(routingNumber)
          .build()

      // The mutation wraps the single built input; both callbacks below are passed to
      // GraphQLProvider.mutate.
      val mutation = SubmitBasicKYCMutation(input)

      GraphQLProvider.mutate(
        view.context,
        mutation,
        { response: SubmitBasicKYCMutation.Data ->
          val user = UserProvider.getInstance().currentUser
          // Each link is a safe call, so a missing submission, account, default bank account or
          // fragment in the response sets default_bank_account to null.
          user.default_bank_account = response.createKYCBasicInfoSubmission()?.account()?.defaultBankAccount()?.fragments()?.bankAccountFragment()
          // The names and birthday come from the views again, which still hold the submitted
          // values while the save button is disabled.
          user.first_name = findViewById<UWEditTextNew>(R.id.firstNameInput).text
          user.last_name = findViewById<UWEditTextNew>(R.id.lastNameInput).text
          // The date is stored as text with a zero-padded year-month-day pattern, for example
          // 1990-04-07.
          user.birthday = findViewById<UWDatePicker>(R.id.dateOfBirthInput).date?.toString("yyyy-MM-dd")
          // The updated user is written back through UserProvider so other screens can read the
          // new details and bank account.
          UserProvider.updateUser(user)

          val intent = Intent()
          // The result intent carries no extras; the caller only learns that submission succeeded.
          setResult(RESULT_OK, intent)

          // The safe cast makes source null when the extra is missing or of another type, and then
          // no event is tracked.
          val source: VerifyIdentityFragment.VerifyIdentitySource? =
            getIntent().extras?.getSerializable("source") as? VerifyIdentityFragment.VerifyIdentitySource

          // Only entry from the ADD_PRODUCT flow records the KYC step event.
          if (source == VerifyIdentityFragment.VerifyIdentitySource.ADD_PRODUCT) {
            UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_KYC)
          }

          // Finishing without clearing isLoading is fine because the activity closes.
          finish()
        },
        { error: GraphQLProvider.UWError ->
          GraphQLProvider.showDialog(this, error)
          // Clearing isLoading re-enables save through stateChanged, so the user can retry with
          // the same inputs.
          subscription.reduce { prevState -> prevState.copy(isLoading = false) }
        }
      )
    }
  }
}
