/*
 * Qualifier, retained in bytecode only, separating the legacy endpoint binding from other endpoint
 * values.
 */
package ca.torratec.app.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LegacyEndpoint
