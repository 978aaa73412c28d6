/*
 * Moves a bundle bid's shared price fields, group id, optional image and list of bundle items
 * through an Android Parcel. The Parcel constructor reads values in the same order writeToParcel
 * writes them, so the two must change together.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CounterBundleBid(
    override val title: String?,
    override val subTitle: String?,
    override val minBidPrice: Int,
    override val productsPrice: Int,
    override val viewerIsSeller: Boolean,
    val bidGroupId: String,
    val image: Uri?,
    val bundleItems: List<BundleItemUIModel>
) : MakeBidUIDetails(title, subTitle, minBidPrice, productsPrice, viewerIsSeller) {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readParcelable(CounterBundleBid::class.java.classLoader),
        mutableListOf<BundleItemUIModel>().apply {
            // The count written by writeToParcel drives this loop: with 2 items, createFromParcel
            // runs twice, and each call reads one item's fields.
            repeat(parcel.readInt()) {
                add(BundleItemUIModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(minBidPrice)
        parcel.writeInt(productsPrice)
        parcel.writeInt(if (viewerIsSeller) 1 else 0)
        parcel.writeString(bidGroupId)
        parcel.writeParcelable(image, flags)
        parcel.writeInt(bundleItems.size)
        // Items go in without a class name, so they are read back through
        // BundleItemUIModel.CREATOR rather than readParcelable.
        bundleItems.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR: Parcelable.Creator<CounterBundleBid> {
        override fun createFromParcel(parcel: Parcel) = CounterBundleBid(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CounterBundleBid>(size)
    }
}
