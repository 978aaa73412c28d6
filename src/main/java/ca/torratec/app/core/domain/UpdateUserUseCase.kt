/*
 * Invokable use case that forwards a map of string fields to AccountRepository.updateUser and
 * returns its Result, a nullable String or an Exception.
 */
package ca.torratec.app.core.domain

import ca.torratec.app.core.repository.AccountRepository
import com.github.michaelbull.result.Result
import java.util.HashMap
import javax.inject.Inject

class UpdateUserUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(userData: HashMap<String, String>): Result<String?, Exception> {
        return accountRepository.updateUser(userData)
    }

}
