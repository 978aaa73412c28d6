/*
 * Empty sealed marker interface; Kotlin requires its implementations to be in this module and
 * package.
 */
package ca.torratec.app.designsystem.ui.item

sealed interface UIModel
