/*
 * Receives the result of the service-point search started by PickUpPointsItem and updates that
 * item's adapter on the main thread. Found points replace the spinner row. A response without data
 * clears the list, and so does a failure, provided an activity is available.
 */
package com.fenneto.app.fragment.addpickuppoint

import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.fenneto.app.Application
import ca.torratec.app.SearchServicePointsQuery

class ServicePointsCallback(private val pickUpPointsItem: PickUpPointsItem) : ApolloCall.Callback<SearchServicePointsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // If no activity is available, the clear is skipped and the spinner row stays.
        Application.getActivity()?.runOnUiThread {
            pickUpPointsItem.adapter.clear()
        }
    }

    override fun onResponse(response: Response<SearchServicePointsQuery.Data>) {
        // Posting to the main looper moves the adapter change onto the UI thread.
        Handler(Looper.getMainLooper()).post {
            (response.data?.searchServicePoints()
                    ?.map {
                        // Each hit becomes a row keyed by the service point's externalId, which a
                        // tap later stores as pickUpPointId.
                        pickUpPointsItem.PickUpPointItem(it.servicePoint().externalId(), it.servicePoint().name(), it.distance().amount(), it.servicePoint().address())
                    }?.let { pickUpPointsItem.adapter.update(it) }
                    ?: pickUpPointsItem.adapter.clear())
        }
    }
}
