/*
 * A selectable delivery option for picking up from the seller, sharing the
 * item_cart_delivery_method layout with CartDeliveryItem. Its image, texts and free price come
 * from fixed resources and UWText keys. Selection is shared through the BehaviorSubject: the row
 * is checked when the subject's latest value equals its position, and a tap pushes that position
 * into it.
 */
package com.fenneto.app.fragment.checkout

import androidx.core.content.ContextCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.SquareImageView
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.subjects.BehaviorSubject

class BuyerPickupItem(private val selectionSubject: BehaviorSubject<Int>) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_cart_delivery_method
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        viewHolder.containerView.findViewById<SquareImageView>(R.id.image).setImageResource(
            R.drawable.ic_buyer_pick_up
        )

        viewHolder.containerView.findViewById<UWTextView>(R.id.name).text =
            UWText.get("shipping_meet_up_with_seller")
        viewHolder.containerView.findViewById<UWTextView>(R.id.description).text =
            UWText.get("shipping_buyer_pickup")
        viewHolder.containerView.findViewById<UWTextView>(R.id.price).text =
            UWText.get("gen_free")
        viewHolder.containerView.findViewById<UWTextView>(R.id.price).isAllCaps = true
        viewHolder.containerView.findViewById<UWTextView>(R.id.price)
            .setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.CS1))

        // Detaches any listener left on a recycled view before isChecked is set, so restoring the
        // state triggers no stale callback.
        viewHolder.containerView.findViewById<MaterialRadioButton>(R.id.checkbox)
            .setOnCheckedChangeListener(null)
        // The row stays unchecked while nothing has been selected yet.
        viewHolder.containerView.findViewById<MaterialRadioButton>(R.id.checkbox).isChecked =
            selectionSubject.value != null && selectionSubject.value == position
        viewHolder.containerView.setOnClickListener {
            selectionSubject.onNext(position)
        }
    }
}
