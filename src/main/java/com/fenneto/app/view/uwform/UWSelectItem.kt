/*
 * Holds one selectable row's label, id and mutable selection flag.
 */
package com.fenneto.app.view.uwform

data class UWSelectItem(val label: String, val id: String, var selected: Boolean)
