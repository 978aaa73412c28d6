/*
 * Qualifier, kept in bytecode but hidden from reflection, separating one Apollo client binding.
 */
package ca.torratec.app.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloClientWithAuth
