/*
 * Models a postal address that can be built from a GraphQL AddressFragment, from the current
 * user's name, or read back from a Parcel, and passed between Android components as a Parcelable.
 * The isAllFilled flag is fixed at construction from the required fields, and FieldError pairs
 * each of those fields with a text key. writeToParcel and Creator.createFromParcel must handle
 * fields in the same order, with an int flag written before the optional Location.
 */
package com.fenneto.app.fragment.address

import android.os.Parcel
import android.os.Parcelable
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.type.LatLngInput

data class Address(
        val id: String? = null,
        val fullName: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val postalCode: String? = null,
        val city: String? = null,
        val isDefault: Boolean = true,
        val label: String? = null,
        val location: Location? = null,
        val region: String? = null) : Parcelable {

    /**
     * Set in init, so each instance, including one made by copy, works out its own value. Example:
     * an address with line2 = null and region = "" gives false, because region is empty.
     */
    val isAllFilled: Boolean

    /**
     * Lists the same five fields that isAllFilled checks. Each key names the text for that field's
     * missing-value message.
     */
    enum class FieldError(val errorKey: String) {
        FULL_NAME("settings_name_missing"),
        LINE1("settings_address_street_missing"),
        POSTAL_CODE("settings_address_postalcode_missing"),
        CITY("settings_address_city_missing"),
        REGION("settings_address_region_missing")
    }

    init {
        isAllFilled = !this.fullName.isNullOrEmpty() && !this.line1.isNullOrEmpty() && !this.postalCode.isNullOrEmpty() && !this.city.isNullOrEmpty() && !this.region.isNullOrEmpty()

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fullName)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        // Written as 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(label)
        // The flag lets the reader know whether the two doubles that follow exist. If it is 0,
        // nothing else is written for location.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(region)
    }

    class Creator : Parcelable.Creator<Address> {

        /**
         * Kotlin evaluates these arguments left to right. Each read therefore lands in the
         * constructor parameter at the same position as the matching write in writeToParcel.
         * Swapping any two shifts every field after them.
         */
        override fun createFromParcel(parcel: Parcel): Address =
                Address(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                        parcel.readString())

        override fun newArray(size: Int): Array<Address?> =
                arrayOfNulls(size)
    }

    /**
     * Longitude comes before latitude in the constructor, in the parcel and in toGraphQL.
     */
    data class Location(val longitude: Double, val latitude: Double) : Parcelable {

        fun toGraphQL(): LatLngInput = LatLngInput.builder().longitude(longitude).latitude(latitude).build()

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(longitude)
            parcel.writeDouble(latitude)
        }

        class Creator : Parcelable.Creator<Location> {

            /**
             * The reads follow writeToParcel's order: longitude, then latitude.
             */
            override fun createFromParcel(parcel: Parcel): Location =
                    Location(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<Location?> =
                    arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Location> = Creator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()

        /**
         * The region is stored as the region's id, not as a region object. A location is converted
         * only when the fragment has one.
         */
        fun fromGraphQL(address: AddressFragment): Address {
            return address.run {
                val graphQLLocation = location()
                Address(
                        id(),
                        name(),
                        line1(),
                        line2(),
                        postalCode(),
                        city(),
                        isDefault,
                        label(),
                        if (graphQLLocation == null) null else {
                            Location(
                                    graphQLLocation.longitude(),
                                    graphQLLocation.latitude())
                        },
                        region().id())
            }
        }

        /**
         * Only fullName is filled, as first and last name joined by a space. The other fields keep
         * their defaults, so isAllFilled is false and isDefault is true.
         */
        fun fromUser(): Address {
            val currentUser = UserProvider.getInstance().getCurrentUser()
            val fullName = String.format("%s %s", currentUser.first_name, currentUser.last_name)
            return Address(fullName = fullName)
        }

        /**
         * A null fragment gives null, and any other fragment goes through fromGraphQL.
         */
        fun fromBillingAddressIfAvailable(addressFragment: AddressFragment?): Address? {
            if (addressFragment != null) {
                return Address.fromGraphQL(addressFragment)
            }
            return null
        }
    }
}
