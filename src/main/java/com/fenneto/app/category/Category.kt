package com.fenneto.app.category

import android.net.Uri

data class Category(
    val icon: Uri?,
    val id: String,
    var parent: Category? = null,
    val children: List<Category>?,
    val title: String,
    val isUnisex: Boolean,
    val sizeTypeIds: List<String>
) {
    /**
     * Prints only id and title, because the generated form would loop between parent and children.
     */
    override fun toString(): String {
        return "$id:$title"
    }

    /**
     * Leaves out parent, because the generated form would loop between parent and children.
     */
    override fun hashCode(): Int {
        return listOf(icon, id, children, title, isUnisex, sizeTypeIds).hashCode()
    }
}
