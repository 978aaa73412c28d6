/*
 * Parcelable model of a bundle and its component items, which are flattened into the same parcel
 * right after the bundle's own fields.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class BundleUIModel(
        override val image: Uri?,
        override val title: String?,
        override val size: String?,
        override val productPrice: Int,
        override val shouldShowRightArrow: Boolean = false,
        val bundleItems: List<BundleItemUIModel>
) : ItemUIModel(image = image, title = title, size = size, productPrice = productPrice, shouldShowRightArrow = shouldShowRightArrow) {
    /**
     * Writes the item count before the items, and writes each item with
     * BundleItemUIModel.writeToParcel without a class marker, so the reader must use
     * BundleItemUIModel.CREATOR directly. For example, two items give the int 2 followed by two
     * item records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(image, flags)
        parcel.writeString(title)
        parcel.writeString(size)
        parcel.writeInt(productPrice)
        parcel.writeInt(if (shouldShowRightArrow) 1 else 0)
        parcel.writeInt(bundleItems.size)
        bundleItems.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BundleUIModel> {
            // Reads in the order written: the bundle's own fields, then the count, then that many
            // items. A count of 0 yields an empty list.
            override fun createFromParcel(parcel: Parcel): BundleUIModel {
                val image = parcel.readParcelable<Uri>(BundleUIModel::class.java.classLoader)
                val title = parcel.readString()
                val size = parcel.readString()
                val productPrice = parcel.readInt()
                val shouldShowRightArrow = parcel.readInt() != 0
                val bundleItems = mutableListOf<BundleItemUIModel>().apply {
                    repeat(parcel.readInt()) {
                        add(BundleItemUIModel.CREATOR.createFromParcel(parcel))
                    }
                }
                // The arguments are positional and follow the constructor order, with bundleItems
                // last.
                return BundleUIModel(image, title, size, productPrice, shouldShowRightArrow, bundleItems)
            }

            override fun newArray(size: Int): Array<BundleUIModel?> = arrayOfNulls(size)
        }
    }
}
