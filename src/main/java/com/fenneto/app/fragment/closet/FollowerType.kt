/*
 * Selects which relationship list is shown; it parcels as its constant name and is restored with
 * valueOf.
 */
package com.fenneto.app.fragment.closet

import android.os.Parcel
import android.os.Parcelable

enum class FollowerType : Parcelable {
    FOLLOWERS, FOLLOWING;

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowerType> = object : Parcelable.Creator<FollowerType> {
            // Throws if the string read is null or names no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<FollowerType>(size)
        }
    }
}
