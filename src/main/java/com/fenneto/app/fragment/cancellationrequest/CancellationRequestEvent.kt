/*
 * Parcels one entry of a cancellation request's history. The CREATOR reads it back in the same
 * field order that writeToParcel writes it.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class CancellationRequestEvent(
    val state: CancellationRequestState,
    val initiatedOn: DateTime,
    val userName: String,
    val userProfileImage: Uri?,
    val viewerInitiatedEvent: Boolean,
    val explanation: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The state travels by its enum name. On read, valueOf throws if the name matches no
            // CancellationRequestState constant.
            writeString(state.name)
            // DateTime goes through Java serialization and is cast back to DateTime on read.
            writeSerializable(initiatedOn)
            writeString(userName)
            // The image may be null. readParcelable then returns null, and this class's class
            // loader is passed so the stored class can be found.
            writeParcelable(userProfileImage, flags)
            writeInt(if (viewerInitiatedEvent) 1 else 0)
            writeString(explanation)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancellationRequestEvent> {
            override fun createFromParcel(parcel: Parcel): CancellationRequestEvent {
                // The arguments mirror the write order exactly. Only explanation is read without
                // an assertion, because it is the nullable String.
                return CancellationRequestEvent(CancellationRequestState.valueOf(parcel.readString()!!), parcel.readSerializable() as DateTime, parcel.readString()!!, parcel.readParcelable(CancellationRequestEvent::class.java.classLoader), parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(size: Int): Array<CancellationRequestEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
