/*
 * Hands a password-reset request for one email to the authentication repository and returns its
 * result, an optional string or an exception, unchanged.
 */
package ca.torratec.app.authentication.domain

import ca.torratec.app.authentication.data.AuthenticationRepository
import com.github.michaelbull.result.Result
import javax.inject.Inject

class ForgetPasswordUseCase @Inject constructor(private val authenticationRepository: AuthenticationRepository) {


    suspend operator fun invoke(email: String): Result<String?, Exception> {
        return authenticationRepository.resetPassword(email)
    }
}
