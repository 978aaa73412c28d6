/*
 * Sends the given category ids to AccountRepository as the user's category preference and returns
 * its Result unchanged.
 */
package ca.torratec.app.onboarding.domain

import ca.torratec.app.core.repository.AccountRepository
import com.github.michaelbull.result.Result
import javax.inject.Inject

class UpdateUserCategoriesUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(ids: List<String>): Result<String?, Exception> =
        accountRepository.updateCategoryPreference(ids)

}
