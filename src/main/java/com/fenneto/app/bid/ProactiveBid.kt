/*
 * Holds the display and identity details of a proactive bid (title, prices, discounted bid price,
 * product, image and user) and passes them between Android components as a Parcelable. The base
 * class gets these values plus a fixed true as its last argument. CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ProactiveBid(
    override val title: String?,
    override val subTitle: String?,
    override val minBidPrice: Int,
    override val productsPrice: Int,
    val discountedBidPrice: Int,
    val productId: String,
    val image: Uri?,
    val userId: String
) : MakeBidUIDetails(
    title,
    subTitle,
    minBidPrice,
    productsPrice,
    true
) {
    /**
     * Reads values in exactly the order writeToParcel writes them. productId and userId use !!, so
     * a parcel holding null in either slot throws on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable<Uri>(ProactiveBid::class.java.classLoader),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(minBidPrice)
        parcel.writeInt(productsPrice)
        parcel.writeInt(discountedBidPrice)
        parcel.writeString(productId)
        // image may be null; writeParcelable records a null marker and readParcelable then returns
        // null.
        parcel.writeParcelable(image, flags)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<ProactiveBid> {
        override fun createFromParcel(parcel: Parcel): ProactiveBid {
            return ProactiveBid(parcel)
        }

        override fun newArray(size: Int): Array<ProactiveBid?> {
            return arrayOfNulls(size)
        }
    }
}
