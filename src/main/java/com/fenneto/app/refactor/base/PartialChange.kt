package com.fenneto.app.refactor.base

/**
 * A change that a presenter's reducer folds into the current view state.
 */
interface PartialChange
