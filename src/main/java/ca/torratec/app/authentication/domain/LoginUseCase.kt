/*
 * Logs a user in by passing email and password to the authentication repository's login call and
 * returning its optional token response or exception unchanged.
 */
package ca.torratec.app.authentication.domain

import ca.torratec.app.authentication.data.AuthenticationRepository
import ca.torratec.app.authentication.data.TokenResponse
import com.github.michaelbull.result.Result
import javax.inject.Inject

class LoginUseCase @Inject constructor(private val authenticationRepository: AuthenticationRepository) {


    suspend operator fun invoke(email: String, password: String): Result<TokenResponse?, Exception> {
        return authenticationRepository.loginUser(email, password)
    }
}
