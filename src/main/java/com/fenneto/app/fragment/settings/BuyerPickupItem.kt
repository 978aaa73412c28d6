/*
 * Shows the buyer-pickup row of the settings list with a switch that turns the option on or off on
 * the server. Switching off sends the disable mutation directly. Switching on opens a dialog
 * instead: with no address it offers to add one, and with an address it confirms it,
 * reverse-geocoding and saving coordinates first when the address has no location, then sends the
 * enable mutation. The mutable `enabled` flag is the shared state: bind reads it, the dialog's
 * dismiss handler resets the switch to it, and mutation success callbacks update it.
 */
package com.fenneto.app.fragment.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.fenneto.app.DisableBuyerPickupMutation
import com.fenneto.app.EnableBuyerPickupMutation
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.UpdateUserAddressMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.LocationProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.fragment.address.AddressFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.type.LatLngInput
import com.fenneto.app.type.UpdateUserAddressInput
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * `address` chooses which dialog branch is built, and `activityContext` is cast to HomeActivity
 * whenever a dialog action runs, so it must be one.
 */
internal class BuyerPickupItem(
        var enabled: Boolean,
        private val address: Address?,
        private val activityContext: Context
) : Item() {
    override fun getLayout(): Int = R.layout.item_shipper

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<View>(R.id.overlay).visibility = View.GONE
        // The switch starts from `enabled`, not from any earlier view state, so a recycled row
        // shows this item's value.
        vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isChecked = enabled
        vh.containerView.findViewById<UWTextView>(R.id.shippingMethodDescription).setKey("shipping_free_of_charge")
        vh.containerView.findViewById<UWTextView>(R.id.name).setKey("shipping_buyer_pickup")
        vh.containerView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_buyer_pick_up)

        // By the time this listener runs, isChecked already holds the toggled value, so checked
        // means the user is turning the option on.
        vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).setOnClickListener { v ->
            vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isEnabled = false

            if (vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isChecked) {
                val dialog = MaterialDialog(v.context).customView(R.layout.dialog_enable_buyer_pickup, dialogWrapContent = true)
                dialog.onDismiss {
                    // Dismissal puts the switch back to `enabled`. Closing with the secondary
                    // button therefore undoes the toggle, while paths that set `enabled = true`
                    // before dismissing keep it checked.
                    vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isChecked = enabled
                    vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isEnabled = true
                }
                dialog.show()

                populateDialog(dialog)
            } else {
                // The switch already shows unchecked, so success only unlocks it and records the
                // new state.
                GraphQLProvider.mutate(vh.itemView.context, DisableBuyerPickupMutation(), {
                    vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isEnabled = true
                    enabled = false
                }, {
                    Toast.makeText(v.context, it.message, Toast.LENGTH_SHORT).show()
                    vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isEnabled = true
                    // On failure the option is still on, so the switch is turned back on.
                    vh.containerView.findViewById<SwitchCompat>(R.id.checkBox).isChecked = true
                })
            }
        }
    }

    private fun populateDialog(dialog: MaterialDialog) {
        val customView = dialog.getCustomView() as ViewGroup

        customView.findViewById<UWButton>(R.id.secondaryButton).setOnClickListener {
            dialog.dismiss()
        }

        // Without an address, the address block is hidden and the primary button leads to creating
        // an address.
        if (address == null) {
            customView.findViewById<LinearLayout>(R.id.yourAddressContainer).visibility = View.GONE

            customView.findViewById<UWButton>(R.id.primaryButton).setKey("settings_add_home_address")
            customView.findViewById<UWButton>(R.id.primaryButton).setOnClickListener {
                // `enabled` is set before dismiss so the dismiss handler leaves the switch checked
                // while the user navigates away. No enable mutation is sent on this path.
                enabled = true
                dialog.dismiss()
                NavigationHelper.pushStackGoTo(activityContext as HomeActivity, AddressFragment.newAddressWithLocation())
            }
        } else {
            customView.findViewById<UWTextView>(R.id.fullName).text = address.fullName
            customView.findViewById<UWTextView>(R.id.addressLabel).text = address.label

            customView.findViewById<LinearLayout>(R.id.addressButton).setOnClickListener {
                // Same as above: the switch stays checked while the user changes the location,
                // without calling the server.
                enabled = true
                dialog.dismiss()
                NavigationHelper.pushStackGoTo(activityContext as HomeActivity, LocationSelectionFragment())
            }

            customView.findViewById<UWButton>(R.id.primaryButton).setKey("settings_confirm_address")
            customView.findViewById<UWButton>(R.id.primaryButton).setOnClickListener {
                // Locked against repeat sends. Each failure path in setAddressLocation and
                // enableBuyerPickup unlocks it again, and success dismisses the dialog.
                customView.findViewById<UWButton>(R.id.primaryButton).isEnabled = false
                // An address without coordinates must get them saved before pickup can be enabled.
                if (address.location == null) {
                    setAddressLocation(activityContext as HomeActivity, dialog, address)
                } else {
                    enableBuyerPickup(activityContext as HomeActivity, dialog)
                }
            }
        }
    }

    /**
     * Looks up coordinates for the address. If none are found, it shows an error dialog and
     * unlocks the primary button. Otherwise it saves the coordinates on the address and then
     * enables pickup.
     */
    private fun setAddressLocation(activity: HomeActivity, dialog: MaterialDialog, address: Address) {
        LocationProvider.reverseGeocode(activity, address) {
            if (it == null) {
                MaterialDialog(activity)
                        .message(text = UWText.get("shipping_location_not_found_err"))
                        .negativeButton(text = UWText.get("gen_close"))
                        .show()
                dialog.getCustomView().findViewById<UWButton>(R.id.primaryButton)?.isEnabled = true
            } else {
                // `address.id!!` throws if the address has no id.
                val mutation = UpdateUserAddressMutation(UpdateUserAddressInput.builder().addressId(address.id!!).location(LatLngInput.builder().longitude(it.longitude).latitude(it.latitude).build()).build())

                GraphQLProvider.mutate(activity, mutation, {
                    enableBuyerPickup(activity, dialog)
                }, {
                    GraphQLProvider.showToast(activity, it)
                    dialog.getCustomView().findViewById<UWButton>(R.id.primaryButton)?.isEnabled = true
                })
            }
        }
    }

    /**
     * On success, `enabled` is set before dismiss so the dismiss handler leaves the switch
     * checked. On failure, the dialog stays open with its primary button unlocked for a retry.
     */
    private fun enableBuyerPickup(activity: HomeActivity, dialog: MaterialDialog) {
        GraphQLProvider.mutate(activity, EnableBuyerPickupMutation(), {
            enabled = true
            dialog.dismiss()
        }, {
            GraphQLProvider.showToast(activity, it)
            dialog.getCustomView().findViewById<UWButton>(R.id.primaryButton)?.isEnabled = true
        })
    }
}
