/*
 * Holds the address screen's state as a Parcelable: loading and editing flags, an optional
 * Address, its id and several UI toggles. writeToParcel stores Booleans as 1/0 ints and the
 * address behind a presence marker. The Parcel constructor reads the fields back in the same
 * order, so any field added or moved must change in both places together.
 */
package com.fenneto.app.fragment.address

import android.os.Parcel
import android.os.Parcelable

data class State(
        val loading: Boolean,
        val editing: Boolean,
        val address: Address?,
        val addressId: String?,
        val setDefault : Boolean = false,
        val locationRequired : Boolean = false,
        val countryLocked: Boolean = false,
        val autoFillMessage: String? = null,
        val billingEnabled: Boolean = true,
        val currentRegion: String? = null,
        val showDefaultAddressComponent: Boolean = false,
        val showValidationError: Boolean = false
) : Parcelable {
    /**
     * Each read must line up with its write in writeToParcel; any shift in order puts values into
     * the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() !=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loading) 1 else 0)
        parcel.writeInt(if (editing) 1 else 0)
        // Writes 0 for a null address. Otherwise it writes 1 followed by the address's own data,
        // which the constructor checks before calling Address.CREATOR.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(addressId)
        parcel.writeInt(if (setDefault) 1 else 0)
        parcel.writeInt(if (locationRequired) 1 else 0)
        parcel.writeInt(if (countryLocked) 1 else 0)
        parcel.writeString(autoFillMessage)
        parcel.writeInt(if (billingEnabled) 1 else 0)
        parcel.writeString(currentRegion)
        parcel.writeInt(if (showDefaultAddressComponent) 1 else 0)
        parcel.writeInt(if (showValidationError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            return State(parcel)
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }

}
