/*
 * Carries one shipping destination through Android Parcels: writeToParcel flattens the five fields
 * and CREATOR.createFromParcel rebuilds them, so both must keep the same field order.
 */
package com.fenneto.app.data.models.cart

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenneto.app.type.ShippingMethod

data class ShipmentDestinationModel(val address: String?, val name: String, val id: String?, val image: Uri, val shippingMethod: ShippingMethod) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeParcelable(image, flags)
        // The enum travels as its name, and valueOf on reading throws IllegalArgumentException if
        // no constant matches it.
        parcel.writeString(shippingMethod.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShipmentDestinationModel> {
        override fun createFromParcel(parcel: Parcel): ShipmentDestinationModel {
            // Reads follow the write order; name and image are non-null in the constructor, so !!
            // throws NullPointerException if the parcel held null there.
            return ShipmentDestinationModel(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable<Uri>(ShipmentDestinationModel::class.java.classLoader)!!,
                    ShippingMethod.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ShipmentDestinationModel?> {
            return arrayOfNulls(size)
        }
    }
}
