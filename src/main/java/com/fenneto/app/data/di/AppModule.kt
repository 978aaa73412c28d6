package com.fenneto.app.data.di

import com.fenneto.app.util.Environment
import dagger.Module
import dagger.Provides

/**
 * These providers take no input. The GraphQL endpoint is the current environment's, which the
 * "graphql_override" setting can replace; the other values are fixed.
 */
@Module
object AppModule {

    @Provides
    fun provideGraphQLEndpoint(): String = Environment.GRAPHQL_ENDPOINT

    @Provides
    fun provideLegacyEndpoint(): String = "https://shop.example"

    @Provides
    fun provideAppId(): String = "ca.torratec.app"

    @Provides
    fun provideAppVersion(): String = "6.14.0"

    @Provides
    fun provideAppVersionCode(): Int = 476

    // Request logging is only enabled for debug build types
    @Provides
    fun provideShouldLoggingIntercept(): Boolean = "release".contains("debug")
}
