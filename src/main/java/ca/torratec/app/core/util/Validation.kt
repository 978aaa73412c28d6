/*
 * Checks that a whole string matches Android's built-in email pattern.
 */
package ca.torratec.app.core.util

import android.util.Patterns

object Validation {

    fun validateEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
