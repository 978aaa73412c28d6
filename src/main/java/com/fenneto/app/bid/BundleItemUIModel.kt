/*
 * Parcelable model of a single product inside a bundle, adding productId to the fields it passes
 * up to ItemUIModel.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class BundleItemUIModel(
        val productId: String,
        override val image: Uri?,
        override val title: String?,
        override val size: String?,
        override val productPrice: Int,
        override val shouldShowRightArrow: Boolean = false
) : ItemUIModel(image = image, title = title, size = size, productPrice = productPrice, shouldShowRightArrow = shouldShowRightArrow) {
    /**
     * The field order here must match createFromParcel exactly, because a Parcel is read back in
     * sequence. The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeParcelable(image, flags)
        parcel.writeString(title)
        parcel.writeString(size)
        parcel.writeInt(productPrice)
        parcel.writeInt(if (shouldShowRightArrow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BundleItemUIModel> {
            // productId is written from a non-null property, so the !! on read holds for parcels
            // produced by writeToParcel.
            override fun createFromParcel(parcel: Parcel) = BundleItemUIModel(
                    productId = parcel.readString()!!,
                    image = parcel.readParcelable(BundleItemUIModel::class.java.classLoader),
                    title = parcel.readString(),
                    size = parcel.readString(),
                    productPrice = parcel.readInt(),
                    shouldShowRightArrow = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BundleItemUIModel?> = arrayOfNulls(size)
        }
    }
}
