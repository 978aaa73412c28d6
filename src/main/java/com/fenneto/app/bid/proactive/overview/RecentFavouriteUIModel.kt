/*
 * Carries one recent favourite together with its proactive bid, and makes it Parcelable by hand so
 * it can travel through a Parcel.
 */
package com.fenneto.app.bid.proactive.overview

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ca.torratec.app.core.util.IdHelper
import com.fenneto.app.bid.ProactiveBid

data class RecentFavouriteUIModel(
    val stableId: Long = IdHelper.getRandomId(),
    val id: String,
    val imageUrl: Uri,
    val name: String,
    val proactiveBidDetails: ProactiveBid,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other. The non-null reads throw if a string or Uri comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable<Uri>(RecentFavouriteUIModel::class.java.classLoader)!!,
        parcel.readString()!!,
        ProactiveBid.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeLong(stableId)
        parcel.writeString(id)
        parcel.writeParcelable(imageUrl, flags)
        parcel.writeString(name)
        // The bid is written inline, with no class name, and is read back directly through
        // ProactiveBid.CREATOR.
        proactiveBidDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecentFavouriteUIModel> {
        override fun createFromParcel(parcel: Parcel): RecentFavouriteUIModel = RecentFavouriteUIModel(parcel)

        override fun newArray(size: Int): Array<RecentFavouriteUIModel?> = arrayOfNulls(size)
    }
}
