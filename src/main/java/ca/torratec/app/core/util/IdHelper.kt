/*
 * Produces random non-negative Long IDs by clearing a UUID's sign bit.
 */
package ca.torratec.app.core.util

import java.util.UUID

object IdHelper {
    fun getRandomId(): Long = UUID.randomUUID().mostSignificantBits and 0x7fff_ffff_ffff_ffffL
}
