/*
 * Exception whose message is always the fixed key gen_no_internet_err.
 */
package ca.torratec.app.core.exception

class GeneralException() : Exception() {

    private val messageKey = "gen_no_internet_err"

    override val message: String
        get() {
            return messageKey
        }
}
