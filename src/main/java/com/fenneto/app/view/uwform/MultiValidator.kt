/*
 * Runs every validator, even after a failure; true only if all pass, or none are given.
 */
package com.fenneto.app.view.uwform

import ca.torratec.app.designsystem.view.legacy.Validatable

object MultiValidator {
    fun validate(vararg validatables: Validatable): Boolean {
        val results = validatables.map { it.validate {} }
        return results.all { result -> result }
    }
}
