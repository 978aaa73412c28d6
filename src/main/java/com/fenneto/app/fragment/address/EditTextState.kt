package com.fenneto.app.fragment.address

/**
 * What one text field of the address form shows: its text, and whether an empty text is marked.
 */
data class EditTextState(val value: String, val showValidationError: Boolean)
