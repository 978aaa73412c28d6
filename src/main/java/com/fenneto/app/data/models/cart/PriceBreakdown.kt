/*
 * Holds one titled price line with an integer amount and an optional description, parcelled field
 * by field in a fixed order that PricesModel reuses when it nests these lines.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable

data class PriceBreakdown(
    val title: String,
    val amount: Int,
    val description: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(amount)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceBreakdown> {
        override fun createFromParcel(parcel: Parcel): PriceBreakdown =
            PriceBreakdown(parcel)

        override fun newArray(size: Int): Array<PriceBreakdown?> = arrayOfNulls(size)
    }
}
