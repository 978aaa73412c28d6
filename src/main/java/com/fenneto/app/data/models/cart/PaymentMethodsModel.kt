/*
 * Holds a payment option's name, label, image Uri and PaymentMethodType. It parcels them as two
 * strings, the Uri through writeParcelable and the enum's constant name, and the CREATOR reads
 * them back in that same order.
 */
package com.fenneto.app.data.models.cart

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenneto.app.type.PaymentMethodType

data class PaymentMethodsModel(
    val name: String,
    val label: String,
    val imageUrl: Uri,
    val paymentMethodType: PaymentMethodType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(label)
            writeParcelable(imageUrl, flags)
            writeString(paymentMethodType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodsModel> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodsModel {
            return PaymentMethodsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Uri>(PaymentMethodsModel::class.java.classLoader)!!,
                PaymentMethodType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodsModel?> {
            return arrayOfNulls(size)
        }
    }
}
