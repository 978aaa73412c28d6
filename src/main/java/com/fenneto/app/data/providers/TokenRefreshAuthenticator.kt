/*
 * Answers authentication challenges by refreshing the access token and retrying the request with
 * it, and gives up after repeated challenges.
 */
package com.fenneto.app.data.providers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.Application
import com.fenneto.app.auth.AuthRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Refreshes the access token.
 */
class TokenRefreshAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // The sequence counts this response plus each prior one, so on the fourth challenge in a
        // row the count is 4, retrying stops and the failure subject fires.
        return if (generateSequence(response) { it.priorResponse }.count() > 3) {
            AuthState.refreshTokenFailedSubject.onNext(true)
            // Returning null makes OkHttp hand the failed response to the caller instead of
            // retrying.
            null
        } else {
            createSignedRequest(response)
        }
    }

    /**
     * Synchronized so that concurrent challenges on this instance refresh the token one at a time.
     */
    @Synchronized
    private fun createSignedRequest(response: Response): Request? = try {
        when (val accessToken = AuthRepository.refreshAccessToken(Application.getAppContext().packageName)) {
            null -> {
                AuthState.refreshTokenFailedSubject.onNext(true)
                null

            }
            else -> response.request.newBuilder()
                .header("Authorization", accessToken)
                .build()
        }
    } catch (throwable: Throwable) {
        // An exception is logged and ends the retry without notifying refreshTokenFailedSubject.
        FirebaseCrashlytics.getInstance().recordException(throwable)
        throwable.printStackTrace()

        null
    }
}
