/*
 * Moves a product bid's shared price fields, group id and optional image through an Android
 * Parcel, with the Parcel constructor reading values in the same order writeToParcel writes them.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CounterProductBid(
    override val title: String?,
    override val subTitle: String?,
    override val minBidPrice: Int,
    override val productsPrice: Int,
    override val viewerIsSeller: Boolean,
    val bidGroupId: String,
    val image: Uri?
) : MakeBidUIDetails(title, subTitle, minBidPrice, productsPrice, viewerIsSeller) {

    /**
     * A null where bidGroupId was written makes the !! throw, since that field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readParcelable(CounterProductBid::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(minBidPrice)
        parcel.writeInt(productsPrice)
        // The flag travels as an int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (viewerIsSeller) 1 else 0)
        parcel.writeString(bidGroupId)
        parcel.writeParcelable(image, flags)
    }

    companion object CREATOR: Parcelable.Creator<CounterProductBid> {
        override fun createFromParcel(parcel: Parcel) = CounterProductBid(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CounterProductBid>(size)
    }
}
