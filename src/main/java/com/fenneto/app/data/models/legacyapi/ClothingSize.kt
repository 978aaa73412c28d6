/*
 * Maps letter clothing sizes from JSON to constants that each carry a numeric size string, with
 * UNSPECIFIED for an empty value; Parcels carry the constant name, which valueOf restores.
 */
package com.fenneto.app.data.models.legacyapi

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ClothingSize(val number: String) : Parcelable {
    @SerializedName("XXXS")
    XXXS("30"),
    @SerializedName("XXS")
    XXS("32"),
    @SerializedName("XS")
    XS("34"),
    @SerializedName("S")
    S("36"),
    @SerializedName("M")
    M("38"),
    @SerializedName("L")
    L("40"),
    @SerializedName("XL")
    XL("42"),
    @SerializedName("XXL")
    XXL("44"),
    @SerializedName("XXXL")
    XXXL("46"),
    /**
     * An empty JSON string maps here; both companion arrays leave this constant out, so they hold
     * nine entries.
     */
    @SerializedName("")
    UNSPECIFIED("0");

    /**
     * Returns the constant name, e.g. "XL" rather than "42", so asStringArray yields the same
     * names as asIdArray.
     */
    override fun toString(): String = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClothingSize> = Creator()

        fun asIdArray(): Array<String> =
                values()
                        .filter { it != UNSPECIFIED }
                        .map { it.name }
                        .toTypedArray()

        fun asStringArray(): Array<String> =
                values()
                        .filter { it != UNSPECIFIED }
                        .map { it.toString() }
                        .toTypedArray()
    }

    class Creator : Parcelable.Creator<ClothingSize> {
        override fun createFromParcel(parcel: Parcel): ClothingSize {
            // Throws if the parcel held null or a string naming no constant.
            return ClothingSize.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClothingSize?> {
            return arrayOfNulls(size)
        }
    }
}
