/*
 * Loads the current user after authentication and reports it through a LiveData state. getUser
 * runs the user use case in viewModelScope. On success it aligns the translation manager's locale
 * with the user's language and region, posts a UserLoaded state carrying the caller's token,
 * new-user flag and auth method, and then stores the user in the legacy user manager and the event
 * helper. A failure is passed to the inherited mapException, and no UserLoaded state is posted.
 */
package ca.torratec.app.authentication.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.torratec.app.authentication.data.AuthMethod
import ca.torratec.app.authentication.data.TokenResponse
import ca.torratec.app.core.domain.GetUserUseCase
import ca.torratec.app.core.event.EventHelper
import ca.torratec.app.core.manager.LegacyUserManager
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.viewmodel.BaseViewModel
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.launch
import javax.inject.Inject

open class UserViewModel @Inject constructor(
    tkManager: TKManager,
    private val getUserUseCase: GetUserUseCase,
    private val userManager: LegacyUserManager,
    private val eventHelper: EventHelper
) : BaseViewModel(tkManager) {

    private var _viewState: MutableLiveData<UserViewState> = MutableLiveData()
    val viewState: LiveData<UserViewState>
        get() = _viewState

    /**
     * isNewUser defaults to false but thirdParty has no default, so a call that leaves out
     * isNewUser must pass thirdParty by name.
     */
    fun getUser(tokenResponse: TokenResponse, isNewUser: Boolean = false,  thirdParty:AuthMethod) {
        this.viewModelScope.launch {
            when (val result = getUserUseCase()) {
                is Ok -> {

                    // The locale key is language and region joined by an underscore, so "en" with
                    // "CA" gives "en_CA"; setupLocal runs only when that key differs from the
                    // current locale, and both branches then post the same state.
                    if (result.value.language + "_" + result.value.regionCountry != tkManager.locale) {
                        tkManager.setupLocal(result.value.language + "_" + result.value.regionCountry)
                        _viewState.postValue(
                            UserViewState.UserLoaded(
                                tokenResponse,
                                isNewUser,
                                thirdParty
                            )
                        )
                    } else {
                        _viewState.postValue(
                            UserViewState.UserLoaded(
                                tokenResponse,
                                isNewUser,
                                thirdParty
                            )
                        )

                    }
                    userManager.setLoggedInUser(result.value)
                    eventHelper.setUser(result.value)
                }
                is Err -> result.error.mapException()
            }
        }
    }

    open class UserViewState : BaseViewModelState() {
        data class UserLoaded(
            val tokenResponse: TokenResponse,
            val isNewUser: Boolean,
            val thirdParty: AuthMethod
        ) : UserViewState()

    }
}
