/*
 * Qualifier, retained in bytecode only, telling apart a second Apollo client binding of the same
 * type.
 */
package ca.torratec.app.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloClientWithoutAuth
