package com.fenneto.app.data.di

import dagger.Module
import dagger.Provides

/**
 * These providers take no input, so every injection receives the same fixed endpoint and app
 * identity values.
 */
@Module
object AppModule {

    @Provides
    fun provideGraphQLEndpoint(): String = "https://api.shop.example/graphql"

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
