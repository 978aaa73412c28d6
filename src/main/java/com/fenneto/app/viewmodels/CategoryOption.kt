/*
 * Holds one selectable category row: id, title, optional icon and selection flag.
 */
package com.fenneto.app.viewmodels

import android.net.Uri

data class CategoryOption(
    val id: String,
    val title: String,
    var selected: Boolean,
    val icon: Uri?
)
