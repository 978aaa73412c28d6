/*
 * Builds the GraphQL clients. One shared builder carries the server URL, a disk HTTP cache and the
 * scalar adapters. Two qualified clients are built from it: one on the OkHttpClient with the auth
 * interceptor, and one on the client without it. The cache store is created once with the module
 * object, so every client built here writes to the same cache directory.
 */
package ca.torratec.app.core.di

import ca.torratec.app.core.apollo.DateAdapter
import ca.torratec.app.core.apollo.TimeAdapter
import ca.torratec.app.core.apollo.UriAdapter
import ca.torratec.app.core.di.qualifier.ApolloClientWithAuth
import ca.torratec.app.core.di.qualifier.ApolloClientWithoutAuth
import ca.torratec.app.core.di.qualifier.OkhttpClientWithAuthInterceptor
import ca.torratec.app.core.di.qualifier.OkhttpClientWithoutAuthInterceptor
import ca.torratec.app.type.CustomType
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
object ApolloModule {

    /**
     * This is the cache cap in bytes: 1024 × 1024 = 1,048,576, i.e. 1 MiB.
     */
    private const val size = 1024L * 1024L

    /**
     * This is apolloCache under the platform's temporary directory, which is the app's cache directory.
     */
    private val file: File = File(System.getProperty("java.io.tmpdir"), "apolloCache")

    private val cacheStore: DiskLruHttpCacheStore = DiskLruHttpCacheStore(file, size)

    /**
     * The builder is a singleton, so both qualified clients below start from this same instance,
     * and each sets its own OkHttpClient just before build. The DATE, TIMESTAMP and URL schema
     * scalars map to the adapters added here.
     */
    @Provides
    @Singleton
    fun provideApolloClientBuilder(endpoint: String): ApolloClient.Builder =
        ApolloClient.builder()
            .serverUrl(endpoint)
            .httpCache(ApolloHttpCache(cacheStore))
            .addCustomTypeAdapter(CustomType.DATE, DateAdapter())
            .addCustomTypeAdapter(CustomType.TIMESTAMP, TimeAdapter())
            .addCustomTypeAdapter(CustomType.URL, UriAdapter())

    @Provides
    @Singleton
    @ApolloClientWithAuth
    fun provideApolloClientWithAuth(@OkhttpClientWithAuthInterceptor okHttpClient: OkHttpClient, builder: ApolloClient.Builder): ApolloClient =
        builder
            .okHttpClient(okHttpClient)
            .build()

    @Provides
    @Singleton
    @ApolloClientWithoutAuth
    fun provideApolloClientWithoutAuth(@OkhttpClientWithoutAuthInterceptor okHttpClient: OkHttpClient, builder: ApolloClient.Builder): ApolloClient =
        builder
            .okHttpClient(okHttpClient)
            .build()
}
