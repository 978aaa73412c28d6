/*
 * Receives a possibly null provider credential and its AuthMethod for the backend.
 */
package ca.torratec.app.authentication.ui

import ca.torratec.app.authentication.data.AuthMethod

interface SignInResultsHandler {
    fun sendTokenToServer(token: String?, platform: AuthMethod)
}
