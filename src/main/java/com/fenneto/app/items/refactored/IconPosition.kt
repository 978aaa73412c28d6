/*
 * Selects how DescriptionItem constrains its icon against the title.
 */
package com.fenneto.app.items.refactored

enum class IconPosition {
    TOP,
    CENTER
}
