/*
 * Kinds of row tap, passed to the category item callbacks.
 */
package com.fenneto.app.category

enum class CategoryCallbackType {
    SELECT_PARENT,
    SHOW_CHILDREN
}
