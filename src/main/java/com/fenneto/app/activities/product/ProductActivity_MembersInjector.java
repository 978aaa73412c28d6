/*
 * Fills ProductActivity's cartUseCase: injectMembers takes a value from the provider and passes it
 * to injectCartUseCase.
 */
package com.fenneto.app.activities.product;

import com.fenneto.app.data.providers.CartUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets ProductActivity's injected cart use case by direct assignment.
 */
public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<CartUseCase> cartUseCaseProvider;

  public ProductActivity_MembersInjector(Provider<CartUseCase> cartUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ProductActivity> create(Provider<CartUseCase> cartUseCaseProvider) {
    return new ProductActivity_MembersInjector(cartUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // A fresh get on each call; the binding's scope decides whether it is a new instance.
    injectCartUseCase(instance, cartUseCaseProvider.get());
  }

  public static void injectCartUseCase(ProductActivity instance, CartUseCase cartUseCase) {
    instance.cartUseCase = cartUseCase;
  }
}
