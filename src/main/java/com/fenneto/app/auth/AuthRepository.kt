/*
 * Keeps the access and refresh tokens, with their expiry times, in the key-value storage exposed
 * by Application, and renews the access token through a direct GraphQL call. The readers return a
 * token only while its stored expiry, in epoch milliseconds, is later than the current time.
 * refreshAccessToken reads the refresh token and serializes a refresh mutation to JSON with
 * provideRefreshMutationString. It posts that JSON through an OkHttp client carrying a
 * SignatureInterceptor, then parses the reply and saves both new tokens with storeTokens. Any
 * failure, including having no refresh token, is signalled on AuthState.refreshTokenFailedSubject
 * and yields null.
 */
package com.fenneto.app.auth

import ca.torratec.app.core.network.interceptor.SignatureInterceptor

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.json.InputFieldJsonWriter
import com.apollographql.apollo.api.internal.json.JsonWriter
import com.apollographql.apollo.response.OperationResponseParser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.Application
import com.fenneto.app.RefreshAccessTokenMutation
import com.fenneto.app.data.providers.AuthState
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.TokensResponse
import com.fenneto.app.type.RefreshAccessTokenInput
import com.fenneto.app.util.Environment

import kotlin.text.Charsets

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

object AuthRepository {

    /**
     * Storage keys; each token's expiry time is kept under its own key next to the token.
     */
    private const val ACCESS_TOKEN = "token"
    private const val ACCESS_TOKEN_EXPIRES = "token_e"

    const val REFRESH_TOKEN = "r_token"
    private const val REFRESH_TOKEN_EXPIRES = "r_token_e"

    /**
     * Measured in minutes: with 0.5, an access token counts as expiring once fewer than 30 whole
     * seconds remain.
     */
    private const val ACCESS_TOKEN_EXPIRY_MINUTES_THRESHOLD = 0.5

    /**
     * Returns null both when no token is stored and when its expiry is not strictly after now, so
     * callers cannot tell these two cases apart.
     */
    fun getAccessToken(): String? {
        val token = Application.getString(ACCESS_TOKEN)
        val expirationDate = getAccessTokenExpireDate()

        return if (token != null && expirationDate > System.currentTimeMillis()) {
            token
        } else {
            null
        }
    }

    private fun getAccessTokenExpireDate(): Long {
        return Application.getLong(ACCESS_TOKEN_EXPIRES)
    }

    private fun getRefreshTokenExpireDate(): Long {
        return Application.getLong(REFRESH_TOKEN_EXPIRES)
    }

    /**
     * Each expiry comes from the fragment's expiresAt millis; these are the values the getters and
     * expiry checks compare with the clock.
     */
    fun storeTokens(response: TokensResponse) {
        Application.set(ACCESS_TOKEN_EXPIRES, response.accessToken().expiresAt().millis)
        Application.set(ACCESS_TOKEN, response.accessToken().token())

        Application.set(REFRESH_TOKEN, response.refreshToken().token())
        Application.set(REFRESH_TOKEN_EXPIRES, response.refreshToken().expiresAt().millis)
    }

    fun getRefreshToken(): String? {
        val token = Application.getString(REFRESH_TOKEN)
        val expirationDate = getRefreshTokenExpireDate()

        return if (token != null && expirationDate > System.currentTimeMillis()) {
            token
        } else {
            null
        }
    }

    fun removeInvalidTokens() {
        Application.unset(ACCESS_TOKEN)
        Application.unset(ACCESS_TOKEN_EXPIRES)
        Application.unset(REFRESH_TOKEN)
        Application.unset(REFRESH_TOKEN_EXPIRES)
    }

    /**
     * Replaces only the token strings; the stored expiry times stay as they were.
     */
    fun storeRefreshedTokens(accessToken: String, refreshToken: String) {
        Application.set(ACCESS_TOKEN, accessToken)
        Application.set(REFRESH_TOKEN, refreshToken)
    }

    fun isAccessTokenExpiring(): Boolean {
        val expirationTime = getAccessTokenExpireDate() - System.currentTimeMillis()

        // The millisecond gap is divided by 1000 as a Long first, which drops partial seconds, and
        // then by 60.0. A gap of 29,999 ms gives 29 s, or 0.483 minutes, so the result is true. A
        // gap of 30,000 ms gives exactly 0.5, so the result is false. A past expiry gives a
        // negative value and also true.
        val unixTimeInMinutes = (expirationTime / 1000) / 60.0

        return unixTimeInMinutes < ACCESS_TOKEN_EXPIRY_MINUTES_THRESHOLD
    }

    /**
     * Requires both a stored refresh token and a future expiry, while isRefreshTokenExpired looks
     * only at the expiry time.
     */
    fun isRefreshTokenAvailable(): Boolean {
        return Application.isSet(REFRESH_TOKEN) && getRefreshTokenExpireDate() > System.currentTimeMillis()
    }

    fun isRefreshTokenExpired(): Boolean {
        return getRefreshTokenExpireDate() <= System.currentTimeMillis()
    }

    /**
     * Builds the JSON body of a GraphQL POST with operationName, query and variables. The
     * mutation's own marshaller fills the variables object through an InputFieldJsonWriter that
     * uses the app's scalar adapters.
     */
    private fun provideRefreshMutationString(mutation: RefreshAccessTokenMutation): String {
        val buffer = Buffer()
        val writer: JsonWriter = JsonWriter.of(buffer)
        val inputFieldWriter: InputFieldWriter = InputFieldJsonWriter(
            writer,
            ScalarTypeAdapters(GraphQLProvider.scalarTypeAdapters)
        )

        writer.apply {
            beginObject()
            name("operationName").value(mutation.name().name())
            name("query").value(mutation.queryDocument())
            name("variables")
            beginObject()
            mutation.variables().marshaller().marshal(inputFieldWriter)
            endObject()
            endObject()
        }

        // Closing the writer before the buffer is read flushes its pending output into the buffer.
        writer.close()

        return buffer.readString(Charsets.UTF_8)
    }

    fun refreshAccessToken(packageName: String) : String? {
        val refreshToken = getRefreshToken()
        var token: String? = null

        // Without a usable refresh token no request is sent and token stays null, which still
        // triggers the failure signal below.
        if (refreshToken != null) {
            val refreshTokenInput = RefreshAccessTokenInput.builder()
                .refreshTokenId(refreshToken)
                .build()

            val mutation = RefreshAccessTokenMutation.builder().input(refreshTokenInput).build()

            try {
                val body = provideRefreshMutationString(mutation)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
                val requestBuilder = Request.Builder()
                    .url(Environment.GRAPHQL_ENDPOINT)
                    .post(body)

                // The headers are computed from the finished body, so the body has to exist before
                // any header is added.
                for (pair in GraphQLProvider.getHeaders(body)) {
                    requestBuilder.addHeader(pair.key, pair.value)
                }

                // A new client is built for every refresh, with only the SignatureInterceptor
                // attached.
                val client = OkHttpClient.Builder()
                    .addInterceptor(SignatureInterceptor(packageName))
                    .build()

                // use closes the response whether or not parsing succeeds; a non-successful status
                // leaves token null.
                client.newCall(requestBuilder.build()).execute().use { response ->

                if (response.isSuccessful) {
                    val parser =
                        OperationResponseParser(
                            mutation,
                            mutation.responseFieldMapper(),
                            ScalarTypeAdapters(GraphQLProvider.scalarTypeAdapters)
                        )

                    val parsedResponse: Response<RefreshAccessTokenMutation.Data> =
                        parser.parse(response.body!!.source())

                    // A missing field anywhere along this chain makes !! throw, which the catch
                    // below records, so a partial reply counts as a failure and nothing is stored.
                    val accessToken =
                        parsedResponse.data?.refreshAccessToken()?.tokens()?.fragments()?.tokensResponse()?.accessToken()?.token()!!

                    val tokensResponse =
                        parsedResponse.data?.refreshAccessToken()?.tokens()?.fragments()?.tokensResponse()!!

                    // The access token is returned only after storeTokens has saved both tokens
                    // and their expiries.
                    storeTokens(tokensResponse)
                    token = accessToken
                }
                }
            } catch (e: Exception) {
                // Any exception from the network call or from parsing is printed and sent to
                // Crashlytics instead of reaching the caller.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Listeners receive true for every failed refresh, including the case where no refresh
        // token existed.
        if (token == null) {
            AuthState.refreshTokenFailedSubject.onNext(true)
        }

        return token
    }
}
