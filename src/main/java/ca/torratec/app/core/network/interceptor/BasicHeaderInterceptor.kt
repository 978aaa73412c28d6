/*
 * Adds device, app, locale, session and date headers to every request, plus a SHA-256 Digest of
 * the body. The Date, Content-Type and Digest headers it sets are among the headers
 * SignatureInterceptor reads and signs.
 */
package ca.torratec.app.core.network.interceptor

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.service.SessionService
import ca.torratec.app.core.util.Installation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class BasicHeaderInterceptor @Inject constructor(
    @ApplicationContext val context: Context,
    val appVersion: String,
    private val tkManager: TKManager,
    private val sessionService: SessionService,
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        val headersBuilder = originalRequest.headers.newBuilder()
        // `add` appends, so a Date header already on the request would remain alongside this one.
        // The other headers use `set`, which replaces.
        headersBuilder.add("Date", getDateHeaderValue())

        headersBuilder.set("User-Agent", "UWAndroid")
        headersBuilder.set("X-Platform", "android")
        headersBuilder.set("X-Version", appVersion)
        headersBuilder.set(
            "X-Device", arrayOf(
                Build.BRAND,
                Build.PRODUCT,
                Build.DEVICE,
                Build.MODEL,
                Build.BOARD
            ).joinToString(" ")
        )
        // An empty string is sent when no installation id is available.
        headersBuilder.set("X-Device-ID", Installation.id(context) ?: "")

        headersBuilder.set("X-Currency", "CAD")

        headersBuilder.set("DPR", getDPR())
        headersBuilder.set("X-Locale", tkManager.locale)

        // The session and user-id headers are only sent when those values exist.
        sessionService.sessionId?.let { headersBuilder.set("X-UW-Session-ID", it) }

        sharedPreferences.getString("userId", null)?.let { headersBuilder.set("X-Event-User-Id", it) }

        // The JSON content type is set even on requests without a body.
        headersBuilder.set("Content-Type","application/json; charset=utf-8")

        val buf = Buffer()
        val requestBody = chain.request().body
        // The body bytes feed the Digest; a request without a body is digested as empty bytes.
        requestBody?.writeTo(buf)

        // The header value is "sha-256=" followed by the single-line Base64 of the digest.
        headersBuilder.set("Digest", "sha-256=" + Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(buf.readByteArray()), Base64.NO_WRAP))

        return chain.proceed(
            builder
                .headers(headersBuilder.build())
                .build()
        )
    }

    /**
     * The density is rounded to one decimal place. For example, 2.625 becomes 26.25, rounds to 26,
     * and gives "2.6"; a density of 3.0 gives "3" with no decimal.
     */
    private fun getDPR(): String {
        val pixelDensity = (context.resources.displayMetrics.density * 10).roundToInt() / 10f
        return if (pixelDensity == pixelDensity.toInt().toFloat()) {
            pixelDensity.toInt().toString()
        } else {
            pixelDensity.toString()
        }
    }

    companion object {

        /**
         * The time is formatted in UTC with the US locale, so day and month names are always
         * English, for example "Mon, 05 Jan 2015 10:00:00 GMT".
         */
        fun getDateHeaderValue(): String {
            val dateTime = DateTime(DateTimeZone.UTC)
            return dateTime.toString(DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'").withLocale(Locale.US))
        }
    }

}
