/*
 * Dagger members injector for HomeActivity: it holds three providers, and each injectMembers call
 * takes a value from every one of them. The two analytics handlers are written through the
 * BaseActivity injector, then the cartUseCase field is set.
 */
package com.fenneto.app;

import ca.torratec.app.core.event.handler.AdjustHandler;
import ca.torratec.app.core.event.handler.UWLyticsHandler;

import com.fenneto.app.data.providers.CartUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UWLyticsHandler> uwLyticsHanderProvider;

  private final Provider<AdjustHandler> adjustHandlerProvider;

  private final Provider<CartUseCase> cartUseCaseProvider;

  public HomeActivity_MembersInjector(Provider<UWLyticsHandler> uwLyticsHanderProvider,
      Provider<AdjustHandler> adjustHandlerProvider, Provider<CartUseCase> cartUseCaseProvider) {
    this.uwLyticsHanderProvider = uwLyticsHanderProvider;
    this.adjustHandlerProvider = adjustHandlerProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<UWLyticsHandler> uwLyticsHanderProvider, Provider<AdjustHandler> adjustHandlerProvider,
      Provider<CartUseCase> cartUseCaseProvider) {
    return new HomeActivity_MembersInjector(uwLyticsHanderProvider, adjustHandlerProvider, cartUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base class fields are set before this class's own field.
    BaseActivity_MembersInjector.injectUwLyticsHander(instance, uwLyticsHanderProvider.get());
    BaseActivity_MembersInjector.injectAdjustHandler(instance, adjustHandlerProvider.get());
    injectCartUseCase(instance, cartUseCaseProvider.get());
  }

  // Assigns the field directly, which is why cartUseCase in HomeActivity cannot be private.
  @InjectedFieldSignature("com.fenneto.app.HomeActivity.cartUseCase")
  public static void injectCartUseCase(HomeActivity instance, CartUseCase cartUseCase) {
    instance.cartUseCase = cartUseCase;
  }
}
