/*
 * Wraps the saved-search data source: it reads the saved-search list from the query result, turns
 * one saved search into feed Filters, and builds the add, edit and delete mutation calls from form
 * values. Add and edit follow the same rules. Optional fields are set only when they are non-null
 * or non-empty, and comma-separated color and condition strings are split and trimmed. Every
 * result is an Observable passed through from the data source, and nothing is cached here.
 */
package com.fenneto.app.repositories

import com.apollographql.apollo.api.Response
import com.fenneto.app.AddSavedSearchMutation
import com.fenneto.app.DeleteSavedSearchMutation
import com.fenneto.app.EditSavedSearchMutation
import com.fenneto.app.SavedSearchesQuery
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.data.datasources.SavedSearchDataSource
import com.fenneto.app.filters.PRICE_SLIDER_MAX
import com.fenneto.app.fragment.SavedSearchItem
import com.fenneto.app.type.AddSavedSearchInput
import com.fenneto.app.type.NotificationLevel
import com.fenneto.app.type.ProductCondition
import com.fenneto.app.type.ProductFilters
import com.fenneto.app.type.UpdateSavedSearchInput
import io.reactivex.Observable
import javax.inject.Inject

class SavedSearchRepository @Inject constructor(
    private val dataSource: SavedSearchDataSource
) {

    /**
     * Emits one list for each emission of dataSource.allSavedSearches, with each node unwrapped to
     * its SavedSearchItem fragment in server order.
     */
    fun getSavedSearchList(): Observable<List<SavedSearchItem>> {
        return dataSource.allSavedSearches
            .map {
                it.data()?.viewer()?.savedSearchesConnection()!!.nodes()
            }
            .flatMap { list ->
                val fragments = mutableListOf<SavedSearchItem>()
                list.forEach { node: SavedSearchesQuery.Node -> fragments.add(node.fragments().savedSearchItem()) }
                Observable.just(fragments)
            }
    }

    /**
     * Copies a saved search's criteria into ProductFilters. Size and color lists keep only their
     * ids, and absent lists stay null.
     */
    fun mapDtoToDomainProductFilter(item: SavedSearchItem): Filters {
        return Filters(ProductFilters.builder()
            .categoryId(item.category()?.id())
            .conditions(item.conditions())
            .query(item.query())
            .sizeIds(item.sizes()?.map {it.id()})
            .includeUnisex(item.includeUnisex())
            .onlyPickUpPoints(item.onlyPickUpPoints())
            .minPrice(item.minPrice()?.let { it.amount() * 100 })
            .maxPrice(item.maxPrice()?.let { it.amount() * 100 })
            .countries(item.countries())
            .colorIds(item.colors()?.map {it.id()})
        )
    }
    fun deleteSearch(searchId: String): Observable<Response<DeleteSavedSearchMutation.Data>> {
        return dataSource.deleteSavedSearch(searchId)
    }
    /**
     * Label, pickup, unisex and notification level are always set on the input; every other field
     * is set only when it is given.
     */
    fun addSavedSearch(
        label: String,
        query: String,
        categoryId: String?,
        sizes: List<String>,
        includeUnisex: Boolean,
        minPrice: Int?,
        maxPrice: Int?,
        colorIds: String,
        onlyPickupPoints: Boolean,
        conditions: String,
        notificationLevel: String
    ): Observable<Response<AddSavedSearchMutation.Data>> {
        val input = AddSavedSearchInput.builder()
            .label(label)
            .onlyPickUpPoints(onlyPickupPoints)
            .includeUnisex(includeUnisex)
            .notificationLevel(NotificationLevel.valueOf(notificationLevel))
        if (minPrice != null)  {
            input.minPrice(minPrice)
        }
        if (maxPrice != null)  {
            input.maxPrice(maxPrice)
        }
        if (query.isNotEmpty()) {
            input.query(query)
        }
        if (sizes.isNotEmpty()) {
                input.sizeIds(
                    sizes
                )
        }
        if (categoryId != null) {
            input.categoryId(categoryId)
        }
        // Splits and trims comma-separated ids, so "12, 34" becomes ["12", "34"].
        if (colorIds.isNotEmpty()) {
            input.colorIds(
                colorIds.split(",").map {
                    it.trim()
                }
            )
        }
        // Each trimmed part must be a ProductCondition constant name; an unknown or empty part
        // throws IllegalArgumentException.
        if (conditions.isNotEmpty()) {
            input.conditions(
                conditions.split(",").map {
                    ProductCondition.valueOf(it.trim())
                }
            )
        }
        return dataSource.addSavedSearch(input.build())
    }

    /**
     * Follows the same field rules as addSavedSearch and adds the savedSearchId that picks which
     * search to update.
     */
    fun editSavedSearch(
        id: String,
        label: String,
        query: String,
        categoryId: String?,
        sizes: List<String>,
        includeUnisex: Boolean,
        minPrice: Int?,
        maxPrice: Int?,
        colorIds: String,
        onlyPickupPoints: Boolean,
        conditions: String,
        notificationLevel: String
    ): Observable<Response<EditSavedSearchMutation.Data>> {
        val input = UpdateSavedSearchInput.builder()
            .savedSearchId(id)
            .label(label)
            .onlyPickUpPoints(onlyPickupPoints)
            .includeUnisex(includeUnisex)
            .notificationLevel(NotificationLevel.valueOf(notificationLevel))
        if (minPrice != null)  {
            input.minPrice(minPrice)
        }
        // A max equal to PRICE_SLIDER_MAX is left unset, so the slider's top position sends no
        // upper price limit.
        if (maxPrice != null && maxPrice != PRICE_SLIDER_MAX)  {
            input.maxPrice(maxPrice)
        }
        if (query.isNotEmpty()) {
            input.query(query)
        }
        if (sizes.isNotEmpty()) {
            input.sizeIds(
                sizes
            )
        }
        if (categoryId != null) {
            input.categoryId(categoryId)
        }
        if (colorIds.isNotEmpty()) {
            input.colorIds(
                colorIds.split(",").map {
                    it.trim()
                }
            )
        }
        if (conditions.isNotEmpty()) {
            input.conditions(
                conditions.split(",").map {
                    ProductCondition.valueOf(it.trim())
                }
            )
        }
        return dataSource.editSavedSearch(input.build())
    }
}
