/*
 * Wraps four GraphQL mutations sent through the client without auth: login, third-party login,
 * password reset and signup. Each method builds its input, runs the mutation with execute, and
 * maps only the success value of the Result, so failures pass through as the Exception. Calls that
 * return tokens pass the tokens fragment through TokenMapper, so a missing tokens field at any
 * level gives a null TokenResponse rather than an error.
 */
package ca.torratec.app.authentication.data

import ca.torratec.app.core.di.qualifier.ApolloClientWithoutAuth
import ca.torratec.app.core.extension.execute
import ca.torratec.app.type.ForgotPasswordInput
import ca.torratec.app.type.LoginInput
import ca.torratec.app.type.RegisterAccountInput
import ca.torratec.app.type.ThirdPartyAuthInput
import ca.torratec.authentication.ForgotPasswordMutation
import ca.torratec.authentication.LoginMutation
import ca.torratec.authentication.RegisterMutation
import ca.torratec.authentication.ThirdPartyAuthMutation
import com.apollographql.apollo.ApolloClient
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject

class AuthenticationRepository @Inject constructor(
    @ApolloClientWithoutAuth private val apolloClient: ApolloClient,
    private val tokenMapper: TokenMapper
) {

    /**
     * Returns a null success value when the login payload or its tokens are absent; a failed
     * request surfaces as the Err side.
     */
    suspend fun loginUser(email: String, password: String): Result<TokenResponse?, Exception> {
        return apolloClient.mutate(
            LoginMutation.builder().input(
                LoginInput.builder()
                    .emailAddress(email)
                    .password(password)
                    .build()
            ).build()
        ).execute()
            .map {
                val tokensResponse = it.login()?.tokens()?.fragments()?.tokensResponse()
                tokenMapper.mapTokenResponse(tokensResponse)
            }
    }

    /**
     * The token is sent as the auth code along with the method's ThirdParty value, so loginMethod
     * must be one that carries one: FACEBOOK, APPLE or GOOGLE.
     */
    suspend fun thirdPartyLoginUser(
        loginMethod: AuthMethod,
        token: String
    ): Result<ThirdPartyLoginResponse?, Exception> {
        return apolloClient.mutate(
            ThirdPartyAuthMutation.builder().input(
                ThirdPartyAuthInput.builder()
                    .authCode(token).thirdParty(loginMethod.gqlThirdParty!!)
                    .build()
            ).build()
        ).execute().map {
            val tokensResponse = it.thirdPartyAuth()?.tokens()?.fragments()?.tokensResponse()
            // Tokens and the existing-account flag are read separately; a missing thirdPartyAuth
            // payload gives null tokens and false.
            ThirdPartyLoginResponse(
                tokenMapper.mapTokenResponse(tokensResponse),
                it.thirdPartyAuth()?.isExistingAccount ?: false
            )
        }
    }

    suspend fun resetPassword(email: String): Result<String?, Exception> {
        return apolloClient.mutate(
            ForgotPasswordMutation.builder().input(
                ForgotPasswordInput.builder().emailAddress(email).build()
            ).build()
        ).execute().map {
            // The success value is the email address the server returns, or null if the payload
            // omits it.
            it.forgotPassword()?.emailAddress()
        }
    }

    suspend fun signupUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Result<TokenResponse?, Exception> {
        return apolloClient.mutate(
            RegisterMutation.builder().input(
                RegisterAccountInput.builder().emailAddress(email)
                    .firstName(firstName)
                    .lastName(lastName)
                    .password(password)
                    .build()
            ).build()
        ).execute()
            .map {
                // Uses the same null-tolerant token path as loginUser, reading from the
                // registerAccount payload instead.
                val tokensResponse = it.registerAccount()?.tokens()?.fragments()?.tokensResponse()
                tokenMapper.mapTokenResponse(tokensResponse)
            }
    }
}
