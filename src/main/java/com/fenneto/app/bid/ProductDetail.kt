/*
 * Carries a product's id, image list, title, size and two prices between Android components as a
 * Parcelable. writeToParcel writes fields in a fixed order, including a count-prefixed image list.
 * The Parcel constructor reads them back in that same order, and CREATOR routes unparcelling
 * through it.
 */
package com.fenneto.app.bid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ProductDetail(
    val productId: String,
    val images: List<Uri>,
    val title: String?,
    val size: String?,
    val minBidPrice: Int,
    val productPrice: Int
) : Parcelable {
    /**
     * The list is filled as ArrayList<Uri?> because readParcelable is nullable, then cast to
     * List<Uri>; the unchecked cast does not inspect the entries.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<Uri?>(count).apply {
                // Reads exactly count entries; with count 0 the loop is skipped and the list stays
                // empty.
                for (i in 0 until count) {
                    add(parcel.readParcelable<Uri>(ProductDetail::class.java.classLoader))
                }
            }
        } as List<Uri>,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        // The size goes before the images so the reader knows how many to read, e.g. two images
        // are written as 2 and then two Uri parcelables.
        parcel.writeInt(images.size)
        images.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(title)
        parcel.writeString(size)
        parcel.writeInt(minBidPrice)
        parcel.writeInt(productPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel: Parcel): ProductDetail {
            return ProductDetail(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetail?> {
            return arrayOfNulls(size)
        }
    }
}
