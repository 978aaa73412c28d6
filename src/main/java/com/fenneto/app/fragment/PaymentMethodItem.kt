/*
 * Wraps one PaymentMethodsModel as a Groupie list item that uses the item_payment_method layout.
 * It keeps the three BehaviorSubject streams passed to its constructor.
 */
package com.fenneto.app.fragment

import com.fenneto.app.R
import com.fenneto.app.data.models.cart.BankModel
import com.fenneto.app.data.models.cart.PaymentMethodsModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.subjects.BehaviorSubject

import kotlin.Unit

class PaymentMethodItem(private val paymentMethod: PaymentMethodsModel, private val selectionSubject: BehaviorSubject<Int>, private val banksDialogSubject: BehaviorSubject<Unit>, private val setBankSubject: BehaviorSubject<BankModel>) : Item() {
    /**
     * Groupie inflates this layout for the item's row.
     */
    override fun getLayout(): Int = R.layout.item_payment_method
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }
}
