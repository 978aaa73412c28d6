/*
 * Holds one size choice with a mutable selected flag, and flattens it to a Parcel so Android can
 * pass it between components.
 */
package com.fenneto.app.viewmodels

import android.os.Parcel
import android.os.Parcelable

data class SizeTypeOption(val id:String, val typeId:String?, val title:String, var selected:Boolean = false):Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SizeTypeOption> = object : Parcelable.Creator<SizeTypeOption> {
            override fun createFromParcel(parcel:Parcel):SizeTypeOption
            {
                // Reads fields in the same order writeToParcel writes them. id and title are
                // asserted non-null, and any nonzero int counts as selected.
                return SizeTypeOption(parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size:Int):Array<SizeTypeOption?>
            {
                return arrayOfNulls<SizeTypeOption?>(size)
            }
        }
    }
    override fun describeContents():Int{
        return 0
    }

    override fun writeToParcel(out:Parcel, flags:Int)
    {
        out.writeString(id)
        out.writeString(typeId)
        out.writeString(title)
        // selected is written as 1 or 0, which matches the nonzero check on read.
        out.writeInt(if(selected) 1 else 0)
    }

}
