/*
 * A parcelable cart snapshot holding groups, prices, payment methods, totals, an id and an
 * optional credit summary. writeToParcel and createFromParcel walk the fields in the same order.
 * Any field that is added or reordered must change both methods together, or every later read will
 * be misaligned.
 */
package com.fenneto.app.data.models.cart

import android.os.Parcel
import android.os.Parcelable

data class CartModel(
        val groupList: List<GroupModel>,
        val prices: PricesModel,
        val paymentMethodsList: List<PaymentMethodsModel>,
        val totalAmount: Int,
        val subtotal: Int,
        val id: String = "0",
        val creditSummary: CreditSummary? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written as their size followed by each element
        parcel.writeInt(groupList.size)
        for (group in groupList) {
            group.writeToParcel(parcel, flags)
        }
        // Nested models are written in place with no type marker, so the reader must call the
        // matching CREATOR at exactly this position.
        prices.writeToParcel(parcel, flags)
        parcel.writeInt(paymentMethodsList.size)
        for (paymentMethod in paymentMethodsList) {
            paymentMethod.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalAmount)
        parcel.writeInt(subtotal)
        parcel.writeString(id)
        // writeParcelable records the class name with the object, which lets a null creditSummary
        // come back as null.
        parcel.writeParcelable(creditSummary, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartModel> {
        override fun createFromParcel(parcel: Parcel): CartModel {
            return CartModel(
                    arrayListOf<GroupModel>().also { list ->
                        val max = parcel.readInt()
                        // The count read first bounds this loop; for example, a stored 2 reads two
                        // groups before the prices begin.
                        for (i in 0 until max) {
                            list.add(GroupModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    PricesModel.CREATOR.createFromParcel(parcel),
                    arrayListOf<PaymentMethodsModel>().also { list ->
                        val max = parcel.readInt()
                        for (i in 0 until max) {
                            list.add(PaymentMethodsModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readParcelable(CreditSummary::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CartModel?> {
            return arrayOfNulls(size)
        }
    }
}
