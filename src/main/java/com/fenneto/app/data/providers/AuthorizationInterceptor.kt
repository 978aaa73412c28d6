/*
 * Adds an Authorization header with the stored access token to each outgoing OkHttp request, and
 * first starts a refresh when the token is close to expiry.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.Application
import com.fenneto.app.auth.AuthRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(signedRequest(chain.request()))
    }

    private fun signedRequest(request: Request): Request {
        val builder = request.newBuilder()

        // With no stored token the request passes through unchanged, with no header added.
        AuthRepository.getAccessToken()?.let { accessToken ->
            if (AuthRepository.isAccessTokenExpiring()) {
                AuthRepository.refreshAccessToken(Application.getAppContext().packageName)
            }

            builder.header("Authorization", accessToken)
        }

        return builder.build()
    }
}
