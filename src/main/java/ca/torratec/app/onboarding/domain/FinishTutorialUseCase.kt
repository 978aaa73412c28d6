/*
 * Marks the account's tutorial as finished through AccountRepository and returns the repository's
 * Result unchanged, with failures as the error side.
 */
package ca.torratec.app.onboarding.domain

import ca.torratec.app.core.repository.AccountRepository
import com.github.michaelbull.result.Result
import javax.inject.Inject

class FinishTutorialUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(): Result<Boolean, Exception> = accountRepository.finishTutorial()

}
