/*
 * Describes an image by path, origin and selection value, and implements Parcelable by hand
 * through writeToParcel and CREATOR.
 */
package ca.torratec.app.camera.models

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(var imagePath: String, var source: ImageSource, var selected: Int) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel; the enum travels by its name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(source.name)
        parcel.writeInt(selected)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageItem> = object : Parcelable.Creator<ImageItem> {
            // Throws if either string reads as null or the name matches no ImageSource constant.
            override fun createFromParcel(parcel: Parcel): ImageItem = ImageItem(parcel.readString()!!, ImageSource.valueOf(parcel.readString()!!), parcel.readInt())
            override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)
        }
    }
}
