/*
 * Keeps the bank payout form's four fields in an immutable UI model that each update replaces with
 * a copy, then posts an Updated state whose save flag reflects whether every field is set. Saving
 * builds an add-bank-account mutation from the current model; success tracks an event and posts
 * SavePayoutInfo, while failure only shows a dialog and posts no state.
 */
package com.fenneto.app.payout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenneto.app.AddBankAccountMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.type.AddBankAccountInput

class PayoutInfoViewModel: ViewModel() {

    sealed class PayoutInfoViewState {
        data class Updated(val shouldEnableSave: Boolean) : PayoutInfoViewState()
        object SavePayoutInfo : PayoutInfoViewState()
        data class Error(val errorKey: String) : PayoutInfoViewState()
    }

    /**
     * Replaced as a whole on each update through copy, so changing one field keeps the values
     * already entered in the others.
     */
    private var uiModel = PayoutInfoUIModel()

    private val _viewState = MutableLiveData<PayoutInfoViewState>()
    val viewState: LiveData<PayoutInfoViewState> get() = _viewState

    init {
        // Posted at construction so an observer gets a save flag before any field is edited,
        // computed from the model's default values.
        _viewState.postValue(PayoutInfoViewState.Updated(shouldEnableSave = checkAllFilled()))
    }

    fun updateTransitNumber(number: String?) {
        uiModel = uiModel.copy(transitNumber = number)
        _viewState.postValue(PayoutInfoViewState.Updated(shouldEnableSave = checkAllFilled()))
    }

    fun updateInstitutionNumber(number: String?) {
        uiModel = uiModel.copy(institutionNumber = number)
        _viewState.postValue(PayoutInfoViewState.Updated(shouldEnableSave = checkAllFilled()))
    }

    fun updateAccountNumber(number: String?) {
        uiModel = uiModel.copy(accountNumber = number)
        _viewState.postValue(PayoutInfoViewState.Updated(shouldEnableSave = checkAllFilled()))
    }

    fun updateAccountHolderName(accountHolderName: String?) {
        uiModel = uiModel.copy(accountHolderName = accountHolderName)
        _viewState.postValue(PayoutInfoViewState.Updated(shouldEnableSave = checkAllFilled()))
    }

    /**
     * The account number must be non-null here, because the !! on it throws otherwise, so this
     * should only be reached once the save flag is true.
     */
    fun savePayoutInfo(context: Context) {
        GraphQLProvider.mutate(
            context,
            mutation = AddBankAccountMutation(
                AddBankAccountInput.builder()
                    .accountNumber(uiModel.accountNumber!!)
                    .routingNumber("${uiModel.transitNumber}${uiModel.institutionNumber}")
                    .accountHolderName(uiModel.accountHolderName)
                    .build()
            ),
            success = {
                UWEventHelper.trackEvent(Event.BANK_ACCOUNT_ADDED)
                _viewState.postValue(PayoutInfoViewState.SavePayoutInfo)
            },
            failure = { error ->
                GraphQLProvider.showDialog(context, error)
            }
        )
    }

    /**
     * Only null counts as missing, so an empty string still counts as filled and can enable save.
     */
    private fun checkAllFilled(): Boolean {
        return uiModel.transitNumber != null
                && uiModel.institutionNumber != null
                && uiModel.accountNumber != null
                && uiModel.accountHolderName != null
    }
}
