/*
 * Declares the event streams a shopping cart screen must expose, with ShoppingCartViewState as the
 * state type for BaseView.
 */
package com.fenneto.app.fragment.checkout

import android.os.Bundle

import com.fenneto.app.data.models.cart.GroupFooterModel
import com.fenneto.app.refactor.base.BaseView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlin.Pair
import kotlin.Unit

interface ShoppingCartView : BaseView<ShoppingCartViewState> {
    fun loadInitialIntent(): Observable<Unit>
    /**
     * Product, removal and favourite events are typed as PublishSubject rather than Observable, so
     * whoever holds the view can both subscribe to them and push values into them.
     */
    fun productClick(): PublishSubject<String>
    fun setDeliveryMethod(): Observable<Pair<String, String>>
    fun deliveryMethodClick(): Observable<GroupFooterModel>
    fun favouriteAndRemoveProduct(): PublishSubject<String>
    fun removeFromCart(): PublishSubject<Pair<String,Boolean>>
    fun removeProduct(): PublishSubject<String>
    fun invalidateCart(): Observable<Unit>
    fun nextClick(): Observable<Unit>
    fun checkNextStep(): Observable<Bundle>
    fun subtotalClick(): Observable<Unit>
    fun transactionFeeClick(): Observable<Unit>
    fun shippingClick(): Observable<Unit>
    fun supportClick(): Observable<Unit>
}
