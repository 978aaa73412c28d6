/*
 * Holds a selectable entry's label, its id and a mutable selection flag.
 */
package ca.torratec.app.designsystem.view.legacy

data class UWSelectItem(val label: String, val id: String, var selected: Boolean)
