package com.fenneto.app.viewmodels

import androidx.lifecycle.MutableLiveData
import com.fenneto.app.Application
import com.fenneto.app.UpdateEmailSubscriptionMutation
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.errorMessage
import com.fenneto.app.data.models.legacyapi.TranslationsWrapper
import com.fenneto.app.data.models.legacyapi.UserUpdate
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.UserUpdatedEvent
import com.fenneto.app.repositories.OnBoardingRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor(private val repository: OnBoardingRepository) : BaseViewModel() {

    /**
     * Starts as null, so observers get null before any real event arrives.
     */
    val userUpdateEvents: MutableLiveData<UserUpdatedEvent> = MutableLiveData<UserUpdatedEvent>().apply { value = null }
    /**
     * A null value means success, and a non-null value is an error message to show.
     */
    val apiCallEvent: MutableLiveData<String> = MutableLiveData<String>().apply { value = null }
    /**
     * Must be set before updateUserLanguage is called, because that method sends this value.
     */
    var language: String = ""


    fun init() {
        subscribeOnUserUpdate()
        repository.todoProgress.initialize()

    }

    private fun subscribeOnUserUpdate() {
        val disposable = repository.userUpdateEvents
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> userUpdateEvents.value = event }
        addToUnsubscribe(disposable)
    }

    fun finalizeUserPreferenceUpdate(callback: UWCallback<UserUpdate>) {
        repository.updateFinalUserPreferences(callback)
    }

    fun updateUser() {
        repository.updateCurrentUser()
    }

    fun updateUserLanguage(callback: () -> Unit) {
        repository.updateUserLanguage(language, object : UWCallback<UserUpdate>() {
            override fun success(response: UserUpdate?) {
                if (response != null && response.success) {
                    // The cached user's language changes only after the server reports success.
                    repository.getCurrentUser().language = language
                    UWText.resetLocale()
                    // Translations are reloaded for the new locale before static data is rebuilt,
                    // and the callback runs only after that rebuild.
                    UWText.setup(object : UWCallback<TranslationsWrapper>() {
                        override fun success(response: TranslationsWrapper?) {
                            StaticDataProvider.initialize(Application.getActivity()!!, null, {
                                apiCallEvent.value = null
                                callback()
                            }, { error ->
                                error.printStackTrace()
                                // Never null here: a null event means success to the observer.
                                apiCallEvent.value = error.localizedMessage ?: UWText.get("gen_general_error")
                                callback()
                            })
                        }
                    })
                } else {
                    // On this failed-update branch the callback is not called, so only observers
                    // of apiCallEvent find out.
                    apiCallEvent.value = response.errorMessage()
                }


            }
        })
    }

    fun toggleSubscription(
        isActivated: Boolean,
        success: (UpdateEmailSubscriptionMutation.Data) -> Unit = {},
        failure: (GraphQLProvider.UWError) -> Unit = {}
    ) {
        // The success and failure lambdas are passed through unchanged, and both default to doing
        // nothing.
        repository.updateNewsLetterPreferences(46, isActivated, success, failure)

    }

}
