/*
 * Groups an order total with an optional list of price lines and parcels them, writing each
 * PriceBreakdown's fields inline rather than as separate parcelables. Reading mirrors writing: the
 * total, then a null flag, then the list size and the items.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable

data class PricesModel(
    var total: Int,
    val priceBreakdown: List<PriceBreakdown>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let {
            // A flag of 0 means a null list; for example, two lines are written as 1, then 2, then
            // both items' fields.
            if (it == 0) null
            else parcel.readInt().let { size ->
                ArrayList<PriceBreakdown>(size).apply {
                    repeat(size) {
                        add(PriceBreakdown.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        priceBreakdown.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The size goes before the items so that the reader knows how many times to
                // repeat.
                parcel.writeInt(it.size)
                it.forEach { breakdown ->
                    breakdown.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricesModel> {
        override fun createFromParcel(parcel: Parcel): PricesModel =
            PricesModel(parcel)

        override fun newArray(size: Int): Array<PricesModel?> = arrayOfNulls(size)
    }
}
