package com.fenneto.app.helpers

/**
 * The app's screens use the same weakly-held delayed runner as the core module.
 */
abstract class UWHandler(caller: Any) : ca.torratec.app.core.util.UWHandler(caller)
