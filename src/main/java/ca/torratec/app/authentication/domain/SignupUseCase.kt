/*
 * Registers a user by passing first name, last name, email and password, in that order, to the
 * repository's signup call and returning its optional token response or exception unchanged.
 */
package ca.torratec.app.authentication.domain

import ca.torratec.app.authentication.data.AuthenticationRepository
import ca.torratec.app.authentication.data.TokenResponse
import com.github.michaelbull.result.Result
import javax.inject.Inject

class SignupUseCase @Inject constructor(private val authenticationRepository: AuthenticationRepository) {

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Result<TokenResponse?, Exception> {
        return authenticationRepository.signupUser(firstName, lastName, email, password)
    }
}
