/*
 * Declares Dagger Android injectors for the checkout delivery, shopping cart, address list and
 * service point search fragments. The home and product activity injectors install this module, so
 * these fragments receive injection when either of those activities hosts them.
 */
package com.fenneto.app.data.di.modules

import com.fenneto.app.fragment.AddressListFragment
import com.fenneto.app.fragment.checkout.CheckoutDeliveryFragment
import com.fenneto.app.fragment.checkout.ServicePointSearchFragment
import com.fenneto.app.fragment.checkout.ShoppingCartFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CartModule {
    @ContributesAndroidInjector
    internal abstract fun delivery() : CheckoutDeliveryFragment

    @ContributesAndroidInjector
    internal abstract fun cart(): ShoppingCartFragment

    @ContributesAndroidInjector
    internal abstract fun addressList() : AddressListFragment

    @ContributesAndroidInjector
    internal abstract fun servicePointSearchFragment() : ServicePointSearchFragment
}
