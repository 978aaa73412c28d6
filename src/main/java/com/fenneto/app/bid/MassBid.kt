/*
 * Carries a mass bid's details. Its extra discountedBidPrice serves the view model as both the
 * upper bound for the bid and the limit it shows. The Parcel form writes seven values;
 * viewerIsSeller is not among them because the constructor always passes true to the base class.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MassBid(
    override val title: String?,
    override val subTitle: String?,
    override val minBidPrice: Int,
    override val productsPrice: Int,
    val discountedBidPrice: Int,
    val productId: String,
    val image: Uri?
) : MakeBidUIDetails(
    title,
    subTitle,
    minBidPrice,
    productsPrice,
    true
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(minBidPrice)
        parcel.writeInt(productsPrice)
        parcel.writeInt(discountedBidPrice)
        parcel.writeString(productId)
        parcel.writeParcelable(image, flags)
    }
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android reads. Values
     * are read back in the exact order writeToParcel wrote them, and a null productId throws.
     */
    companion object CREATOR : Parcelable.Creator<MassBid> {
        override fun createFromParcel(parcel: Parcel): MassBid {
            return MassBid(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable(MassBid::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MassBid?> {
            return arrayOfNulls(size)
        }
    }
}
