/*
 * Lets an object check itself and pass error text to a callback.
 */
package ca.torratec.app.designsystem.view.legacy

interface Validatable {

    fun validate(error: (String) -> Unit): Boolean
}
