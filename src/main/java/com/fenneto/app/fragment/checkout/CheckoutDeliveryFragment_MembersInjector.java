/*
 * Dagger members injector that fills CheckoutDeliveryFragment's presenter field: injectMembers
 * asks the provider for a CheckoutDeliveryPresenter and assigns it through the static
 * injectPresenter.
 */
package com.fenneto.app.fragment.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutDeliveryFragment_MembersInjector implements MembersInjector<CheckoutDeliveryFragment> {
    private final Provider<CheckoutDeliveryPresenter> presenterProvider;


    public CheckoutDeliveryFragment_MembersInjector(Provider<CheckoutDeliveryPresenter> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CheckoutDeliveryFragment> create(Provider<CheckoutDeliveryPresenter> presenterProvider) {
        return new CheckoutDeliveryFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers( CheckoutDeliveryFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so generated code can set the field without holding this injector; the field must be
     * visible from this package.
     */
    public static void injectPresenter( CheckoutDeliveryFragment instance, CheckoutDeliveryPresenter presenter) {
        instance.presenter = presenter;
    }
}
