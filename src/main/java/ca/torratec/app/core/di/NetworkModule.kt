/*
 * Assembles the OkHttp stack used by Retrofit and Apollo. A builder gets timeouts, connection
 * retry, a header network interceptor, Apollo client-awareness headers and optional body logging.
 * Two qualified singleton clients are built from it. The authenticated client adds an
 * AuthInterceptor over the shared preferences, and both clients add a SignatureInterceptor, keyed
 * by the package name, as a network interceptor.
 */
package ca.torratec.app.core.di

import android.content.Context
import android.content.SharedPreferences
import ca.torratec.app.core.di.qualifier.OkhttpClientWithAuthInterceptor
import ca.torratec.app.core.di.qualifier.OkhttpClientWithoutAuthInterceptor
import ca.torratec.app.core.network.interceptor.AuthInterceptor
import ca.torratec.app.core.network.interceptor.BasicHeaderInterceptor
import ca.torratec.app.core.network.interceptor.SignatureInterceptor
import com.apollographql.apollo.ApolloClientAwarenessInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * This module provides dependencies which are used to make network requests by all
 * network clients, such as Retrofit and Apollo. It contains OkHttpClient OkHttpClient.Builder and
 * interceptor related providers.
 */
@Module
object NetworkModule {

    /**
     * The limits are 15,000 ms (15 s) to connect and 20,000 ms (20 s) between reads; they are
     * converted to Long for the OkHttp API.
     */
    private const val CONNECT_TIMEOUT_MILLIS = 15000
    private const val READ_TIMEOUT_MILLIS = 20000

    /**
     * This is not scoped, so Hilt runs it for each client that asks. Each qualified client
     * therefore gets a fresh builder, and the AuthInterceptor added to one never reaches the
     * other.
     */
    @Provides
    fun provideOkhttpClientBuilder(
        shouldAddLoggingInterceptor: Boolean,
        appVersion: String,
        appVersionCode: Int,
        appId: String,
        headerInterceptor: BasicHeaderInterceptor
    ): OkHttpClient.Builder {
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(CONNECT_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            readTimeout(READ_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            networkInterceptors().add(headerInterceptor)
            // For example, appId "app", version "1.2" and code 5 yield the client name
            // "app-apollo-android" and the version "1.2-5".
            addInterceptor(ApolloClientAwarenessInterceptor("$appId-apollo-android", "$appVersion-$appVersionCode"))
            retryOnConnectionFailure(true)
        }

        // BODY logs the headers and full bodies of every request and response, so the injected
        // flag gates it.
        if (shouldAddLoggingInterceptor) {
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
                .apply(okHttpClientBuilder::addInterceptor)
        }
        return okHttpClientBuilder
    }

    @Provides
    @Singleton
    @OkhttpClientWithAuthInterceptor
    fun provideOkHttpClientWithAuthInterceptor(
        @ApplicationContext context: Context,
        builder: OkHttpClient.Builder,
        sharedPreferences: SharedPreferences
    ): OkHttpClient =
        builder
            .addInterceptor(AuthInterceptor(sharedPreferences))
            .addNetworkInterceptor(SignatureInterceptor(context.packageName))
            .build()

    @Provides
    @Singleton
    @OkhttpClientWithoutAuthInterceptor
    fun provideOkHttpClientWithoutAuthInterceptor(
        @ApplicationContext context: Context,
        builder: OkHttpClient.Builder
    ): OkHttpClient =
        builder
            .addNetworkInterceptor(SignatureInterceptor(context.packageName))
            .build()
}
