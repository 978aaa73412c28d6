/*
 * Validates sign-up form input, then runs the sign-up use case in viewModelScope and reports each
 * outcome through viewState as a SignupViewState subtype. The user's buy or sell choice lives in
 * signUpIntent, which the view must set before calling signupUser, or the call stops at
 * NoIntentSelected. On a non-null success, the auth and refresh tokens and their expiry millis go
 * into SharedPreferences, SignupSuccess is posted, and an analytics event matching the intent is
 * tracked.
 */
package ca.torratec.app.authentication.ui.signup

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.torratec.app.authentication.data.AuthMethod
import ca.torratec.app.authentication.data.TokenResponse
import ca.torratec.app.authentication.domain.SignupUseCase
import ca.torratec.app.authentication.ui.signup.SignupViewModel.SignupViewState.EmptyFields
import ca.torratec.app.authentication.ui.signup.SignupViewModel.SignupViewState.Fail
import ca.torratec.app.authentication.ui.signup.SignupViewModel.SignupViewState.InvalidEmail
import ca.torratec.app.authentication.ui.signup.SignupViewModel.SignupViewState.NoIntentSelected
import ca.torratec.app.authentication.ui.signup.SignupViewModel.SignupViewState.SignupSuccess
import ca.torratec.app.core.event.Event
import ca.torratec.app.core.event.EventHelper
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.util.Validation
import ca.torratec.app.core.viewmodel.BaseViewModel
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignupViewModel @Inject constructor(
    tkManager: TKManager,
    private val signupUseCase: SignupUseCase,
    private val sharedPreferences: SharedPreferences,
    private val eventHelper: EventHelper
) : BaseViewModel(tkManager) {

    /**
     * Open so the nested outcome states can extend it.
     */
    open class SignupViewState : BaseViewModel.BaseViewModelState() {
        class SignupSuccess(
            val tokenResponse: TokenResponse,
            val authMethod: AuthMethod
        ) : SignupViewState()

        class Fail(val message: String) : SignupViewState()
        class EmptyFields(
            val isFirstNameEmpty: Boolean,
            val isLastNameEmpty: Boolean,
            val isEmailEmpty: Boolean,
            val isPasswordEmpty: Boolean
        ) : SignupViewState()

        object InvalidEmail : SignupViewState()
        object NoIntentSelected : SignupViewState()
    }

    enum class SignUpIntent(val value: Int) {
        BUY(value = 1),
        SELL(value = 2),
        BOTH(value = 3),
        UNDEFINED(value = 4);

        companion object {
            /**
             * Throws NoSuchElementException when no constant has the value, for example 0 or 5.
             */
            fun fromInt(value: Int): SignUpIntent = values().first { it.value == value }
            /**
             * UNDEFINED maps to null, so no event is tracked for it.
             */
            fun getEvent(intent: SignUpIntent): Event? {
                return when (intent) {
                    BUY -> Event.REGISTER_INTENT_BUYING
                    SELL -> Event.REGISTER_INTENT_SELLING
                    BOTH -> Event.REGISTER_INTENT_BOTH
                    else -> null
                }
            }
        }
    }

    private var _viewState = MutableLiveData<SignupViewState>()
    val viewState: LiveData<SignupViewState> get() = _viewState

    /**
     * signupUser refuses to proceed while this stays UNDEFINED, so the view must set it first.
     */
    var signUpIntent = SignUpIntent.UNDEFINED

    fun signupUser(firstName: String, lastname: String, email: String, password: String) {
        // A password of 1 to 5 characters also lands here, so a filled form with password "abc"
        // posts EmptyFields with all four flags false.
        if (firstName.isEmpty() || lastname.isEmpty() || email.isEmpty() || password.isEmpty() || password.length < 6) {
            _viewState.postValue(
                EmptyFields(
                    isFirstNameEmpty = firstName.isEmpty(),
                    isLastNameEmpty = lastname.isEmpty(),
                    isEmailEmpty = email.isEmpty(),
                    isPasswordEmpty = password.isEmpty()
                )
            )
            return
        }
        // Checks run in the order empty fields, email format, intent, and only the first failing
        // one is posted.
        if (!Validation.validateEmail(email)) {
            _viewState.postValue(InvalidEmail)
            return
        } else if (signUpIntent == SignUpIntent.UNDEFINED) {
            _viewState.postValue(NoIntentSelected)
            return
        }

        // postValue lets state be set off the main thread, and LiveData delivers only the latest
        // of several quick posts.
        viewModelScope.launch {
            signupUseCase.invoke(firstName, lastname, email, password).also { result ->
                result.onSuccess {
                    if (it != null) {
                        // edit from core-ktx applies asynchronously by default, and the tokens are
                        // stored before SignupSuccess is posted. token and token_e hold the auth
                        // token and its expiry millis, while r_token and r_token_e hold the
                        // refresh pair.
                        sharedPreferences.edit {
                            putString("token", it.authToken.token)
                            putLong("token_e", it.authToken.expireAt.millis)
                            putString("r_token", it.refreshToken.token)
                            putLong(
                                "r_token_e",
                                it.refreshToken.expireAt.millis
                            )
                        }
                        _viewState.postValue(SignupSuccess(it, AuthMethod.EMAIL))
                        SignUpIntent.getEvent(signUpIntent)?.let { event ->
                            eventHelper.trackEvent(event)
                        }
                    } else {
                        // A success carrying null is treated as a failure and shown with the
                        // generic translated error.
                        _viewState.postValue(Fail(tkManager.getTranslation("gen_general_error")))
                    }
                }.onFailure {
                    // When mapException gives null, nothing is posted and the view sees no change.
                    it.mapException()?.let { message ->
                        _viewState.postValue(Fail(message))
                    }
                }
            }
        }
    }
}
