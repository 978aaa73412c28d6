/*
 * Holds the postal code typed on a screen and turns it into view states for the UI.
 * updatePostalCode stores the text in upper case and posts Update, which tells whether anything
 * was entered. createPartialAddress checks the stored code against a pattern. A matching code is
 * sent as a GraphQL mutation that posts SavePartialAddress on success; any other code posts
 * Invalid.
 */
package com.fenneto.app.postalcode

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenneto.app.CreatePartialAddressMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.type.AddPartialAddressInput

import java.util.Locale

class AddPostalCodeViewModel : ViewModel() {

    sealed class AddPostalCodeViewState {
        data class Update(val isFilled: Boolean) : AddPostalCodeViewState()
        object Invalid : AddPostalCodeViewState()
        object SavePartialAddress: AddPostalCodeViewState()
    }

    private val _viewState: MutableLiveData<AddPostalCodeViewState> = MutableLiveData()
    val viewState: LiveData<AddPostalCodeViewState>
        get() = _viewState

    var postalCode = ""

    fun updatePostalCode(postalCode: String?) {
        // A null input posts Update(false) but leaves the stored code as it was.
        postalCode?.let {
            this.postalCode = it.toUpperCase(Locale.ROOT)
            _viewState.postValue(AddPostalCodeViewState.Update(this.postalCode.isNotEmpty()))
        } ?: _viewState.postValue(AddPostalCodeViewState.Update(false))
    }

    fun createPartialAddress(context: Context) {
        // The whole string must match letter, digit, letter, optional whitespace, digit, letter,
        // digit, so "A1B 2C3" and "A1B2C3" pass and "A1B-2C3" fails.
        val postalCodeValidationRegExp =
            "[a-zA-Z]\\d[a-zA-Z]\\s?\\d[a-zA-Z]\\d"

        val regExp = Regex(postalCodeValidationRegExp)

        val matchResult = regExp.matches(postalCode)
        if (matchResult) {

            val partialAddressInput =
                AddPartialAddressInput.builder()
                    .postalCode(postalCode)
                    .build()

            val createPartialAddressMutation =
                CreatePartialAddressMutation(partialAddressInput)

            // On failure the error dialog is shown with the context passed in, and no view state
            // is posted.
            GraphQLProvider.mutate(
                context,
                createPartialAddressMutation,
                { _ ->
                    _viewState.postValue(AddPostalCodeViewState.SavePartialAddress)
                },
                { error ->
                    GraphQLProvider.showDialog(context, error)
                }
            )
        } else {
            _viewState.postValue(AddPostalCodeViewState.Invalid)
        }
    }

}
