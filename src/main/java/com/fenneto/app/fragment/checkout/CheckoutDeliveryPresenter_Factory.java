/*
 * Dagger factory for CheckoutDeliveryPresenter: get() pulls a SchedulerProvider and a CartUseCase
 * from their providers and passes them to newInstance, which calls the constructor in that order.
 * create only wraps the two providers.
 */
package com.fenneto.app.fragment.checkout;

import com.fenneto.app.data.providers.CartUseCase;
import com.fenneto.app.refactor.base.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDeliveryPresenter_Factory implements Factory<CheckoutDeliveryPresenter> {
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CartUseCase> cartUseCaseProvider;


    public CheckoutDeliveryPresenter_Factory(Provider<SchedulerProvider> schedulerProvider, Provider<CartUseCase> cartUseCaseProvider){
        this.schedulerProvider = schedulerProvider;
        this.cartUseCaseProvider = cartUseCaseProvider;
    }

    @Override
    public CheckoutDeliveryPresenter get() {
        // Nothing is cached here: each get() builds a new presenter, so sharing one instance is
        // left to whatever scope wraps this factory.
        return newInstance(schedulerProvider.get(),cartUseCaseProvider.get());
    }

    public static CheckoutDeliveryPresenter_Factory create(Provider<SchedulerProvider> schedulerProvider, Provider<CartUseCase> cartUseCaseProvider) {
        return new CheckoutDeliveryPresenter_Factory(schedulerProvider, cartUseCaseProvider);
    }

    public static CheckoutDeliveryPresenter newInstance(SchedulerProvider schedulerProvider, CartUseCase cartUseCase) {
        return new CheckoutDeliveryPresenter(schedulerProvider,cartUseCase);
    }
}
