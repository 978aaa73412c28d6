/*
 * Gives view models a shared way to turn caught exceptions into translated error text.
 * mapException picks the text by exception type. For HTTP 401 or 400, and for a UWException with
 * status 401, it returns null after posting to a LiveEvent in the companion object. Because that
 * event is shared by every view model, one observer can react to the unauthorised or
 * outdated-version case wherever it occurs.
 */
package ca.torratec.app.core.viewmodel

import androidx.lifecycle.ViewModel

import ca.torratec.app.core.exception.UWException
import ca.torratec.app.core.manager.TKManager

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

// Base class for the view models; maps exceptions into user-readable messages
open class BaseViewModel @Inject constructor(
    val tkManager: TKManager
) : ViewModel() {
    open class BaseViewModelState {
        object Unauthorised : BaseViewModelState()
        object VersionOutdated : BaseViewModelState()
    }

    companion object {
        // One-shot events shared by all view models
        private var _viewStateUnauthorised = LiveEvent<BaseViewModelState>()
        val viewStateUnauthorised get() = _viewStateUnauthorised
        private var _viewStateVersionOutdated = LiveEvent<BaseViewModelState>()
        val viewStateVersionOutdated get() = _viewStateVersionOutdated
    }

    /**
     * A null result means an event was posted and no message should be shown; for example, an
     * ApolloHttpException with code 400 posts VersionOutdated and yields null.
     */
    fun Exception.mapException(): String? {
        return run {
            when (this) {
                is ApolloNetworkException -> {
                    tkManager.getTranslation("gen_no_internet_err")
                }
                is ApolloHttpException -> {
                    when (code()) {
                        401 -> {
                            _viewStateUnauthorised.postValue(BaseViewModelState.Unauthorised)
                            // Because run is inline, this return leaves mapException itself rather
                            // than only the lambda.
                            return null
                        }
                        400 -> {
                            _viewStateVersionOutdated.postValue(BaseViewModelState.VersionOutdated)
                            return null
                        }
                        else ->
                            tkManager.getTranslation("gen_general_error")
                    }
                }
                is UWException -> {
                    if (status == 401) {
                        _viewStateUnauthorised.postValue(BaseViewModelState.Unauthorised)
                        return null
                    }
                    // Falls back to an empty string rather than null, so a message-less
                    // UWException is not confused with a posted event.
                    localizedMessage ?: ""
                }
                else -> {
                    tkManager.getTranslation("gen_general_error")
                }
            }
        }
    }
}
