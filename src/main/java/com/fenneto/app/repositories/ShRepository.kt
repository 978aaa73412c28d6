/*
 * Injectable repository that holds an ApolloClient for GraphQL calls.
 */
package com.fenneto.app.repositories

import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

class ShRepository @Inject constructor(
    private val service: ApolloClient
){

    fun userAnnouncementMutation() {

    }
}
