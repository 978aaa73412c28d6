/*
 * Carries one return request's display text, images and states between Android components by
 * flattening them into a Parcel and rebuilding them. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so any field added,
 * removed or moved must change both in step. Enums travel as their name strings and come back
 * through valueOf. The boolean travels as an int. CREATOR is the static field the platform looks
 * up to rebuild instances.
 */
package com.fenneto.app.returnrequest.status

import android.os.Parcel
import android.os.Parcelable
import ca.torratec.app.core.util.IdHelper
import com.fenneto.app.type.OrderState
import com.fenneto.app.type.ReturnRequestReason
import com.fenneto.app.type.ReturnRequestState

/**
 * stableId is parceled too, so a rebuilt copy keeps the id that the list items return from getId.
 */
class ReturnRequestUIModel(
    val stableId: Long = IdHelper.getRandomId(),
    val title: String,
    val timeString: String,
    val images: List<String>,
    val isViewerIsSeller: Boolean,
    val buyerReasonTitle: String,
    val buyerReason: String,
    val buyerCommentTitle: String,
    val buyerComment: String,
    val sellerCommentTitle: String,
    val sellerComment: String,
    val orderId: String,
    val status: ReturnRequestState?,
    val reason: ReturnRequestReason,
    val orderStatus: OrderState
) : Parcelable {

    /**
     * Zero says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(stableId)
            writeString(title)
            writeString(timeString)
            writeStringList(images)
            // The reader treats any non-zero int as true.
            writeInt(if(isViewerIsSeller) 1 else 0)
            writeString(buyerReasonTitle)
            writeString(buyerReason)
            writeString(buyerCommentTitle)
            writeString(buyerComment)
            writeString(sellerCommentTitle)
            writeString(sellerComment)
            writeString(orderId)
            // Nullable status is prefixed with a presence flag
            if(status == null) {
                // With a zero flag the reader reads no string, so the two sides stay aligned.
                writeInt(0)
            }else {
                writeInt(1)
                writeString(status.name)
            }
            // Names, not ordinals, are stored: reordering constants is harmless, but renaming one
            // makes valueOf throw on older parcels.
            writeString(reason.name)
            writeString(orderStatus.name)
        }
    }

    class Creator : Parcelable.Creator<ReturnRequestUIModel> {
        /**
         * Every !! relies on the writer only writing non-null properties. The images list pairs
         * writeStringList with createStringArrayList.
         */
        override fun createFromParcel(parcel: Parcel): ReturnRequestUIModel {
            return ReturnRequestUIModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ReturnRequestState.valueOf(parcel.readString()!!),
                ReturnRequestReason.valueOf(parcel.readString()!!),
                OrderState.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Used by the platform when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ReturnRequestUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a real static field, which the Parcelable contract requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnRequestUIModel> = Creator()
    }
}
