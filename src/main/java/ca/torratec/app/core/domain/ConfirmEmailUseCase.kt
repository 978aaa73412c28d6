/*
 * Invokable use case that forwards a user id and activation key to AccountRepository.confirmEmail
 * and returns its Result unchanged.
 */
package ca.torratec.app.core.domain

import ca.torratec.app.core.repository.AccountRepository
import com.github.michaelbull.result.Result
import javax.inject.Inject

class ConfirmEmailUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(userId: String, activationKey: String): Result<String?, Exception> {
        return accountRepository.confirmEmail(userId, activationKey)
    }

}
