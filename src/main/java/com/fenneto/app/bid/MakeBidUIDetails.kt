/*
 * Defines the shared bid-screen fields and their Parcel form. writeToParcel writes the five fields
 * in order, storing the seller flag as 1 or 0, and CREATOR reads them back in that same order.
 * Subclasses add fields and override both sides, so each subclass reader must mirror its own
 * writer exactly.
 */
package com.fenneto.app.bid

import android.os.Parcel
import android.os.Parcelable

open class MakeBidUIDetails(
    open val title: String?,
    open val subTitle: String?,
    open val minBidPrice: Int,
    open val productsPrice: Int,
    open val viewerIsSeller: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(minBidPrice)
        parcel.writeInt(productsPrice)
        parcel.writeInt(if (viewerIsSeller) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MakeBidUIDetails> = object : Parcelable.Creator<MakeBidUIDetails> {
            override fun createFromParcel(parcel: Parcel): MakeBidUIDetails {
                return MakeBidUIDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MakeBidUIDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
