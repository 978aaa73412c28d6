/*
 * Sends a user's name, image URL and id through Parcels as three strings, read back in the order
 * they were written.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable

data class UserModel(val name: String, val imageUrl: String, val id: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserModel> {
        /**
         * Every constructor field is non-null, so each !! throws NullPointerException if the
         * parcel held null for that string.
         */
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
}
