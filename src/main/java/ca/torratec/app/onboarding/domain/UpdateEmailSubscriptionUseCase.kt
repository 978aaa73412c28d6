/*
 * Sets one email subscription item active or inactive through AccountRepository and returns the
 * repository's Result, holding an optional string, unchanged.
 */
package ca.torratec.app.onboarding.domain

import ca.torratec.app.core.repository.AccountRepository
import com.github.michaelbull.result.Result
import javax.inject.Inject

class UpdateEmailSubscriptionUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(itemId: String, isActive: Boolean): Result<String?, Exception> =
        accountRepository.updateEmailSubscription(itemId, isActive)

}
