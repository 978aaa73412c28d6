/*
 * Merges the base view model's unauthorised and version-outdated states into one viewState, and
 * keeps a session heartbeat running. runHeartbeat and pauseHeartbeat start and cancel a single IO
 * coroutine. Every five seconds it sends the current session id and UTM fields to the analytics
 * repository. When the server returns a different id, it tracks a session start and persists the
 * new id. SessionService and shared preferences hold the shared session state, and an exception
 * handler records failures and restarts the loop.
 */
package com.fenneto.app

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import ca.torratec.app.core.event.Event
import ca.torratec.app.core.event.EventHelper
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.repository.AnalyticsRepository
import ca.torratec.app.core.service.SessionService
import ca.torratec.app.core.viewmodel.BaseViewModel
import com.github.michaelbull.result.Ok
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val sharedPref: SharedPreferences,
    private val sessionService: SessionService,
    private val eventHelper: EventHelper,
    tkManager: TKManager
) : BaseViewModel(tkManager) {
    private val _viewState = MediatorLiveData<BaseViewModelState>()

    init {
        with(_viewState) {
            // Whichever source emits last decides viewState.
            addSource(viewStateUnauthorised) { _viewState.value = it }
            addSource(viewStateVersionOutdated) { _viewState.value = it }
        }
    }

    /**
     * Cancellation never reaches this handler, so pauseHeartbeat does not trigger a restart. Any
     * other failure, such as a thrown request, replaces the job with a fresh loop.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        heartbeatJob = createHeartbeatJob()
        heartbeatJob?.start()
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    val viewState: LiveData<BaseViewModelState>
        get() = _viewState

    private var heartbeatJob: Job? = null

    fun runHeartbeat() {
        // A null, cancelled or completed job is replaced, and a running one is kept, so repeated
        // calls never start two loops.
        if (heartbeatJob?.isActive != true) {
            heartbeatJob = createHeartbeatJob()
        }
        // launch already starts the coroutine, so this start is a no-op for a job created above.
        heartbeatJob?.start()
    }

    fun pauseHeartbeat() {
        heartbeatJob?.cancel()
    }

    private fun createHeartbeatJob(): Job {
        return viewModelScope.launch(Dispatchers.IO + handler) {
            while (isActive) {
                // The in-memory id comes first, then the persisted one. On a first install both
                // are null, and the server is expected to issue an id.
                val id = sessionService.sessionId ?: sharedPref.getString("sessionId", null)
                val heartbeatData = analyticsRepository.getHeartbeat(id, sessionService.campaign, sessionService.medium, sessionService.source)

                if (heartbeatData is Ok) {
                    sessionService.sessionId = heartbeatData.value.session_id

                    // For example, a null stored id and a returned id "abc" fire one event and
                    // save "abc". The next pass sends "abc", so nothing fires again.
                    if (id != sessionService.sessionId) {
                        eventHelper.trackEvent(Event.SESSION_STARTED, Bundle().apply {
                            putString("uw_session_id", sessionService.sessionId)
                        })

                        val sharedPrefEditor = sharedPref.edit()
                        sharedPrefEditor.putString("sessionId", sessionService.sessionId)
                        sharedPrefEditor.apply()
                    }

                    // Once the session service marks the UTM tags as sent, they are cleared and
                    // the flag is reset, so later heartbeats send nulls.
                    if (sessionService.utmTagsSent) {
                        sessionService.source = null
                        sessionService.medium = null
                        sessionService.campaign = null
                        sessionService.utmTagsSent = false
                    }
                }
                
                // The delay is cancellable, so pausing also stops the loop while it waits.
                delay(DELAY)
            }
        }
    }

    companion object {
        /**
         * Milliseconds waited after each request finishes, so the real period is 5 s plus the
         * request time.
         */
        private const val DELAY = 5000L
    }
}
