/*
 * Holds a product's id plus the row display fields of ItemUIModel, and moves them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor use the same field order,
 * and CREATOR builds instances through that constructor.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ProductUIModel(
    val productId: String,
    override val image: Uri?,
    override val title: String?,
    override val size: String?,
    override val productPrice: Int,
    override val shouldShowRightArrow: Boolean,
) : ItemUIModel(image = image, title = title, size = size, productPrice = productPrice, shouldShowRightArrow = shouldShowRightArrow) {
    /**
     * productId is read with !!, so a null there throws; the flag is read as an int, and any
     * nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<Uri>(ProductUIModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeParcelable(image, flags)
        parcel.writeString(title)
        parcel.writeString(size)
        parcel.writeInt(productPrice)
        // The flag is written as 1 or 0 because it is stored as an int and read back by comparing
        // with 0.
        parcel.writeInt(if (shouldShowRightArrow) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProductUIModel> {
        override fun createFromParcel(parcel: Parcel): ProductUIModel {
            return ProductUIModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
