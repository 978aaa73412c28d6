/*
 * Logs a user in through an external provider: the chosen auth method and the provider's token go
 * to the repository, whose optional third-party login response or exception is returned unchanged.
 */
package ca.torratec.app.authentication.domain

import ca.torratec.app.authentication.data.AuthMethod
import ca.torratec.app.authentication.data.AuthenticationRepository
import ca.torratec.app.authentication.data.ThirdPartyLoginResponse
import com.github.michaelbull.result.Result
import javax.inject.Inject

class ThirdPartyLoginUseCase @Inject constructor(private val authenticationRepository: AuthenticationRepository) {
    suspend operator fun invoke(loginMethod: AuthMethod, token: String): Result<ThirdPartyLoginResponse?, Exception> {
        return authenticationRepository.thirdPartyLoginUser(loginMethod, token)
    }

}
