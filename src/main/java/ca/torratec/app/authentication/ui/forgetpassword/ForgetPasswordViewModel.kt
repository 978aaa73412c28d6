/*
 * Checks an email and, if it passes, requests a password reset through the use case, posting the
 * outcome as a ForgetPasswordViewState to a LiveData. The checks run in order, empty first and
 * format second, and each posts its state and returns before the use case is reached. Only a
 * non-empty, valid email launches the coroutine.
 */
package ca.torratec.app.authentication.ui.forgetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.torratec.app.authentication.domain.ForgetPasswordUseCase
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.util.Validation
import ca.torratec.app.core.viewmodel.BaseViewModel
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgetPasswordViewModel @Inject constructor(
    tkManager: TKManager,
    private val forgetPasswordUseCase: ForgetPasswordUseCase
) : BaseViewModel(tkManager) {

    /**
     * Only this class writes states; viewState exposes the same object read-only.
     */
    private var _viewState: MutableLiveData<ForgetPasswordViewState> = MutableLiveData()

    val viewState: LiveData<ForgetPasswordViewState>
        get() = _viewState

    fun resetPassword(email: String) {
        val isEmailEmpty = email.isEmpty()

        if (isEmailEmpty) {
            _viewState.postValue(ForgetPasswordViewState.EmptyFields(isEmailEmpty))
            return
        }

        if (!Validation.validateEmail(email)) {
            _viewState.postValue(ForgetPasswordViewState.InvalidEmail)
            return
        }

        viewModelScope.launch {
            when (val result = forgetPasswordUseCase(email)) {
                is Ok -> {
                    // An Ok whose value is null still counts as failure and shows the translated
                    // general error.
                    if (result.value != null)
                        _viewState.postValue(ForgetPasswordViewState.ResetSuccess())
                    else
                        _viewState.postValue(ForgetPasswordViewState.Fail(tkManager.getTranslation("gen_general_error")))
                }
                is Err -> {
                    // When mapException gives null, nothing is posted and the screen keeps its
                    // last state.
                    result.error.mapException()?.let { ForgetPasswordViewState.Fail(it) }
                        ?.let { _viewState.postValue(it) }
                }
            }
        }
    }

    /**
     * ResetSuccess is a class, so each success posts a new instance, while InvalidEmail is a
     * single shared object.
     */
    open class ForgetPasswordViewState : BaseViewModelState() {
        class ResetSuccess : ForgetPasswordViewState()
        class Fail(val message: String) : ForgetPasswordViewState()
        class EmptyFields(val isEmailEmpty: Boolean) : ForgetPasswordViewState()
        object InvalidEmail : ForgetPasswordViewState()
    }
}
