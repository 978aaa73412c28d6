/*
 * Groups products under one seller entry with that seller's info, the chosen parcel and the
 * parcels on offer, an optional shipment destination or buyer pickup, an active flag and a
 * delivery type, and flattens all of it into an Android Parcel. writeToParcel appends fields in a
 * fixed order, and the CREATOR companion reads them back in exactly that order, because a Parcel
 * stores raw values with no field names. Lists go in as a count followed by each element. Nullable
 * parts go in as a 0/1 flag followed by the value. Nested models are written and read through
 * their own writeToParcel and CREATOR.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.fenneto.app.type.DeliveryType

/**
 * Cart item sorted by seller(user)
 * */
data class GroupModel(
    val id: String = "",
    val sellerInfo: UserModel,
    val productsList: List<ProductModel>,
    val parcel: ParcelModel?,
    val availableParcels: List<ParcelModel>,
    val shipmentDestination: ShipmentDestinationModel?,
    val buyerPickup: BuyerPickup?,
    val active:Boolean,
    val deliveryType: DeliveryType

) : Parcelable {

    /**
     * Any change to the order or encoding here must be mirrored in createFromParcel, or every
     * later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            sellerInfo.writeToParcel(this, flags)
            // Example: two products write 2 and then two product records, while an empty list
            // writes only 0.
            writeInt(productsList.size)
            productsList.forEach { it.writeToParcel(this, flags) }
            // Nullable values are preceded by a presence flag
            val selectedParcel = this@GroupModel.parcel
            if (selectedParcel == null) writeInt(0) else {
                writeInt(1)
                selectedParcel.writeToParcel(this, flags)
            }
            writeInt(availableParcels.size)
            availableParcels.forEach { it.writeToParcel(this, flags) }
            if (shipmentDestination == null) writeInt(0) else {
                writeInt(1)
                shipmentDestination.writeToParcel(this, flags)
            }
            if (buyerPickup == null) writeInt(0) else {
                writeInt(1)
                buyerPickup.writeToParcel(this, flags)
            }
            // Stored as an int: true becomes 1, and the reader treats any nonzero value as true.
            writeInt(if (active) 1 else 0)
            // The enum travels by constant name, so valueOf on read throws
            // IllegalArgumentException if the name matches no DeliveryType constant.
            writeString(deliveryType.name)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupModel> {
        override fun createFromParcel(parcel: Parcel): GroupModel {
            // The !! holds because id is a non-null String and so is never written as null.
            val id = parcel.readString()!!
            val sellerInfo = UserModel.CREATOR.createFromParcel(parcel)
            val productsCount = parcel.readInt()
            // The capacity is taken from the stored count, so the list does not grow while the
            // count's worth of records is read.
            val productsList = ArrayList<ProductModel>(productsCount)
            repeat(productsCount) { productsList.add(ProductModel.CREATOR.createFromParcel(parcel)) }
            val selectedParcel = if (parcel.readInt() == 0) null else ParcelModel.CREATOR.createFromParcel(parcel)
            val parcelsCount = parcel.readInt()
            val availableParcels = ArrayList<ParcelModel>(parcelsCount)
            repeat(parcelsCount) { availableParcels.add(ParcelModel.CREATOR.createFromParcel(parcel)) }
            val shipmentDestination =
                if (parcel.readInt() == 0) null else ShipmentDestinationModel.CREATOR.createFromParcel(parcel)
            val buyerPickup = if (parcel.readInt() == 0) null else BuyerPickup.CREATOR.createFromParcel(parcel)
            val active = parcel.readInt() != 0
            val deliveryType = DeliveryType.valueOf(parcel.readString()!!)
            return GroupModel(
                id,
                sellerInfo,
                productsList,
                selectedParcel,
                availableParcels,
                shipmentDestination,
                buyerPickup,
                active,
                deliveryType
            )
        }

        override fun newArray(size: Int): Array<GroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
