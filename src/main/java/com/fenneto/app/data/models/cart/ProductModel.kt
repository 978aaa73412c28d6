/*
 * Describes a cart product and parcels it field by field, storing its two enum fields by their
 * constant names. The constructor reads the fields in the order they are written, so adding a
 * field means changing both methods together.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable

import com.fenneto.app.type.ProductState

data class ProductModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: Int,
    val description: String?,
    val state: ProductState,
    val type: ProductType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        ProductState.valueOf(parcel.readString()!!),
        ProductType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(price)
        parcel.writeString(description)
        parcel.writeString(state.name)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel =
            ProductModel(parcel)

        override fun newArray(size: Int): Array<ProductModel?> = arrayOfNulls(size)
    }
}
