package com.fenneto.app.refactor.utils

/**
 * The value a stream emits when only the emission matters, not what was emitted.
 */
object Ignore
