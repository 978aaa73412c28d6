/*
 * Wraps an array of Apollo GraphQL errors in an exception whose message gives the error count and
 * lists each message by its index. Equality and hash code depend on the array contents, not on its
 * identity.
 */
package com.fenneto.app.helpers

import com.apollographql.apollo.api.Error

class ApolloApiException(val errors: Array<Error>) : Exception() {
  override val message: String
    get() = "Apollo request failed with ${errors.size} error(s):${format(errors)}\n"

  private fun format(errors: Array<Error>): String {
    val stringBuilder = StringBuilder()
    errors.forEachIndexed { index, error ->
      stringBuilder.append("\n\t#$index: ${error.message()}")
    }
    return stringBuilder.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class must match, so a subclass instance is never equal to this one.
    if (other?.javaClass != javaClass) return false

    other as ApolloApiException

    if (!errors.contentEquals(other.errors)) return false

    return true
  }

  override fun hashCode(): Int {
    return errors.contentHashCode()
  }
}
