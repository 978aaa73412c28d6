/*
 * Invokable use case that takes no arguments and returns AccountRepository.getUser's Result, a
 * User or an Exception, with no further handling.
 */
package ca.torratec.app.core.domain

import ca.torratec.app.core.data.model.legacy.User
import ca.torratec.app.core.repository.AccountRepository
import com.github.michaelbull.result.Result
import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(): Result<User, Exception> {
        return accountRepository.getUser()
    }

}
