/*
 * Runs GraphQL queries and mutations through the client under ApolloClientWithAuth and recovers
 * from an HTTP 401 by refreshing tokens once and retrying. refreshToken sends the stored "r_token"
 * through the client under ApolloClientWithoutAuth. On success it writes the new access and
 * refresh tokens and their expiry values into SharedPreferences before callMutation or callQuery
 * retries. Errors other than 401, and any failed refresh, reach the caller as Err.
 */
package ca.torratec.app.core.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import ca.torratec.app.RefreshAccessTokenMutation
import ca.torratec.app.core.di.qualifier.ApolloClientWithAuth
import ca.torratec.app.core.di.qualifier.ApolloClientWithoutAuth
import ca.torratec.app.core.exception.UWException
import ca.torratec.app.core.extension.execute
import ca.torratec.app.type.RefreshAccessTokenInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.exception.ApolloHttpException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import javax.inject.Inject

open class GraphQLHandler @Inject constructor(
    @ApolloClientWithAuth private val apolloClientWithAuth: ApolloClient,
    @ApolloClientWithoutAuth private val apolloClientWithoutAuth: ApolloClient,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * The returns inside the map and mapError lambdas are non-local because kotlin-result's map
     * and mapError are inline functions. A first Ok leaves callMutation at once, so the outer
     * mapError only runs when the first call failed.
     */
    suspend fun <D : Operation.Data, T : Any, V : Operation.Variables> callMutation(mutation: Mutation<D, T, V>): Result<T, Exception> {
        return apolloClientWithAuth.mutate(mutation).execute().map {
            return Ok(it)
        }.mapError { tFailure ->
            // On 401, refresh the access token and retry once
            if ((tFailure is ApolloHttpException && tFailure.code() == 401) ||
                (tFailure is UWException && tFailure.status == 401)
            ) {
                // A 401 is recognised either as an ApolloHttpException code or as a UWException
                // status. If the refresh succeeds, the mutation is sent again and its own result
                // is returned. If the refresh fails, the original 401 error is returned rather
                // than the refresh error.
                return refreshToken().map {
                    return apolloClientWithAuth.mutate(mutation).execute().map {
                        return Ok(it)
                    }.mapError {
                        return Err(it)
                    }
                }.mapError {
                    return Err(tFailure)
                }
            } else {
                return Err(tFailure)
            }
        }
    }

    suspend fun <D : Operation.Data, T : Any, V : Operation.Variables> callQuery(
        query: Query<D, T, V>, cachePolicy: HttpCachePolicy.Policy = HttpCachePolicy.NETWORK_ONLY
    ): Result<T, Exception> {
        return apolloClientWithAuth.query(query)
            .toBuilder()
            .httpCachePolicy(cachePolicy)
            .build()
            .execute().map {
                return Ok(it)
            }.mapError { tFailure ->
                // On 401, drop the stored access token, refresh it and retry once
                if ((tFailure is ApolloHttpException && tFailure.code() == 401) ||
                    (tFailure is UWException && tFailure.status == 401)
                ) {
                    // The old access token is removed before refreshing, so a failed refresh
                    // leaves no "token" value stored at all.
                    sharedPreferences.edit {
                        remove("token")
                    }
                    return refreshToken().map {
                        return apolloClientWithAuth.query(query).execute().map {
                            return Ok(it)
                        }.mapError {
                            return Err(it)
                        }
                    }.mapError {
                        return Err(tFailure)
                    }
                } else {
                    return Err(tFailure)
                }
            }
    }

    /**
     * When no refresh token is stored, an empty string is sent as refreshTokenId.
     */
    suspend fun refreshToken(): Result<RefreshAccessTokenMutation.Data, Exception> {
        return apolloClientWithoutAuth.mutate(
            RefreshAccessTokenMutation.builder().input(
                RefreshAccessTokenInput.builder()
                    .refreshTokenId(sharedPreferences.getString("r_token", "") ?: "")
                    .build()
            ).build()
        ).execute().map {
            // Tokens are saved only when every link of this nullable chain is present. Otherwise
            // nothing is written, yet the result is still Ok with the raw data, so a caller
            // retries with whatever token is already stored. Expiry values are stored as the
            // millis of each expiresAt under "token_e" and "r_token_e".
            it.refreshAccessToken()?.tokens()?.fragments()?.tokensResponse()?.let { tokensResponse ->
                sharedPreferences.edit {
                    putString(
                        "token", tokensResponse.accessToken().token()
                    )
                    putLong(
                        "token_e", tokensResponse.accessToken().expiresAt().millis
                    )
                    putString(
                        "r_token", tokensResponse.refreshToken().token()
                    )
                    putLong(
                        "r_token_e",
                        tokensResponse.refreshToken().expiresAt().millis
                    )
                }
            }
            return Ok(it)
        }.mapError {
            return Err(it)
        }
    }
}
