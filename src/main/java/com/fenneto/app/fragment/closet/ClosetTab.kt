/*
 * Lists the four closet tabs and makes them Parcelable by writing each constant's name and reading
 * it back with valueOf.
 */
package com.fenneto.app.fragment.closet

import android.os.Parcel
import android.os.Parcelable

enum class ClosetTab : Parcelable {

    CLOSET, FAVORITES, FOLLOWING, FOLLOWERS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ClosetTab> {
        override fun createFromParcel(parcel: Parcel): ClosetTab {
            // A missing name, or one that matches no constant, throws here, so renaming a constant
            // breaks parcels written under the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClosetTab?> {
            return arrayOfNulls(size)
        }
    }

}
