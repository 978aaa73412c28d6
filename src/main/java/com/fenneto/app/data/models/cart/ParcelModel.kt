/*
 * Describes a delivery option with optional price figures, an image Uri, a shipping method and
 * shipper details, and converts it to and from an Android Parcel. Each nullable Int is written as
 * a 0/1 presence flag followed by its value, and the enum is stored by name. createFromParcel
 * reads the same sequence straight into the constructor arguments.
 */
package com.fenneto.app.data.models.cart

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenneto.app.type.ShippingMethod

data class ParcelModel(
        val id: String,
        val price: Int? = null,
        val minPrice: Int? = null,
        val maxPrice: Int? = null,
        val name: String,
        val imageUrl: Uri,
        val shippingMethod: ShippingMethod,
        val description: String,
        val shipperId:String,
        val shipperName:String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            // Example: a price of 500 writes 1 and then 500, while a null price writes only 0, so
            // the reader checks the flag before reading a value.
            if (price == null) writeInt(0) else {
                writeInt(1)
                writeInt(price)
            }
            if (minPrice == null) writeInt(0) else {
                writeInt(1)
                writeInt(minPrice)
            }
            if (maxPrice == null) writeInt(0) else {
                writeInt(1)
                writeInt(maxPrice)
            }
            writeString(name)
            writeParcelable(imageUrl,flags)
            writeString(shippingMethod.name)
            writeString(description)
            writeString(shipperId)
            // shipperName is the only string here that may be written as null, which is why the
            // reader takes it without !!.
            writeString(shipperName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelModel> {
        override fun createFromParcel(parcel: Parcel): ParcelModel {
            return ParcelModel(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readParcelable<Uri>(ParcelModel::class.java.classLoader)!!,
                    ShippingMethod.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ParcelModel?> {
            return arrayOfNulls(size)
        }
    }
}
