/*
 * Keeps a repeating heartbeat that sends the session id and any pending UTM tags through a legacy
 * GraphQL query. resume builds a single UWHandler on first use and runs it right away. Each run
 * schedules the next one after success or failure, and pause cancels the pending run. A successful
 * response can replace the session id, clear the sent UTM tags, mark the analytics handlers ready
 * and post badge counts. pause needs an earlier resume, because it dereferences handler with !!.
 */
package com.fenneto.app.data.services

import android.net.Uri
import android.os.Bundle
import android.util.Log
import ca.torratec.app.core.event.handler.AdjustHandler
import ca.torratec.app.core.event.handler.UWLyticsHandler
import com.fenneto.app.Application
import com.fenneto.app.LegacyHeartBeatQuery
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.Heartbeat
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.events.BadgeCountUpdateEvent
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.UWHandler
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.helpers.events.Platform
import org.greenrobot.eventbus.EventBus

object SessionService {
    private var handler: UWHandler? = null
    var sessionId: String? = null
        private set
    /**
     * Passed to runDelayed as the gap between heartbeats.
     */
    private const val DELAY = 5000
    private var source: String? = null
    private var medium: String? = null
    private var campaign: String? = null
    /**
     * Records that the current request carried UTM tags, so a successful response clears them and
     * they are not sent again.
     */
    private var utmTagsSent = false

    fun pause() {
        handler!!.cancelDelayed()
    }

    fun resume(uwLyticsHandler: UWLyticsHandler, adjustHandler: AdjustHandler) {
        // The handler is built once, so later resumes reuse the one capturing the first call's
        // uwLyticsHandler and adjustHandler.
        if (handler == null) {
            handler = object : UWHandler(this) {
                override fun run() {
                    if (source != null || medium != null || campaign != null)
                        utmTagsSent = true

                    // On the first beat after process start, sessionId is null, so the id
                    // persisted under "sessionId" is used instead.
                    val sesId = sessionId ?: Application.getString("sessionId")
                    val query = LegacyHeartBeatQuery.builder()
                        .session_id(sesId)
                        .utm_campaign(campaign)
                        .utm_medium(medium)
                        .utm_source(source)
                        .build()

                    GraphQLProvider.legacyQuery(
                        Application.getActivity(),
                        Heartbeat::class.java,
                        query,
                        { it.legacyHeartbeat() },
                        object : UWCallback<Heartbeat?>() {
                            override fun success(response: Heartbeat?) {
                                if (response != null && response.success) {
                                    sessionId = response.session_id
                                    // If the sessionId changed, it means it's a new session
                                    if (sesId != response.session_id) {
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "uw_session_id",
                                            sessionId
                                        )
                                        UWEventHelper.trackEvent(
                                            Event.SESSION_STARTED,
                                            bundle
                                        )
                                        Application.set("sessionId", response.session_id)
                                    }
                                    sessionId?.let { Log.i("HEARTBEAT", it) }

                                    if (utmTagsSent) {
                                        source = null
                                        medium = null
                                        campaign = null
                                        utmTagsSent = false
                                    }

                                    // Readiness is signalled to the platform handlers and to the
                                    // passed handlers on every successful beat, not only on the
                                    // first one.
                                    Platform.UWLYTICS.handler.ready()
                                    Platform.ADJUST.handler.ready()
                                    uwLyticsHandler.ready()
                                    adjustHandler.ready()

                                    // We pass the badge counts along to be set on the icons
                                    EventBus.getDefault().post(
                                        BadgeCountUpdateEvent(
                                            response.notifications,
                                            response.messages,
                                            null,
                                            null
                                        )
                                    )
                                }
                                // Rescheduling happens even when response is null or success is
                                // false, so the loop keeps going until pause.
                                handler!!.runDelayed(DELAY)
                            }

                            override fun failure() {
                                handler!!.runDelayed(DELAY)
                            }
                        }
                    )
                }
            }
        }
        // Every resume triggers an immediate beat, whether or not the handler was just created.
        handler!!.run()
    }

    /**
     * Replaces all three tags at once, so passing null clears a tag.
     */
    fun setUTMTags(source: String?, medium: String?, campaign: String?) {
        this.source = source
        this.medium = medium
        this.campaign = campaign
    }

    fun setUTMTags(uri: Uri) {
        try {
            val source = uri.getQueryParameter("utm_source")
            val medium = uri.getQueryParameter("utm_medium")
            val campaign = uri.getQueryParameter("utm_campaign")
            // A link with no UTM parameters keeps any tags set earlier instead of wiping them.
            if (source != null || medium != null || campaign != null)
                setUTMTags(source, medium, campaign)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
