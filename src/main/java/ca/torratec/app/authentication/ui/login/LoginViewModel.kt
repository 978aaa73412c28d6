/*
 * Three public methods each start one independent flow, and each flow ends by posting a single
 * LoginViewState. confirmEmail reads its inputs from navigation arguments in SavedStateHandle.
 * loginUser checks the fields locally before it calls the network. loginThirdPartyUser stores
 * tokens under the same preference keys that LaunchViewModel uses. Only the email login also
 * stores the address.
 */
package ca.torratec.app.authentication.ui.login

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ca.torratec.app.authentication.data.AuthMethod
import ca.torratec.app.authentication.data.TokenResponse
import ca.torratec.app.authentication.domain.LoginUseCase
import ca.torratec.app.authentication.domain.ThirdPartyLoginUseCase
import ca.torratec.app.core.domain.ConfirmEmailUseCase
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.util.Validation
import ca.torratec.app.core.viewmodel.BaseViewModel
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Handles email confirmation, email/password login and third-party login. Every successful login
 * stores the tokens before posting its state.
 */
class LoginViewModel @Inject constructor(
    tkManager: TKManager,
    private val loginUseCase: LoginUseCase,
    private val confirmEmailUseCase: ConfirmEmailUseCase,
    private val thirdPartyLoginUseCase: ThirdPartyLoginUseCase,
    private val stateHandle: SavedStateHandle,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel(tkManager) {

    /**
     * Written only from this class through postValue. Observers read it through viewState.
     */
    private var _viewState = MutableLiveData<LoginViewState>()
    val viewState: LiveData<LoginViewState>
        get() = _viewState

    fun confirmEmail() {
        // Both arguments must be present. If either is missing, the method returns silently, with
        // no coroutine and no posted state.
        val userId = stateHandle.get<String>("arg_user_id")
        val activationKey = stateHandle.get<String>("arg_activation_key")

        if (userId != null && activationKey != null) {
            viewModelScope.launch {
                // The success value is ignored. Any successful confirmation posts the EmailConfirm
                // object.
                confirmEmailUseCase(userId, activationKey).onSuccess {
                    _viewState.postValue(LoginViewState.EmailConfirm)
                }.onFailure {
                    it.mapException()?.let { message ->
                        _viewState.postValue(LoginViewState.Fail(message = message))
                    }
                }
            }
        }
    }

    fun loginUser(email: String, password: String) {
        if (email.isEmpty() || password.isEmpty()) {
            // The flags show which fields are blank. For example, email "" with password "x" gives
            // EmptyFields(true, false). This check runs before the syntax check, so a blank email
            // never produces InvalidEmail.
            _viewState.postValue(LoginViewState.EmptyFields(email.isEmpty(), password.isEmpty()))
        } else {
            // Check email syntax
            if (!Validation.validateEmail(email)) {
                _viewState.postValue(LoginViewState.InvalidEmail)
            } else {
                viewModelScope.launch {
                    // A non-null TokenResponse is saved and then reported as LoginSuccess with
                    // AuthMethod.EMAIL. A null value falls through to the general error.
                    loginUseCase(email, password).onSuccess {
                        it?.let {
                            with(sharedPreferences.edit()) {
                                putString("token", it.authToken.token)
                                putLong("token_e", it.authToken.expireAt.millis)
                                putString("r_token", it.refreshToken.token)
                                putLong("r_token_e", it.refreshToken.expireAt.millis)
                                // Only this flow saves the address under "email". Third-party
                                // logins leave that key unchanged.
                                putString("email", email)
                                apply()
                            }
                            _viewState.postValue(
                                LoginViewState.LoginSuccess(
                                    tokenResponse = it,
                                    thirdParty = AuthMethod.EMAIL
                                )
                            )
                        } ?: _viewState.postValue(
                            LoginViewState.Fail(
                                tkManager.getTranslation(
                                    "gen_general_error"
                                )
                            )
                        )
                    }.onFailure {
                        // When mapException returns null, no Fail is posted for that failure.
                        it.mapException()?.let { message ->
                            _viewState.postValue(LoginViewState.Fail(message = message))
                        }
                    }
                }
            }
        }
    }

    fun loginThirdPartyUser(token: String?, thirdParty: AuthMethod) {
        // The same guard as at launch: a null or empty provider token posts TokenInvalid without
        // calling the use case.
        if (token.isNullOrEmpty()) {
            _viewState.postValue(LoginViewState.TokenInvalid)

            return
        }

        viewModelScope.launch {
            thirdPartyLoginUseCase(thirdParty, token).onSuccess {
                // Unlike LaunchViewModel, this flow does not pass the result's isAccountExist on
                // to the state.
                it?.tokenResponse?.let { tokenResponse ->
                    with(sharedPreferences.edit()) {
                        putString("token", tokenResponse.authToken.token)
                        putLong("token_e", tokenResponse.authToken.expireAt.millis)
                        putString("r_token", tokenResponse.refreshToken.token)
                        putLong("r_token_e", tokenResponse.refreshToken.expireAt.millis)
                        apply()
                    }

                    _viewState.postValue(
                        LoginViewState.LoginSuccess(
                            tokenResponse = tokenResponse,
                            thirdParty = thirdParty
                        )
                    )
                }
                    ?: _viewState.postValue(
                        LoginViewState.Fail(
                            tkManager.getTranslation(
                                "gen_general_error"
                            )
                        )
                    )
            }.onFailure {
                it.mapException()?.let { message ->
                    _viewState.postValue(LoginViewState.Fail(message = message))
                }
            }
        }
    }

    /**
     * States are told apart by type. The object cases are singletons, and the class cases carry
     * data for the screen.
     */
    open class LoginViewState : BaseViewModelState() {
        object EmailConfirm : LoginViewState()
        class LoginSuccess(val tokenResponse: TokenResponse, val thirdParty: AuthMethod) :
            LoginViewState()

        class Fail(val message: String) : LoginViewState()
        /**
         * Keeping two separate flags lets the screen mark each blank field on its own.
         */
        class EmptyFields(val isEmailEmpty: Boolean, val isPasswordEmpty: Boolean) : LoginViewState()
        object InvalidEmail : LoginViewState()
        object TokenInvalid : LoginViewState()
    }
}
