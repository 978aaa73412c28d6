/*
 * Binds the cart and address use-case interfaces to their implementations as singletons, so every
 * injection point in the component shares one instance of each.
 */
package com.fenneto.app.data.di.modules

import com.fenneto.app.data.providers.AddressUseCase
import com.fenneto.app.data.providers.AddressUseCaseImpl
import com.fenneto.app.data.providers.CartUseCase
import com.fenneto.app.data.providers.CartUseCaseImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ApplicationModule {

    @Singleton
    @Binds
    internal abstract fun provideCartUseCase(
        useCase: CartUseCaseImpl
    ): CartUseCase

    @Singleton
    @Binds
    internal abstract fun provideAddressUseCase(
        useCase: AddressUseCaseImpl
    ): AddressUseCase
}
