/*
 * Carries a payment redirect reply whose fields Moshi fills from the JSON keys redirect_url, msg
 * and success, and round-trips it through an Android Parcel; the parcel constructor must read the
 * fields in the same order that writeToParcel writes them.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PaymentRedirect(
    @Json(name = "redirect_url")
    var url: String? = null,
    @Json(name = "msg")
    var message: String? = null,
    @Json(name = "success")
    var success: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(message)
        // A null success is written as a single 0; a non-null one is written as a 1 marker, then 1
        // for true or 0 for false.
        parcel.writeInt(success.let {
            if (it == null) 0 else {
                parcel.writeInt(1)
                if (it) 1 else 0
            }
        })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentRedirect> {
        override fun createFromParcel(parcel: Parcel): PaymentRedirect =
            PaymentRedirect(parcel)

        override fun newArray(size: Int): Array<PaymentRedirect?> = arrayOfNulls(size)
    }
}
