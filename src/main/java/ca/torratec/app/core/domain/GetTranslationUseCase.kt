/*
 * Invokable use case that passes a locale string to TranslationsRepository.getTranslations and
 * returns the resulting TranslationsWrapper or Exception as the repository gave it.
 */
package ca.torratec.app.core.domain

import ca.torratec.app.core.data.model.legacy.TranslationsWrapper
import ca.torratec.app.core.repository.TranslationsRepository
import com.github.michaelbull.result.Result
import javax.inject.Inject

class GetTranslationUseCase @Inject constructor(
    private val translationsRepository: TranslationsRepository
) {

    suspend operator fun invoke(locale: String): Result<TranslationsWrapper, Exception> {
        return translationsRepository.getTranslations(locale)
    }

}
