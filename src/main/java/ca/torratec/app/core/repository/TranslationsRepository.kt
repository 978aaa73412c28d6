/*
 * Loads translations for a locale with an Apollo client that carries no auth, then parses the
 * legacy translations payload of a successful response into TranslationsWrapper with Gson. A
 * failure from execute stays on the error side of the Result and is never parsed.
 */
package ca.torratec.app.core.repository

import ca.torratec.app.LegacyGetTranslationsQuery
import ca.torratec.app.core.data.model.legacy.TranslationsWrapper
import ca.torratec.app.core.di.qualifier.ApolloClientWithoutAuth
import ca.torratec.app.core.extension.execute
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.google.gson.Gson
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

class TranslationsRepository @Inject constructor(
    @ApolloClientWithoutAuth private val apolloClient: ApolloClient,
    private val gson: Gson
) {

    suspend fun getTranslations(locale: String): Result<TranslationsWrapper, Exception> {
        val query = LegacyGetTranslationsQuery.builder().locale(locale).build()

        return apolloClient.query(query)
            .execute()
            .map { it.mapToModel() }
    }

    /**
     * Gson parses the payload returned by legacyTranslations() directly into a TranslationsWrapper
     * instance.
     */
    private fun LegacyGetTranslationsQuery.Data.mapToModel(): TranslationsWrapper =
        gson.fromJson(legacyTranslations(), TranslationsWrapper::class.java)
}
