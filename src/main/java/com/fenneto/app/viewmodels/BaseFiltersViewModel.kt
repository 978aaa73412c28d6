/*
 * Holds filter state shared by subclasses: a chosen category and a list of selected sizes, each
 * mirrored into LiveData. The sizes must stay valid for the category, and every size change
 * republishes a comma-joined label string.
 */
package com.fenneto.app.viewmodels

import androidx.lifecycle.MutableLiveData

import ca.torratec.app.designsystem.view.legacy.UWSelectItem

import com.fenneto.app.category.Category
import com.fenneto.app.data.providers.StaticDataProvider

import javax.inject.Inject

open class BaseFiltersViewModel @Inject constructor() : BaseViewModel() {
    var category: Category? = null
        set(value) {
            // A null assignment is ignored, so the previous category and sizes are kept.
            if (value != null) {
                field = value
                // If any selected size is not an option of the new category's size types, the
                // whole selection is cleared.
                if (sizes.map { s -> StaticDataProvider.sizeTypes.any { value.sizeTypeIds.contains(it.id()) && it.options().any { o -> o.id() == s.id } } }.contains(false))
                    resetSizes()

                categoryLiveData.value = value
            }
        }

    val categoryLiveData = MutableLiveData<Category>()
    val sizesLiveData: MutableLiveData<String> = MutableLiveData()
    var sizes: MutableList<UWSelectItem> = mutableListOf()

    private fun resetSizes() {
        sizes.clear()
        sizesLiveData.value = ""
    }

    fun addOrRemoveFromSizes(item: UWSelectItem) {
        // An unselected item toggles: it is removed if its id is already listed, otherwise added.
        // A selected item is always appended.
        if (!item.selected) {
            if (sizes.map { it.id }.contains(item.id)) {
                sizes.remove(sizes.find { it.id == item.id })
            } else {
                sizes.add(item)
            }
        } else {
            sizes.add(item)
        }

        // For labels "S" and "M" this publishes "S, M"; an empty list publishes "".
        sizesLiveData.value = if (sizes.isNotEmpty()) sizes.joinToString(", ") { it.label } else ""
    }
}
