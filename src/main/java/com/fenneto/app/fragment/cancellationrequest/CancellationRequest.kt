/*
 * Carries a cancellation request and its event history through an Android Parcel so it can travel
 * in a Bundle, such as fragment arguments. The CREATOR must read the fields in the exact order
 * writeToParcel writes them: id, history count, each event, reason, then the withdraw flag as an
 * int.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.os.Parcel
import android.os.Parcelable

data class CancellationRequest(
    val id: String,
    val history: List<CancellationRequestEvent>,
    val reason: String,
    val viewerCanWithdraw: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            // The count is written first so that createFromParcel knows how many events to read
            // back. An empty history writes 0 and reads none.
            writeInt(history.size)
            history.forEach {
                // Each event writes itself inline into the same parcel, not through
                // writeParcelable, so no class name is stored. The reader therefore has to call
                // the event CREATOR directly.
                it.writeToParcel(parcel, flags)
            }
            writeString(reason)
            writeInt(if (viewerCanWithdraw) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationRequest> = object : Parcelable.Creator<CancellationRequest> {
            override fun createFromParcel(parcel: Parcel): CancellationRequest {
                val id = parcel.readString()!!
                val historyLength = parcel.readInt()
                val history = ArrayList<CancellationRequestEvent>(historyLength)
                repeat(historyLength) {
                    history.add(CancellationRequestEvent.CREATOR.createFromParcel(parcel))
                }
                val reason = parcel.readString()!!
                // Any nonzero int reads as true, which matches the 1 written for true.
                val viewerCanWithdraw = parcel.readInt() != 0
                return CancellationRequest(id, history, reason, viewerCanWithdraw)
            }

            override fun newArray(size: Int): Array<CancellationRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
