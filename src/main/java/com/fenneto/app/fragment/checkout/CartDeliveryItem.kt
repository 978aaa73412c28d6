/*
 * A selectable delivery option for one parcel. It loads the parcel image with Picasso and uses the
 * description as a UWText key. It shows the name and either a fixed price or a min–max range. It
 * marks itself checked from the shared BehaviorSubject, just as BuyerPickupItem does.
 */
package com.fenneto.app.fragment.checkout

import com.google.android.material.radiobutton.MaterialRadioButton
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.models.cart.ParcelModel
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.SquareImageView
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.subjects.BehaviorSubject

class CartDeliveryItem(
    val parcel: ParcelModel,
    private val selectionSubject: BehaviorSubject<Int>
) : Item() {

    /**
     * The parcel id serves as the stable item id, so Groupie can match this row across list
     * updates.
     */
    override fun getId(): Long {
        return parcel.id.toLong()
    }

    override fun getLayout(): Int {
        return R.layout.item_cart_delivery_method
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Picasso.get().load(parcel.imageUrl).centerCrop().fit()
            .into(viewHolder.containerView.findViewById<SquareImageView>(R.id.image))
        val price: String? = parcel.price?.let {
            MiscHelper.formatPrice(it)
        }
        // With a price of 500 the text is formatPrice(500). With no price, minPrice 300 and
        // maxPrice 700 give formatPrice(300)-formatPrice(700), and a null min or max then throws.
        val priceRange: String? = price ?: MiscHelper.formatPrice(parcel.minPrice!!) + "-" +
                MiscHelper.formatPrice(parcel.maxPrice!!)
        viewHolder.containerView.findViewById<UWTextView>(R.id.name).text =
            UWText.get(parcel.description)
        viewHolder.containerView.findViewById<UWTextView>(R.id.description).text = parcel.name
        viewHolder.containerView.findViewById<UWTextView>(R.id.price).text = priceRange

        viewHolder.containerView.findViewById<MaterialRadioButton>(R.id.checkbox)
            .setOnCheckedChangeListener(null)
        viewHolder.containerView.findViewById<MaterialRadioButton>(R.id.checkbox).isChecked =
            selectionSubject.value != null && selectionSubject.value == position


        viewHolder.containerView.setOnClickListener {
            selectionSubject.onNext(position)
        }
    }

}
