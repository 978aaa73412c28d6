/*
 * Shows the parcel types fetched over GraphQL as child items inside a container, with an error
 * label for parcel type validation. The query starts as soon as the item is built. On success, the
 * result is posted to the main thread and added to parcelSection. invalidate refreshes the label
 * from the subscription's error state and then the section. Pause and resume calls are passed on
 * to the section.
 */
package com.fenneto.app.fragment.addproduct

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.fenneto.app.ParcelTypesQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentSubscription
import com.fenneto.app.items.ParcelTypeItem
import com.fenneto.app.view.uwtext.UWTextView

class ParcelItem(
  parent: ViewGroup,
  private val subscription: FragmentSubscription
) :
  BaseItem(parent) {
  override val layout get() = R.layout.item_add_product_fragment_parcel

  /**
   * This section is filled asynchronously, so it is still empty if invalidate runs before the
   * query returns.
   */
  val parcelSection = Section()

  init {

    // Parcel types are queried once, when the item is built. A failure is shown, and nothing is
    // added.
    GraphQLProvider.client.query(ParcelTypesQuery.builder().build()).enqueue(object :
      ApolloCall.Callback<ParcelTypesQuery.Data>() {
      override fun onResponse(response: Response<ParcelTypesQuery.Data>) {
        // If data, viewer or parcelTypes is null, nothing is added and no error is shown.
        response.data?.viewer()?.parcelTypes()?.let { parcelTypes ->
          // Views may only be touched on the main thread
          Handler(Looper.getMainLooper()).post {
            for (type in parcelTypes) {
              // Each entry must carry a baseParcelType fragment, because the !! throws on a null
              // entry or fragment.
              parcelSection.add(
                ParcelTypeItem(
                  vg.findViewById<LinearLayout>(R.id.container),
                  subscription,
                  type?.fragments()?.baseParcelType()!!
                )
              )
            }
            // The section is refreshed once, after all types are added, so the new children pick
            // up the current state.
            parcelSection.invalidate()
          }
        }
      }

      override fun onFailure(e: ApolloException) {
        Handler(Looper.getMainLooper()).post {
          GraphQLProvider.showToast(vg.context, GraphQLProvider.UWError(e))
        }
      }
    })
  }

  override fun invalidate() {
    // The label is visible only when the state has an error and that error includes a parcelType
    // message. In every other case it is hidden, so an old message disappears once the errors
    // clear.
    if (subscription.state.hasError) {

      if (subscription.state.errors?.parcelType != null) {
        this.vg.findViewById<UWTextView>(R.id.parcelErrorLabel).apply {
          this.visibility = View.VISIBLE
          this.text = subscription.state.errors?.parcelType
        }
      } else {
        this.vg.findViewById<UWTextView>(R.id.parcelErrorLabel).apply {
          this.visibility = View.GONE
        }
      }
    } else {
      this.vg.findViewById<UWTextView>(R.id.parcelErrorLabel).apply {
        this.visibility = View.GONE
      }
    }

    // The section is refreshed on every call so each parcel type item reflects the latest state.
    parcelSection.invalidate()
  }

  override fun onPause() {
    super.onPause()
    parcelSection.onPause()
  }

  override fun onResume() {
    super.onResume()
    parcelSection.onResume()
  }
}
