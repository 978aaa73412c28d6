/*
 * Loads the signed-in user and then the server translations for the splash screen, reporting each
 * outcome as a state on viewState. getUser compares the user's language and region with the
 * current TKManager locale, switches the locale if they differ, and posts UserLoaded saying
 * whether translations must be reloaded. getTranslations fetches for whatever locale TKManager
 * holds when it runs, so calling it before getUser has switched the locale fetches the old
 * language. Both calls run in viewModelScope, and a failure goes to mapException with no state
 * posted.
 */
package com.fenneto.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.torratec.app.core.domain.GetUserUseCase
import ca.torratec.app.core.event.EventHelper
import ca.torratec.app.core.manager.LegacyUserManager
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.repository.TranslationsRepository
import ca.torratec.app.core.viewmodel.BaseViewModel
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.launch
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val getUserUseCase: GetUserUseCase,
    private val userManager: LegacyUserManager,
    private val eventHelper: EventHelper,
    tkManager: TKManager
) : BaseViewModel(tkManager) {

    private val _viewState = MutableLiveData<SplashViewState>()
    val viewState: LiveData<SplashViewState>
        get() = _viewState

    fun getUser() {
        viewModelScope.launch {
            val result = getUserUseCase()
            when (result) {
                is Ok -> {
                    val user = result.value
                    // The locale key is language and region joined by an underscore, so language
                    // "fr" with regionCountry "CA" gives "fr_CA"; if the current locale is "en_CA"
                    // the locale is switched and true is posted.
                    if (user.language + "_" + user.regionCountry != tkManager.locale) {
                        tkManager.setupLocal(user.language + "_" + user.regionCountry)
                        _viewState.postValue(SplashViewState.UserLoaded(true))
                    } else {
                        _viewState.postValue(SplashViewState.UserLoaded(false))
                    }

                    // Runs on both branches, so the user is stored whether or not the locale
                    // changed.
                    userManager.setLoggedInUser(user)

                    //Set the user for all future events
                    eventHelper.setUser(user)
                }
                is Err -> result.error.mapException()
            }
        }
    }

    fun getTranslations(isUserLoaded: Boolean) {
        viewModelScope.launch {
            // Reads the locale at launch time, so it reflects any switch getUser has already made.
            val result = translationsRepository.getTranslations(tkManager.locale)
            when (result) {
                is Ok -> {
                    //Update the translations
                    tkManager.updateTranslations(result.value.translations ?: emptyMap())

                    //Keep a local version of the translations
                    tkManager.updateLocalTranslations(result.value.translations ?: emptyMap(), result.value.latest_update ?: "")

                    // The flag is passed through unchanged from the caller, letting the observer
                    // know whether this load followed a locale switch.
                    _viewState.postValue(SplashViewState.TranslationLoaded(isUserLoaded))
                }

                is Err -> result.error.mapException()
            }
        }
    }

    /**
     * Open base with two subclasses that observers tell apart by type.
     */
    open class SplashViewState {
        class TranslationLoaded(
            val isUserLoaded: Boolean
        ) : SplashViewState()

        class UserLoaded(
            val isReloadingTranslations: Boolean
        ) : SplashViewState()
    }
}
