/*
 * Wraps the Apollo client so that saved-search reads and writes come back as RxJava 2 Observables
 * of Apollo Responses. One query lists all saved searches, and three mutations delete one by id or
 * add and edit one from the generated input types.
 */
package com.fenneto.app.data.datasources

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.fenneto.app.AddSavedSearchMutation
import com.fenneto.app.DeleteSavedSearchMutation
import com.fenneto.app.EditSavedSearchMutation
import com.fenneto.app.SavedSearchesQuery
import com.fenneto.app.type.AddSavedSearchInput
import com.fenneto.app.type.UpdateSavedSearchInput
import io.reactivex.Observable
import javax.inject.Inject

class SavedSearchDataSource @Inject
constructor(private val service: ApolloClient) {

    // This is a getter, so each access builds a new query call instead of sharing one stream.
    val allSavedSearches: Observable<Response<SavedSearchesQuery.Data>>
        get() = Rx2Apollo.from(service.query(SavedSearchesQuery()))

    fun deleteSavedSearch(searchId: String): Observable<Response<DeleteSavedSearchMutation.Data>> {
        return Rx2Apollo.from(service.mutate(DeleteSavedSearchMutation.builder().id(searchId).build()))
    }

    fun addSavedSearch(input: AddSavedSearchInput): Observable<Response<AddSavedSearchMutation.Data>> {
        return Rx2Apollo.from(service.mutate(AddSavedSearchMutation.builder().searchInput(input).build()))
    }

    fun editSavedSearch(input: UpdateSavedSearchInput): Observable<Response<EditSavedSearchMutation.Data>> {
        return Rx2Apollo.from(service.mutate(EditSavedSearchMutation.builder().searchInput(input).build()))
    }
}
