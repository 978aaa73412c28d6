/*
 * Exposes a single accessor through which callers obtain a TKManager.
 */
package ca.torratec.app.core.di.provider

import ca.torratec.app.core.manager.TKManager

interface ManagerEntryPoint {
    fun tkManager(): TKManager
}
