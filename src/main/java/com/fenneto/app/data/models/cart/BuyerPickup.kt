/*
 * A parcelable pickup option holding a distance and a label, written and read by hand.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable

data class BuyerPickup(
    val distance: Double,
    val label: String
) : Parcelable {
    /**
     * The write order must match createFromParcel: distance first, then label.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distance)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyerPickup> {
        override fun createFromParcel(parcel: Parcel): BuyerPickup {
            // Label is non-null, so a null string read back at this position throws.
            return BuyerPickup(
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BuyerPickup?> {
            return arrayOfNulls(size)
        }
    }
}
