/*
 * Immutable state holding only the time the confirmed outlet starts.
 */
package com.fenneto.app.fragment.addtooutlet

import org.joda.time.DateTime

data class ConfirmedState(val outletStartsOn: DateTime)
