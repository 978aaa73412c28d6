/*
 * Carries the details for a bid on one product, adding its id and image to the shared fields.
 * writeToParcel appends productId and the image after the five base values, and CREATOR reads all
 * seven in that order. The image goes through writeParcelable, which records its class so
 * readParcelable can rebuild it with this class's loader.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class NewProductBid(
    override val title: String?,
    override val subTitle: String?,
    override val minBidPrice: Int,
    override val productsPrice: Int,
    override val viewerIsSeller: Boolean,
    val productId: String,
    val image: Uri?
) : MakeBidUIDetails(
    title,
    subTitle,
    minBidPrice,
    productsPrice,
    viewerIsSeller
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(minBidPrice)
        parcel.writeInt(productsPrice)
        parcel.writeInt(if (viewerIsSeller) 1 else 0)
        parcel.writeString(productId)
        parcel.writeParcelable(image, flags)
    }

    companion object CREATOR : Parcelable.Creator<NewProductBid> {
        override fun createFromParcel(parcel: Parcel): NewProductBid {
            // A null productId read here throws; writeToParcel writes the non-null property, so
            // parcels it produced always have one.
            return NewProductBid(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readParcelable(NewProductBid::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NewProductBid?> {
            return arrayOfNulls(size)
        }
    }
}
