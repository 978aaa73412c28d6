/*
 * Binds one saved address to the shared address row and its details sheet, filling the sheet with
 * the full name, city and parcel icon. Edit opens the address form on the home activity's back
 * stack. Remove and mark-default first post an action to the screen's subject and then send the
 * matching server mutation.
 */
package com.fenneto.app.fragment.settings

import android.content.Context
import android.widget.ImageView
import ca.torratec.app.core.util.ContextHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenneto.app.DeleteUserAddressMutation
import com.fenneto.app.HomeActivity
import com.fenneto.app.MarkUserAddressAsDefaultMutation
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.fragment.address.AddressFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.uwtext.UWTextView
import io.reactivex.subjects.Subject

/**
 * The id, full name and label are force-unwrapped, so building an item from an address missing any
 * of them throws; the name becomes the upper label and the label the lower one.
 */
class AddressItem(val address: Address, private val subject: Subject<AddressesFragment.FragmentAction>) : BaseAddressItem(address.id!!, address.isDefault, address.fullName!!, address.label!!) {

    override fun populateDialog(dialog: BottomSheetDialog) {
        dialog.findViewById<UWTextView>(R.id.primaryContent)!!.text = address.fullName
        dialog.findViewById<UWTextView>(R.id.secondaryContent)!!.text = address.city
        dialog.findViewById<ImageView>(R.id.dialogIcon)!!.setImageResource(R.drawable.ic_parcel_home)
    }

    override fun edit(context: Context) {
        // Any other host context leaves the edit tap without effect.
        if (ContextHelper.getActivityContext(context) is HomeActivity) {
            val activity = ContextHelper.getActivityContext(context) as HomeActivity
            NavigationHelper.pushStackGoTo(activity, AddressFragment.editAddress(address))
        }
    }
    override fun remove(context: Context) {
        // The action is posted before the mutation is sent and no result is awaited here, so the
        // list changes at once whatever the server replies.
        subject.onNext(AddressesFragment.FragmentAction.RemoveAddress(addressId))
        GraphQLProvider.mutate(DeleteUserAddressMutation(addressId))
    }
    override fun markDefault(context: Context) {
        subject.onNext(AddressesFragment.FragmentAction.DefaultAddress(addressId))
        GraphQLProvider.mutate(MarkUserAddressAsDefaultMutation(addressId))
    }
    override fun dialogTitleKey(): String = "settings_address"
}
