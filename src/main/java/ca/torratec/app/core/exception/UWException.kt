/*
 * Exception built from an Apollo GraphQL error list: the first error's message becomes the cause,
 * and its extensions attribute supplies localizedDescription and status, which getLocalizedMessage
 * returns instead of the message.
 */
package ca.torratec.app.core.exception

import com.apollographql.apollo.api.Error

class UWException(throwable: Throwable? = null) : Exception(throwable) {

    var localizedDescription: String? = null
        private set

    var status: Int? = null
        private set

    /**
     * With an empty list, the cause has a null message and both fields stay null.
     */
    constructor(errors: List<Error>) : this(Throwable(errors.firstOrNull()?.message)) {
        errors.firstOrNull()?.customAttributes?.get("extensions")?.let { extensions ->
            (extensions as? Map<*, *>)?.asStringAnyMap()?.let { map ->
                (map["localizedDescription"] as? String)?.let {
                    this.localizedDescription = it
                }

                (map["status"] as? Number)?.let {
                    this.status = it.toInt()
                }
            }
        }
    }

    override fun getLocalizedMessage(): String? {
        return this.localizedDescription
    }

    private fun Map<*, *>.asStringAnyMap(): Map<String, Any>? {
        // Returns null if any key is not a String, and entries with null values are dropped.
        return if (keys.all { it is String }) {
            hashMapOf<String, Any>().apply {
                this@asStringAnyMap.keys.forEach { key ->
                    this@asStringAnyMap[key]?.let { value -> this[key as String] = value }
                }
            }
        } else {
            null
        }
    }
}
