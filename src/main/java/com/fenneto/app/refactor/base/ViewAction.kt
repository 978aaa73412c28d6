package com.fenneto.app.refactor.base

/**
 * A one-off command from a presenter to its view (navigate, show a message), not part of the
 * rendered state.
 */
interface ViewAction
