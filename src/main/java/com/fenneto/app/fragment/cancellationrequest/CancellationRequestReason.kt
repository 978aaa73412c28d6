/*
 * Parcels a selectable cancellation reason as an id and a display title, written and read in that
 * order.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.os.Parcel
import android.os.Parcelable

data class CancellationRequestReason(
    val id: String,
    val title: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(id)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<CancellationRequestReason> = object : Parcelable.Creator<CancellationRequestReason> {
            // Reads id then title, matching writeToParcel. If either read returns null, the
            // assertion throws.
            override fun createFromParcel(parcel: Parcel): CancellationRequestReason = CancellationRequestReason(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CancellationRequestReason?> = arrayOfNulls(size)
        }
    }
}
