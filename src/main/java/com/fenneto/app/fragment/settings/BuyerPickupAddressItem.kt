/*
 * Shows a saved address as a row which, when tapped, makes that address the default, turns on
 * buyer pickup and then leaves the screen. An address with coordinates goes straight to the
 * mark-default mutation. One without coordinates is first reverse-geocoded and then saved with its
 * new coordinates and the default flag in one update. Each server step runs only after the
 * previous one succeeds, and every ending hides the loading dialog shown at the start.
 */
package com.fenneto.app.fragment.settings

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.EnableBuyerPickupMutation
import com.fenneto.app.HomeActivity
import com.fenneto.app.MarkUserAddressAsDefaultMutation
import com.fenneto.app.R
import com.fenneto.app.UpdateUserAddressMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.LocationProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.type.LatLngInput
import com.fenneto.app.type.UpdateUserAddressInput
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BuyerPickupAddressItem(private val address: Address) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_locations_address
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // The add-address row shares this layout and hides the name and keys the label; a row it
        // leaves behind shows the address again.
        vh.containerView.findViewById<UWTextView>(R.id.name).visibility = View.VISIBLE
        vh.containerView.findViewById<UWTextView>(R.id.label).setKey(null)
        vh.containerView.findViewById<UWTextView>(R.id.name).text = address.fullName
        vh.containerView.findViewById<UWTextView>(R.id.label).text = address.label
        vh.containerView.findViewById<LinearLayout>(R.id.container).setOnClickListener {

            // Taps from any host other than the home activity are ignored, before the loading
            // dialog is shown.
            val activity = it.context as? HomeActivity ?: return@setOnClickListener
            activity.showLoadingDialog()

            // Used on both paths to show the failure message and hide the loading dialog.
            val errorCallback: (t: Throwable) -> Unit = { error ->
                Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
                activity.hideLoadingDialog()
            }

            if (address.location != null) {
                // Buyer pickup is enabled only after the address has become the default, and going
                // back happens only after both calls succeed.
                GraphQLProvider.mutate(activity, MarkUserAddressAsDefaultMutation(address.id!!), {
                    GraphQLProvider.mutate(activity, EnableBuyerPickupMutation(), {
                        activity.hideLoadingDialog()
                        activity.onBackPressed()
                    }, errorCallback)
                }, errorCallback)
            } else {
                // The address has no coordinates yet: resolve them first, then store them with the address
                LocationProvider.reverseGeocode(activity, address) { location ->
                    when (location) {
                        // When no location is found, nothing is sent to the server and the user
                        // gets a closeable message instead.
                        null -> {
                            activity.hideLoadingDialog()
                            MaterialDialog(activity)
                                    .message(text = UWText.get("shipping_location_not_found_err"))
                                    .negativeButton(text = UWText.get("gen_close"))
                                    .show()
                        }
                        else -> {
                            // This single update both stores the geocoded longitude and latitude
                            // and sets the address as default, taking the place of the
                            // mark-default mutation used on the other path.
                            GraphQLProvider.mutate(activity, UpdateUserAddressMutation(UpdateUserAddressInput.builder()
                                    .addressId(address.id!!)
                                    .isDefault(true)
                                    .location(LatLngInput.builder()
                                            .longitude(location.longitude)
                                            .latitude(location.latitude)
                                            .build())
                                    .build()), {
                                GraphQLProvider.mutate(activity, EnableBuyerPickupMutation(), {
                                    activity.hideLoadingDialog()
                                    activity.onBackPressed()
                                }, errorCallback)
                            }, errorCallback)
                        }
                    }
                }
            }
        }
    }

}
