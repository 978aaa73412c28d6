/*
 * Drives the save button of an address form whose data lives in a shared Subscription state. A
 * click checks the address, turns loading on, may reverse-geocode the address, then sends an
 * update or an add mutation depending on the editing flag. On success it runs onAddressSave, may
 * also enable buyer pickup, and leaves the screen with the host activity's back press. Any failure
 * clears loading so the button works again, and stateChanged enables the button only while the
 * address is complete and nothing is loading.
 */
package com.fenneto.app.fragment.address

import android.content.Context
import android.view.ViewGroup
import ca.torratec.app.core.util.ContextHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.AddUserAddressMutation
import com.fenneto.app.EnableBuyerPickupMutation
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.UpdateUserAddressMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.LocationProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.type.AddUserAddressInput
import com.fenneto.app.type.Country
import com.fenneto.app.type.LatLngInput
import com.fenneto.app.type.UpdateUserAddressInput
import com.fenneto.app.view.UWButton

class FooterComponent(
    private val subscription: Subscription<State>,
    parent: ViewGroup,
    val activityContext: Context,
    private val onAddressSave: () -> Unit,
): Component(R.layout.item_address_footer, parent) {
    init {
        // The state is read once per click, and the nested callbacks below reuse this snapshot, so
        // locationRequired and editing keep their values from the moment of the click.
        vg.findViewById<UWButton>(R.id.saveButton).setOnClickListener { view ->
            val state = subscription.state
            val address = state.address
            // Ignoring clicks while loading stops a second request from starting before the first
            // one ends; with no address there is nothing to save.
            if (state.loading || address == null)
                return@setOnClickListener

            // An incomplete address only switches on the validation message and sends nothing.
            if(!address.isAllFilled) {
                subscription.reduce { it.copy(showValidationError = true) }
                return@setOnClickListener
            }

            subscription.reduce { it.copy(loading = true, showValidationError = false) }

            // This is an anonymous function, so the bare return below leaves only this callback
            // when the context is not a HomeActivity.
            val onSuccess = fun() {
                onAddressSave()

                // When a location was required, a second mutation follows the address save. The
                // screen closes only if that one also succeeds; its failure shows a toast rather
                // than a dialog and turns loading off.
                if(state.locationRequired) {
                    GraphQLProvider.mutate(
                        ContextHelper.getActivityContext(view.context),
                        EnableBuyerPickupMutation(),
                        success = {
                            val homeActivity = activityContext as? HomeActivity ?: return@mutate
                            homeActivity.hideLoadingDialog()
                            homeActivity.onBackPressed()
                        },
                        failure = {
                            GraphQLProvider.showToast(ContextHelper.getActivityContext(view.context), it)
                            subscription.reduce { it.copy(loading = false) }
                        }
                    )
                } else {
                    val homeActivity = activityContext as? HomeActivity ?: return
                    homeActivity.hideLoadingDialog()
                    homeActivity.onBackPressed()
                }
            }

            // Both address mutations share this failure handler, and clearing loading is what
            // makes the save button usable again.
            val onError = fun(err: GraphQLProvider.UWError) {
                GraphQLProvider.showDialog(ContextHelper.getActivityContext(view.context), err)
                subscription.reduce { it.copy(loading = false) }
            }

            val executeMutation = fun(address: Address) {
                // The parameter shadows the outer address, so the coordinates come from the copy
                // passed in, which holds either the geocoded location or null.
                val location = address.location?.let { LatLngInput.builder().latitude(address.location.latitude).longitude(address.location.longitude).build() }
                // Editing updates the stored record by its id and keeps the address's own default
                // flag. Adding reads setDefault from the current state at the moment the input is
                // built.
                if (state.editing) {
                    GraphQLProvider.mutate(
                        ContextHelper.getActivityContext(view.context),
                        UpdateUserAddressMutation(
                            UpdateUserAddressInput
                                .builder()
                                .addressId(address.id!!)
                                .name(address.fullName!!)
                                .line1(address.line1!!)
                                .line2(address.line2)
                                .postalCode(address.postalCode!!)
                                .city(address.city!!)
                                .country(Country.CA)
                                .isDefault(address.isDefault)
                                .location(location)
                                .regionId(address.region)
                                .build()
                        ),
                        success = {
                            onSuccess()
                        },
                        failure = onError
                    )
                } else {
                    GraphQLProvider.mutate(
                        ContextHelper.getActivityContext(view.context),
                        AddUserAddressMutation(
                            AddUserAddressInput
                                .builder()
                                .name(address.fullName!!)
                                .line1(address.line1!!)
                                .postalCode(address.postalCode!!)
                                .line2(address.line2)
                                .city(address.city!!)
                                .isDefault(subscription.state.setDefault)
                                .location(location)
                                .country(Country.CA)
                                .regionId(address.region!!)
                                .build()
                        ),
                        success = {
                            onSuccess()
                        },
                        failure = onError
                    )
                }
            }

            if (state.locationRequired) {
                // Reverse geocoding is asynchronous, so the mutation runs only from its callback,
                // once the coordinates are known.
                LocationProvider.reverseGeocode(activityContext as HomeActivity, address) { location ->
                    if (location == null) {
                        // If no location is found, the save stops here: loading is cleared and a
                        // dialog tells the user, who can then edit the address and retry.
                        subscription.reduce { it.copy(loading = false) }
                        MaterialDialog(activityContext)
                            .message(text = UWText.get("shipping_location_not_found_err"))
                            .negativeButton(text = UWText.get("gen_close"))
                            .show()
                        return@reverseGeocode
                    }

                    val newAddress = address.copy(location = Address.Location(location.longitude, location.latitude))
                    // The geocoded address is written back into state before the mutation, so the
                    // form keeps the coordinates even if the save fails.
                    subscription.reduce { it.copy(address = newAddress) }

                    executeMutation(newAddress)
                }
            } else {
                // Without the location requirement, any stored coordinates are dropped and the
                // mutation gets a null location.
                executeMutation(address.copy(location = null))
            }
        }
    }

    override fun stateChanged() {
        val state = subscription.state
        // With no address the button is left as it was.
        val address = state.address ?: return
        vg.findViewById<UWButton>(R.id.saveButton).isEnabled = address.isAllFilled && !state.loading
    }
}
