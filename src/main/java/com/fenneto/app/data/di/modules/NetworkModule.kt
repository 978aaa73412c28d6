/*
 * Supplies shared networking objects to Dagger: a cached OkHttp client, a Retrofit instance with
 * Moshi and RxJava 2 adapters for the legacy endpoint, the UWEndPoint API built from it, an Apollo
 * client and several existing singletons. Every request through the client first passes a header
 * interceptor, then a logging interceptor. The authorization header comes from the stored username
 * and token and is cached in this module's two fields until that stored pair changes.
 */
package com.fenneto.app.data.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import android.util.Base64

import com.apollographql.apollo.ApolloClient
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.fenneto.app.Application
import com.fenneto.app.Installation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.SessionService
import com.fenneto.app.data.services.TodoProgress
import com.fenneto.app.data.services.UWEndPoint
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.refactor.base.SchedulerProvider
import com.fenneto.app.util.Environment

import dagger.Module
import dagger.Provides

import java.io.File
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
open class NetworkModule {
    /**
     * Built on the first call that finds a stored token, then reused by later calls while the
     * stored credentials stay the same.
     */
    private var authHeader: String? = null // Cached auth header
    private var authCredentials: String? = null // Credentials the cached header was built from

    @Provides
    @Singleton
    internal fun provideOkHttp(cache: Cache, httpLoggingInterceptor: HttpLoggingInterceptor, httpHeaderInterceptor: Interceptor): OkHttpClient {
        // Application interceptors run in the order added, so the header interceptor runs first
        // and the logging interceptor sees the finished headers; connect timeout is 15 s and read
        // timeout 20 s.
        return OkHttpClient.Builder()
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(httpHeaderInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .cache(cache)
                .build()
    }

    @Provides
    @Singleton
    internal fun provideApollo(): ApolloClient {
        return GraphQLProvider.getClient()
    }
    @Provides
    @Singleton
    internal fun provideCache(application: Application): Cache {
        val cacheDir = File(application.cacheDir, "http/")
        return Cache(cacheDir, 50 * 1024 * 1024) // 50 MB
    }
    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        // Bodies are converted with the Moshi instance below, call adapters let UWEndPoint methods
        // return RxJava 2 types, and relative paths resolve against the legacy API endpoint.
        return Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Environment.LEGACY_API_ENDPOINT)
                .build()
    }
    @Provides
    @Singleton
    internal fun moshi(): Moshi {
        // KotlinJsonAdapterFactory handles Kotlin classes by reflection, dates use RFC 3339 text
        // with null passed through, and UUIDs use the string adapter at the end of this module.
        return  Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(UUIDAdapter())
                .build()
    }
    @Provides
    @Singleton
    internal fun rxCallAdapter(schedulerProvider: SchedulerProvider): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.io())
    }
    @Provides
    @Singleton
    internal fun apiClient(retrofit: Retrofit): UWEndPoint {
        return retrofit.create(UWEndPoint::class.java)
    }
    @Provides
    internal fun httpInterceptor(app: Application): Interceptor {
        // Screen density is read once, when the interceptor is provided, and rounded to one
        // decimal; for example 2.625 gives round(26.25) = 26, so 2.6 and DPR "2.6", while 3.0 has
        // a zero fraction, so DPR "3".
        val density = Application.getAppContext().resources.displayMetrics.density
        val floatValue = Math.round(10 * density) / 10.0f
        val intValue = floatValue.toInt()
        val dpr = if (floatValue - intValue == 0.0f) intValue.toString() else floatValue.toString()
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()
                request.addHeader("User-Agent", "UWAndroid")
                request.addHeader("X-Platform", "android")
                // Locale, session id and event user id are read on every request, so changes reach
                // the next call; the session and event user headers are left out while their
                // values are null.
                val locale = UWText.getLocaleString()
                request.addHeader("X-Locale", locale)
                request.addHeader("X-Version", "5.4.1")
                request.addHeader("X-Device", "${Build.BRAND} ${Build.MODEL}  ${Build.VERSION.RELEASE}")
                request.addHeader("X-Device-ID", Installation.id(app.applicationContext))
                request.addHeader("DPR", dpr)
                val session = SessionService.sessionId
                if (session != null) {
                    request.addHeader("X-UW-Session-ID", session)
                }
                val user = UWEventHelper.eventUserId
                if (user != null) {
                    request.addHeader("X-Event-User-Id", user)
                }
                if (getAuthenticationHeader() != null) request.addHeader("Authorization", getAuthenticationHeader()!!)
                return chain.proceed(request.build())

            }
        }
    }
    @Provides
    internal fun loggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }
    @Provides
    @Singleton
    internal fun scheduler(): SchedulerProvider {
        return SchedulerProvider()
    }
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("uw", Context.MODE_PRIVATE)
    }
    /**
     * Rebuilds the header only when none is cached or the stored username:token pair differs from
     * the one it was built from; for username ann and token t1 the result is Basic YW5uOnQx. An
     * empty token leaves no header, so later calls keep checking storage. Synchronized because
     * interceptors run on OkHttp's worker threads and the two fields are updated together.
     */
    @Synchronized
    fun getAuthenticationHeader(): String? {
        val username = Application.getString("username")
        val token = Application.getString("token")
        if (authHeader == null || "$username:$token" != authCredentials) {
            authHeader = null
            if (TextUtils.isEmpty(token)) {
                authHeader = null
            } else {

                val credentials = "$username:$token"
                try {
                    val bytes = credentials.toByteArray(charset("UTF-8"))
                    // NO_WRAP keeps the encoded value on one line, since a line break is not
                    // allowed inside an HTTP header value.
                    val auth = Base64.encodeToString(bytes, Base64.NO_WRAP)
                    authHeader = String.format("Basic %s", auth)
                    authCredentials = credentials
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    return null
                }

            }
        }
        return authHeader
    }
    @Provides
    @Singleton
    internal fun provideUser() : UserProvider {
        // Exposes UserProvider.getInstance() to injection; as a Singleton binding it is fetched
        // once per component.
        return UserProvider.getInstance();
    }
    @Provides
    @Singleton
    internal fun provideTodoProgress() : TodoProgress {
        return TodoProgress.getInstance();
    }
    private class UUIDAdapter {
        @FromJson
        fun fromJson(string: String): UUID {
            return UUID.fromString(string)
        }

        @ToJson
        fun toJson(uuid: UUID): String {
            return uuid.toString()
        }
    }
}
