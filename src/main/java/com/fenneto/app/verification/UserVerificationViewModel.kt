/*
 * Drives the user verification screen by posting view states through viewState, starting at
 * Loading. loadCompletedRequirements posts Loading and runs the requirements query; on success it
 * clears items and lets prepareUserData rebuild the rows from the account and the current user and
 * then post Loaded, and on failure it posts Error. verifyEmailAddress sends an email update
 * mutation and posts VerifiedEmail on success or shows a dialog on failure. items is the state the
 * load path shares, and every view-state change goes through postValue.
 */
package com.fenneto.app.verification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.CompleteVerificationRequirementsQuery
import com.fenneto.app.R
import com.fenneto.app.UpdateEmailAddressMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.type.KYCStatus
import com.fenneto.app.type.UpdateEmailAddressInput

class UserVerificationViewModel : ViewModel() {

    /*
     Group: View State
     */

    sealed class UserVerificationViewState {
        object Loading : UserVerificationViewState()
        /**
         * shouldEnableSave is computed once per load from the rows, the date of birth and the
         * email status.
         */
        data class Loaded(val items : List<UserVerificationUIModel>, val shouldEnableSave: Boolean) : UserVerificationViewState()
        data class Error(val errorKey: String) : UserVerificationViewState()
        /**
         * Carries the email the mutation was sent for, so the screen can show it with the message.
         */
        data class VerifiedEmail(val messageKey: String, val email: String) : UserVerificationViewState()
    }

    /*
     Group: Class Properties
     */

    private val _viewState = MutableLiveData<UserVerificationViewState>()
    val viewState: LiveData<UserVerificationViewState>
        get() = _viewState

    /**
     * Rebuilt on each successful load; prepareUserData only appends, so the clear before it keeps
     * rows from piling up.
     */
    private val items: MutableList<UserVerificationUIModel> = mutableListOf()

    /*
     Group: Class Functions
     */

    init {
        // Observers see Loading before any query has been started.
        _viewState.postValue(UserVerificationViewState.Loading)
    }

    // Group: Load methods

    fun loadCompletedRequirements(context: Context) {
        // Each reload shows Loading again until the query's success or error callback posts a new
        // state.
        _viewState.postValue(UserVerificationViewState.Loading)

        GraphQLProvider.query(
            ContextHelper.getActivityContext(context),
            CompleteVerificationRequirementsQuery(),
            { data ->
                items.clear()
                // Clearing before rebuilding means a second successful load yields the same rows
                // once, not twice.
                prepareUserData(data)
            },
            // The Error state ends the loading and its toast carries the server's message, else
            // the general error.
            { error ->
                _viewState.postValue(UserVerificationViewState.Error(error.localizedDescription ?: "gen_general_error"))
            },
        )
    }

    // Group: Verification

    fun verifyEmailAddress(context: Context, email: String) {
        // The mutation runs with the activity context, while the error dialog below is given the
        // context passed in.
        val activityContext = ContextHelper.getActivityContext(context)

        val mutation = UpdateEmailAddressMutation
            .builder()
            .input(
                UpdateEmailAddressInput
                    .builder()
                    .emailAddress(email)
                    .build()
            )
            .build()

        // On success the screen gets the "help_email_sent" key together with the submitted email.
        GraphQLProvider.mutate(
            activityContext,
            mutation,
            { result ->
                _viewState.postValue(
                    UserVerificationViewState.VerifiedEmail("help_email_sent", email)
                )
            },
            { error -> GraphQLProvider.showDialog(context, error) }
        )
    }

    /*
     Group: Helper Functions
     */

    private fun prepareUserData(data: CompleteVerificationRequirementsQuery.Data?) {
        // A missing data, viewer or account gives null here, so no email row is added and the
        // payout check below treats it as missing.
        val account = data?.viewer()?.account()
        // Stays false unless the account has an email and it is verified, and a false value keeps
        // save disabled.
        var hasCompletedProfileInfo = false

        // >>> EMAIL

        if (account?.email() != null) {
            // A verified email marks the row "gen_completed" with CS1; an unverified one shows
            // "gen_not_verified" with CS3.
            hasCompletedProfileInfo = account.email()!!.isVerified

            val emailUserFilledInfo = UserFilledInfo(
                R.drawable.ic_email,
                account.email()!!.emailAddress(),
                if (account.email()!!.isVerified) "gen_completed" else "gen_not_verified",
                if (account.email()!!.isVerified) R.color.CS1 else R.color.CS3
            )

            items.add(
                UserVerificationUIModel(
                    verificationType = UserVerificationType.EMAIL_INFO,
                    titleKey = "complete_verification_email_title",
                    descriptionKey = "complete_verification_email_expl",
                    inputCaptionKey = "gen_your_email",
                    actionKey = "add_product_add_email_button",
                    filledInfo = emailUserFilledInfo
                )
            )
        }

        // >>> Name

        val name = UserProvider.getInstance().currentUser.run { "$first_name $last_name" }

        // >>> STRIPE (KYC) + PAYOUT INFO

        val isKYCBasicInfoRequired = account?.kycStatus() == KYCStatus.BASIC_INFO_REQUIRED
        // No default bank account, or no account at all, counts as payout info still required.
        val isPayoutInfoRequired = account?.defaultBankAccount() == null
        // Example: KYC at BASIC_INFO_REQUIRED with no bank account gives one KYC_AND_PAYOUT row;
        // any other KYC status with no bank account gives a PAYOUT_INFO row; a bank account
        // present gives neither.
        if (isKYCBasicInfoRequired && isPayoutInfoRequired) {
            val stripePayoutFilledInfo = UserFilledInfo(
                R.drawable.ic_person,
                name,
                "gen_no_stripe_account",
                R.color.CS3
            )

            items.add(
                UserVerificationUIModel(
                    verificationType = UserVerificationType.KYC_AND_PAYOUT,
                    titleKey = "complete_verification_stripe_account_title",
                    descriptionKey = "complete_verification_stripe_account_expl",
                    inputCaptionKey = "complete_verification_address_and_payout_info",
                    actionKey = "",
                    filledInfo = stripePayoutFilledInfo
                )
            )

        // >>> PAYOUT INFO

        } else if (isPayoutInfoRequired) {
            val payoutFilledInfo = UserFilledInfo(
                R.drawable.ic_wallet,
                name,
                "payment_info_missing",
                R.color.CS3
            )

            items.add(
                UserVerificationUIModel(
                    verificationType = UserVerificationType.PAYOUT_INFO,
                    titleKey = "complete_verification_payout_title",
                    descriptionKey = "add_product_payout_details_expl",
                    inputCaptionKey = "gen_payout_details",
                    actionKey = "add_product_payout_details_button",
                    filledInfo = payoutFilledInfo
                )
            )
        }

        // Every row built above has filledInfo set, and all() is true on an empty list, so save
        // hinges on a known date of birth and a verified email; for example, a verified email and
        // a date of birth with no bank account still enable save.
        val shouldEnableSave = items.all { it.filledInfo != null } &&
                                account?.dateOfBirth() != null &&
                                hasCompletedProfileInfo

        _viewState.postValue(UserVerificationViewState.Loaded(items, shouldEnableSave))
    }
}
