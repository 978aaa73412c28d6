/*
 * Holds whether credit can be used, the reasons given and the amount, and writes them to an
 * Android Parcel so they can pass between components.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable

data class CreditSummary(
    val isAvailable: Boolean, val reasons: List<String>, val creditAmount: Int
)
    : Parcelable {
    /**
     * Fields are read in the exact order writeToParcel writes them, and the boolean comes back
     * from an int where nonzero means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeStringList(reasons)
        parcel.writeInt(creditAmount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditSummary> {
            override fun createFromParcel(parcel: Parcel): CreditSummary {
                return CreditSummary(parcel)
            }

            override fun newArray(size: Int): Array<CreditSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
