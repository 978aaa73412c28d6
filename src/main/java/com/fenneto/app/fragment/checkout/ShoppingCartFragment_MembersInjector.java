/*
 * Dagger members injector for ShoppingCartFragment: injectMembers obtains a ShoppingCartPresenter
 * from the provider and writes it to the presenter field.
 */
package com.fenneto.app.fragment.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
    private final Provider<ShoppingCartPresenter> presenterProvider;


    public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> presenterProvider) {
        return new ShoppingCartFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers( ShoppingCartFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static and direct, so the presenter field must be reachable from this package, and any
     * earlier value is overwritten.
     */
    public static void injectPresenter( ShoppingCartFragment instance, ShoppingCartPresenter presenter) {
        instance.presenter = presenter;
    }
}
