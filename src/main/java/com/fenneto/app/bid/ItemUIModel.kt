/*
 * Holds one item's image, title, size, price and arrow flag, and moves them through an Android
 * Parcel while keeping the item's stableId. Subclasses can override the open fields, and
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ca.torratec.app.core.util.IdHelper

/**
 * A new item gets its stableId from IdHelper.getRandomId() unless a value is passed in.
 */
open class ItemUIModel(
    val stableId: Long = IdHelper.getRandomId(),
    open val image: Uri?,
    open val title: String?,
    open val size: String?,
    open val productPrice: Int,
    open val shouldShowRightArrow: Boolean
) : Parcelable {
    /**
     * stableId is read back from the parcel, so a restored item keeps its id instead of drawing a
     * new IdHelper.getRandomId().
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(ItemUIModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(stableId)
        parcel.writeParcelable(image, flags)
        parcel.writeString(title)
        parcel.writeString(size)
        parcel.writeInt(productPrice)
        parcel.writeInt(if (shouldShowRightArrow) 1 else 0)
    }

    /**
     * Zero marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemUIModel> {
        override fun createFromParcel(parcel: Parcel): ItemUIModel {
            return ItemUIModel(parcel)
        }

        override fun newArray(size: Int): Array<ItemUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
