/*
 * Holds one address as a mutable data class and makes it Parcelable by hand. writeToParcel writes
 * the fields in a fixed order and Creator reads them back in exactly that order, so the two must
 * change together. line2 is the only string allowed to be null, isDefault travels as 1 or 0, and
 * image is written as a nested Parcelable that defaults to Uri.EMPTY.
 */
package com.fenneto.app.fragment

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AddressModel constructor(
    var id: String,
    var name: String,
    var line1: String,
    var city: String,
    var compact: String,
    var line2: String?,
    var isDefault: Boolean,
    var image: Uri = Uri.EMPTY,
    var regionId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(line1)
        parcel.writeString(city)
        parcel.writeString(compact)
        parcel.writeString(line2)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeParcelable(image, flags)
        parcel.writeString(regionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            // Every read except line2 uses double-bang, so a null written for any other field
            // throws here.
            return AddressModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readParcelable(AddressModel::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up a static CREATOR field by reflection, and JvmField exposes this property as
     * such a field.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressModel> = Creator()
    }
}
