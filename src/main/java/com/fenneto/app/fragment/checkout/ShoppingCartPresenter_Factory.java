/*
 * Dagger factory for ShoppingCartPresenter: get() takes one SchedulerProvider and one CartUseCase
 * from their providers and hands them, in constructor order, to newInstance. create just stores
 * the two providers.
 */
package com.fenneto.app.fragment.checkout;

import com.fenneto.app.data.providers.CartUseCase;
import com.fenneto.app.refactor.base.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CartUseCase> cartUseCaseProvider;


    public ShoppingCartPresenter_Factory(Provider<SchedulerProvider> schedulerProvider, Provider<CartUseCase> cartUseCaseProvider){
        this.schedulerProvider = schedulerProvider;
        this.cartUseCaseProvider = cartUseCaseProvider;
    }

    @Override
    public ShoppingCartPresenter get() {
        // Builds a new presenter on every call; any sharing must come from the scope that wraps
        // this factory.
        return newInstance(schedulerProvider.get(),cartUseCaseProvider.get());
    }

    public static ShoppingCartPresenter_Factory create(Provider<SchedulerProvider> schedulerProvider, Provider<CartUseCase> cartUseCaseProvider) {
        return new ShoppingCartPresenter_Factory(schedulerProvider, cartUseCaseProvider);
    }

    public static ShoppingCartPresenter newInstance(SchedulerProvider schedulerProvider, CartUseCase cartUseCase) {
        return new ShoppingCartPresenter(schedulerProvider,cartUseCase);
    }
}
