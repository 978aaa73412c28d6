/*
 * Qualifier, kept in bytecode but hidden from reflection, marking one OkHttp client binding.
 */
package ca.torratec.app.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OkhttpClientWithAuthInterceptor
