/*
 * Contract that feeds CoreComponent, supplying app identity, version values, endpoint strings and
 * a logging flag.
 */
package ca.torratec.app.core.di.dependency

interface CoreModuleDependency {
    fun provideAppId(): String
    fun provideAppVersion(): String
    fun provideAppVersionCode(): Int
    fun provideGraphQLEndpoint(): String
    fun provideLegacyEndpoint(): String
    fun provideShouldLoggingIntercept(): Boolean
}
