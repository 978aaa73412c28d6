/*
 * Lists, opens, deletes, creates and edits saved searches through the repository, and reuses the
 * category and size state from the filter base. Each repository call subscribes on the io
 * scheduler, delivers on the main thread and registers its disposable with addToUnsubscribe.
 * Editing runs in order: itemSelectedToEdit stores an item, populateEditViewModelItems copies it
 * into the plain properties, and editSearch sends them back under the stored id.
 */
package com.fenneto.app.viewmodels

import android.view.View

import androidx.lifecycle.MutableLiveData

import ca.torratec.app.designsystem.view.legacy.UWSelectItem

import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.filters.PRICE_SLIDER_MAX
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.fragment.SavedSearchItem
import com.fenneto.app.repositories.SavedSearchRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SavedSearchesViewModel @Inject constructor(
    private val repository: SavedSearchRepository
) : BaseFiltersViewModel() {
    val savedSearchList = MutableLiveData<List<SavedSearchItem>>()
    /**
     * Pairs the id returned by a delete with the adapter position that was passed in, so observers
     * can drop that row.
     */
    val searchDeleted = MutableLiveData<Pair<String?, Int?>>()
    val noResultsVisibility = MutableLiveData<Int>()
    var isEditMode: Boolean = false
    var selectedEditItem: SavedSearchItem? = null
    var notificationLevel: String = "REALTIME"
    var label = ""
    var query = ""
    /**
     * Both hold comma-joined strings, built in populateEditViewModelItems and sent unchanged by
     * add and edit.
     */
    var conditions = ""
    var colorIds = ""
    var minPrice: Int? = null
    var maxPrice: Int? = null
        set(value) {
            // A value above PRICE_SLIDER_MAX is stored as PRICE_SLIDER_MAX, and smaller values are
            // kept. Assigning null throws at the !! check.
            if (value!! > PRICE_SLIDER_MAX) {
                field = PRICE_SLIDER_MAX
            } else {
                field = value
            }
        }
    var onlyPickupPoints = false
    var includeUnisex = false

    fun loadSavedSearches() {
        // Failures reach an empty handler, so the list and visibility keep their last values.
        val disposable = repository.getSavedSearchList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                savedSearchList.value = it
                if (it.isEmpty()) {
                    noResultsVisibility.value = View.VISIBLE
                } else {
                    noResultsVisibility.value = View.GONE
                }
            }, { })

        addToUnsubscribe(disposable)
    }

    /**
     * Searches only the last loaded list, so nothing happens before loadSavedSearches delivers or
     * when the id is absent.
     */
    fun itemSelectedToView(searchId: String, callback: (Filters) -> Unit) {
        val savedSearch = savedSearchList.value?.find { it.id() == searchId }

        savedSearch?.let {
            callback(repository.mapDtoToDomainProductFilter(it))
        }
    }


    fun deleteSavedSearchItem(searchId: String, adapterPosition: Int) {
        val disposable = repository.deleteSearch(searchId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Null when the response data is absent; the position is passed on unchanged.
                val deletedSavedSearchId = it.data()?.deleteSavedSearch()?.deletedSavedSearchId()
                searchDeleted.value = Pair(deletedSavedSearchId, adapterPosition)
            }, { })

        addToUnsubscribe(disposable)
    }

    /**
     * A miss leaves edit mode and the selected item unchanged.
     */
    fun itemSelectedToEdit(searchId: String) {
        val savedSearch = savedSearchList.value?.find { it.id() == searchId }

        savedSearch?.let {
            isEditMode = true
            selectedEditItem = it
        }
    }

    /**
     * Must follow a successful itemSelectedToEdit, or the !! throws. Missing fields fall back: the
     * price range to 0 and PRICE_SLIDER_MAX, the flags to false, sizes to an empty list and text
     * lists to "". A missing query keeps the previous query.
     */
    fun populateEditViewModelItems() {
        val item = selectedEditItem!!
        label = item.label()
        item.query()?.let { query = it }
        notificationLevel = item.notificationLevel().rawValue()
        onlyPickupPoints = item.onlyPickUpPoints() ?: false
        includeUnisex = item.includeUnisex() ?: false
        // Restored sizes are marked selected, like items the user picked.
        sizes = item.sizes()?.map {
            UWSelectItem(it.title(), it.id(), true)
        }?.toMutableList() ?: mutableListOf()
        conditions = item.conditions()?.joinToString(",") ?: ""
        minPrice = item.minPrice()?.amount() ?: 0
        maxPrice = item.maxPrice()?.amount() ?: PRICE_SLIDER_MAX
        colorIds = item.colors()?.joinToString(",") { it.id() } ?: ""
        // This runs last and goes through the base setter, so restored sizes that do not fit the
        // category are cleared. A null lookup result leaves the category unchanged.
        item.category()?.let { category = StaticDataProvider.getCategoryById(it.id()) }
    }

    /**
     * The callback runs only when the response carries a savedSearchItem fragment.
     */
    fun addSavedSearch(callback: (Filters) -> Unit) {
        val disposable = repository.addSavedSearch(
            label,
            query,
            category?.id,
            sizes.map { it.id },
            includeUnisex,
            minPrice,
            maxPrice,
            colorIds,
            onlyPickupPoints,
            conditions,
            notificationLevel
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val response = it.data()
                val savedSearchItem = response?.addSavedSearch()?.savedSearch()?.fragments()?.savedSearchItem()
                savedSearchItem?.let { item ->
                    callback(repository.mapDtoToDomainProductFilter(item))
                }
            }, { })
        addToUnsubscribe(disposable)
    }

    /**
     * Uses the stored item's id to name the search to update; otherwise it works like
     * addSavedSearch.
     */
    fun editSearch(callback: (Filters) -> Unit) {
        val disposable = repository.editSavedSearch(
            selectedEditItem!!.id(),
            label,
            query,
            category?.id,
            sizes.map { it.id },
            includeUnisex,
            minPrice,
            maxPrice,
            colorIds,
            onlyPickupPoints,
            conditions,
            notificationLevel
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val response = it.data()
                val savedSearchItem = response?.updateSavedSearch()?.savedSearch()?.fragments()?.savedSearchItem()
                savedSearchItem?.let { item ->
                    callback(repository.mapDtoToDomainProductFilter(item))
                }
            }, { })
        addToUnsubscribe(disposable)
    }
}
