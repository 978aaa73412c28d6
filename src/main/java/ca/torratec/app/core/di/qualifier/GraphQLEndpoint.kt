/*
 * Qualifier, kept in bytecode but not visible at runtime, for the GraphQL endpoint binding.
 */
package ca.torratec.app.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GraphQLEndpoint
