/*
 * Exposes the view's intent subjects: load requests, add-address requests that carry a shipping
 * method, and the ids of chosen addresses.
 */
package com.fenneto.app.fragment

import com.fenneto.app.refactor.base.BaseView
import com.fenneto.app.type.ShippingMethod

import io.reactivex.subjects.PublishSubject

interface ALView : BaseView<ALViewState> {
    fun getAddresses(): PublishSubject<Unit>
    fun addAddress(): PublishSubject<ShippingMethod>
    fun setAddress(): PublishSubject<String>
}
