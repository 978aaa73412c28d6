/*
 * Dagger members injector for ServicePointSearchFragment: injectMembers fetches a CartUseCase from
 * the provider and stores it in the fragment's cartUseCase field via the static helper.
 */
package com.fenneto.app.fragment.checkout;

import com.fenneto.app.data.providers.CartUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePointSearchFragment_MembersInjector implements MembersInjector<ServicePointSearchFragment> {
    private final Provider<CartUseCase> cartUseCaseProvider;


    public ServicePointSearchFragment_MembersInjector(Provider<CartUseCase> cartUseCaseProvider){
        this.cartUseCaseProvider = cartUseCaseProvider;
    }

    public static MembersInjector<ServicePointSearchFragment> create(Provider<CartUseCase> cartUseCaseProvider) {
        return new ServicePointSearchFragment_MembersInjector(cartUseCaseProvider);
    }

    @Override
    public void injectMembers( ServicePointSearchFragment instance) {
        // One get() per call, so injecting twice asks the provider twice; its binding decides if
        // both calls share an instance.
        injectCartUseCase(instance, cartUseCaseProvider.get());
    }

    public static void injectCartUseCase( ServicePointSearchFragment instance, CartUseCase cartUseCase) {
        instance.cartUseCase = cartUseCase;
    }
}
