/*
 * Qualifier, kept in bytecode but not at runtime, for the app id binding.
 */
package ca.torratec.app.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppId
