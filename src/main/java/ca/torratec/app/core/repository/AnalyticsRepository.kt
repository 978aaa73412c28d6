/*
 * Wraps two legacy analytics GraphQL calls, a heartbeat query and a track-event mutation, both
 * sent through the client injected under ApolloClientWithoutAuth. Each public method builds its
 * operation from nullable arguments and runs it with execute(). On success, the matching private
 * mapToModel overload turns the payload into a model with Gson. Failures pass through unchanged as
 * Err.
 */
package ca.torratec.app.core.repository

import com.fenneto.app.LegacyHeartBeatQuery
import ca.torratec.app.LegacyTrackEventMutation
import ca.torratec.app.core.data.model.legacy.BaseModel
import ca.torratec.app.core.data.model.legacy.Heartbeat
import ca.torratec.app.core.di.qualifier.ApolloClientWithoutAuth
import ca.torratec.app.core.extension.execute
import com.apollographql.apollo.ApolloClient
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapBoth
import com.google.gson.Gson
import javax.inject.Inject

class AnalyticsRepository @Inject constructor(@ApolloClientWithoutAuth private val apolloClient: ApolloClient, private val gson: Gson) {

    /**
     * Null arguments go to the builder as they are, filling session_id, utm_campaign, utm_medium
     * and utm_source.
     */
    suspend fun getHeartbeat(
        previousSessionId: String?,
        campaign: String?,
        medium: String?,
        source: String?
    ): Result<Heartbeat, Exception> {
        return apolloClient.query(
            LegacyHeartBeatQuery.builder().session_id(previousSessionId).utm_campaign(campaign).utm_medium(medium)
                .utm_source(source).build()
        ).execute().mapBoth(success = {
            return@mapBoth Ok(mapToModel(it))
        }, failure = {
            return@mapBoth Err(it)
        })
    }

    suspend fun trackEvent(
        sessionId: String?,
        eventKey: String?,
        data: String?
    ): Result<BaseModel, Exception> {
        // The mapToModel overload is picked by the Data type of the result, so this call yields a
        // BaseModel rather than a Heartbeat.
        return apolloClient.mutate(
            LegacyTrackEventMutation.builder().data(data).session_id(sessionId).value(eventKey).build()
        ).execute().mapBoth(success = {
            return@mapBoth Ok(mapToModel(it))
        }, failure = {
            return@mapBoth Err(it)
        })
    }

    private fun mapToModel(data: LegacyHeartBeatQuery.Data): Heartbeat {
        return gson.fromJson(data.legacyHeartbeat(), Heartbeat::class.java)
    }

    private fun mapToModel(data: LegacyTrackEventMutation.Data): BaseModel {
        return gson.fromJson(data.legacyTrackEvent(), BaseModel::class.java)
    }
}
