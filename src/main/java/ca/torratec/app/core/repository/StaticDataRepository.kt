/*
 * Fetches static data for a URI through a GraphQL query that prefers cached HTTP responses, and
 * converts a successful result with StaticDataMapper while errors pass through unchanged.
 */
package ca.torratec.app.core.repository

import android.net.Uri
import ca.torratec.app.StaticDataQuery
import ca.torratec.app.core.data.StaticDataResponse
import ca.torratec.app.core.repository.mapper.StaticDataMapper
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject

class StaticDataRepository @Inject constructor(
    private val graphQLHandler: GraphQLHandler,
    private val mapper: StaticDataMapper,
) {
    suspend fun getStaticData(uri: Uri?): Result<StaticDataResponse, Exception> {
        // A null uri is still queried, sent as an empty url string.
        val query = StaticDataQuery.builder().url(uri?.toString() ?: "").build()
        return graphQLHandler.callQuery(query, HttpCachePolicy.CACHE_FIRST)
            .map { mapper.invoke(it) }
    }
}
