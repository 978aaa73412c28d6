/*
 * Draws one payment method in the checkout grid. It shows the method's icon and label, and
 * highlights itself when it equals the method selected in the subscription state. A tap stores the
 * method's id under PaymentMethodsComponent.PAYMENT_METHOD_PRESELECT_KEY and then reduces the
 * state so this method becomes selected.
 */
package com.fenneto.app.activities.checkoutpayment

import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso
import com.fenneto.app.Application
import com.fenneto.app.R
import ca.torratec.app.fragment.Cart
import com.fenneto.app.fragment.statefragment.Subscription
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlinx.android.synthetic.main.item_payment_method.*

internal class PaymentMethodItem(
        private val subscription: Subscription<State>,
        val paymentMethod: Cart.PaymentMethod
) : Item() {
    override fun getLayout(): Int = R.layout.item_payment_method

    override fun bind(vh: GroupieViewHolder, position: Int) {
        Picasso.get()
                .load(paymentMethod.icon().url())
                .fit()
                .centerInside()
                .into(vh.iconView)

        vh.titleLabel.text = paymentMethod.label()

        //Selected if the payment method matches the state payment method
        val selected = subscription.state.paymentMethod == paymentMethod
        vh.rootView.isSelected = selected
        // Views are reused, so the current typeface is first set back to NORMAL before BOLD is
        // applied. Otherwise bold from an earlier selected item would stay on.
        vh.titleLabel.setTypeface(Typeface.create(vh.titleLabel.typeface, Typeface.NORMAL), if (selected) Typeface.BOLD else Typeface.NORMAL)
        vh.titleLabel.setTextColor(ContextCompat.getColor(vh.titleLabel.context, if (selected) R.color.CP1 else R.color.uw_label_primary))

        vh.rootView.setOnClickListener {
            // The id is stored before the state changes.
            Application.set(PaymentMethodsComponent.PAYMENT_METHOD_PRESELECT_KEY, paymentMethod.id())
            subscription.reduce { prevState -> prevState.copy(paymentMethod = paymentMethod) }
        }
    }
}
