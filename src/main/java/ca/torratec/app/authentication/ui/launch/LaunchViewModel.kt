/*
 * Turns a third-party sign-in token into app tokens when the app starts, and reports the result
 * through viewState. loginThirdPartyUser rejects a missing token at once. Otherwise it calls
 * ThirdPartyLoginUseCase in viewModelScope. On success it writes the access and refresh tokens
 * with their expiry times to SharedPreferences, then posts LoginSuccess. A result that carries no
 * tokens becomes a translated general error, and a failed call becomes a mapped error message.
 */
package ca.torratec.app.authentication.ui.launch

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.torratec.app.authentication.data.AuthMethod
import ca.torratec.app.authentication.data.TokenResponse
import ca.torratec.app.authentication.domain.ThirdPartyLoginUseCase
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.viewmodel.BaseViewModel
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.launch

class LaunchViewModel @Inject constructor(
    tkManager: TKManager,
    private val thirdPartyLoginUseCase: ThirdPartyLoginUseCase,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel(tkManager = tkManager) {
    /**
     * Only this class writes to the mutable backing field. Observers get the read-only viewState.
     * Because postValue hands values to the main thread, several quick posts can reach observers
     * as only the last one.
     */
    private var _viewState = MutableLiveData<LaunchViewState>()
    val viewState: LiveData<LaunchViewState>
        get() = _viewState

    open class LaunchViewState : BaseViewModelState() {
        class LoginSuccess(
            val tokenResponse: TokenResponse,
            val isAccountExist: Boolean,
            val thirdParty: AuthMethod
        ) : LaunchViewState()

        class Fail(val message: String) : LaunchViewState()
        object TokenInvalid : LaunchViewState()
    }

    fun loginThirdPartyUser(token: String?, thirdParty: AuthMethod) {
        // A null or empty token posts TokenInvalid and returns without calling the use case.
        if (token.isNullOrEmpty()) {
            _viewState.postValue(LaunchViewState.TokenInvalid)

            return
        }

        viewModelScope.launch {
            thirdPartyLoginUseCase(thirdParty, token).onSuccess {
                // If the result or its tokenResponse is null, the elvis branch below posts Fail
                // with the "gen_general_error" translation instead.
                it?.tokenResponse?.let { tokenResponse ->
                    with(sharedPreferences.edit()) {
                        // Each token is stored with its expiry in epoch milliseconds under paired
                        // keys: token/token_e and r_token/r_token_e. apply() queues the write
                        // asynchronously, so LoginSuccess can be posted before the write reaches
                        // disk.
                        putString("token", tokenResponse.authToken.token)
                        putLong("token_e", tokenResponse.authToken.expireAt.millis)
                        putString("r_token", tokenResponse.refreshToken.token)
                        putLong("r_token_e", tokenResponse.refreshToken.expireAt.millis)
                        apply()
                    }

                    // A null isAccountExist on the result is reported as false.
                    _viewState.postValue(
                        LaunchViewState.LoginSuccess(
                            tokenResponse = tokenResponse,
                            isAccountExist = it?.isAccountExist ?: false,
                            thirdParty = thirdParty
                        )
                    )
                }
                    ?: _viewState.postValue(LaunchViewState.Fail(tkManager.getTranslation("gen_general_error")))
            }.onFailure {
                // When mapException returns null, nothing is posted, so the screen gets no state
                // for that failure.
                it.mapException()?.let { message ->
                    _viewState.postValue(LaunchViewState.Fail(message = message))
                }
            }
        }
    }
}
