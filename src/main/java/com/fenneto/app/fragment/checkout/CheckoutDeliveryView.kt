/*
 * Declares the intent streams that the presenter subscribes to in bindIntents. groupAddressClick
 * emits a group id that is matched against the cart's groups, while the AddressFragment value from
 * billingAddressClick is never read by the presenter.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.refactor.base.BaseView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface CheckoutDeliveryView : BaseView<CheckoutDeliveryViewState> {
    fun loadInitialIntent(): Observable<Unit>
    fun billingAddressClick(): PublishSubject<AddressFragment>
    fun addBillingAddressClick(): PublishSubject<Unit>
    fun groupAddressClick(): PublishSubject<String>
    fun proceedToPayment(): Observable<Unit>
    fun invalidateCart(): Observable<Unit>
}
