/*
 * Runs validate on every Validatable, even after one fails, and returns whether all passed.
 */
package ca.torratec.app.designsystem.view.legacy

object MultiValidator {

    fun validate(vararg validatables: Validatable): Boolean {
        return validatables.map { it.validate {} }.all { it }
    }
}
