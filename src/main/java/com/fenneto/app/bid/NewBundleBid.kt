/*
 * Carries the details for a new bid on a bundle: the product ids it covers, an image and the
 * per-item display models. writeToParcel writes the base fields, then the id list, the image and
 * the items, and CREATOR rebuilds them in the same sequence. The items travel as a count followed
 * by each item's own fields.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class NewBundleBid(
    override val title: String?,
    override val subTitle: String?,
    override val minBidPrice: Int,
    override val productsPrice: Int,
    override val viewerIsSeller: Boolean,
    val productIds: List<String>,
    val image: Uri?,
    val bundleItems: List<BundleItemUIModel>
) : MakeBidUIDetails(
    title,
    subTitle,
    minBidPrice,
    productsPrice,
    viewerIsSeller
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(minBidPrice)
        parcel.writeInt(productsPrice)
        parcel.writeInt(if (viewerIsSeller) 1 else 0)
        parcel.writeStringList(productIds)
        parcel.writeParcelable(image, flags)
        // Example: two items are written as the int 2, then item one's fields, then item two's;
        // the reader relies on this count to know how many items to read.
        parcel.writeInt(bundleItems.size)
        bundleItems.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<NewBundleBid> {
        override fun createFromParcel(parcel: Parcel): NewBundleBid {
            val title = parcel.readString()
            val subTitle = parcel.readString()
            val minBidPrice = parcel.readInt()
            val productsPrice = parcel.readInt()
            val viewerIsSeller = parcel.readInt() != 0
            // Matches writeStringList. It is null only if a null list was written, which the
            // non-null productIds rules out, so the !! below holds for parcels written by
            // writeToParcel.
            val productId = parcel.createStringArrayList()
            val image = parcel.readParcelable<Uri>(NewBundleBid::class.java.classLoader)
            val bundleSize = parcel.readInt()
            val bundleItems = ArrayList<BundleItemUIModel>(bundleSize)
            for (i in 0 until bundleSize) {
                val item = BundleItemUIModel.CREATOR.createFromParcel(parcel)
                bundleItems.add(item)
            }
            return NewBundleBid(
                title,
                subTitle,
                minBidPrice,
                productsPrice,
                viewerIsSeller,
                productId!!,
                image,
                bundleItems
            )
        }

        override fun newArray(size: Int): Array<NewBundleBid?> {
            return arrayOfNulls(size)
        }
    }
}
