/*
 * Fills a BaseActivity's uwLyticsHander and adjustHandler fields from two Providers. create or the
 * constructor keeps the Providers, and each injectMembers call takes a get() from both and assigns
 * the results through the static inject methods, which can also set a single field on their own.
 */
package com.fenneto.app.fragment.statefragment;

import ca.torratec.app.core.event.handler.AdjustHandler;
import ca.torratec.app.core.event.handler.UWLyticsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UWLyticsHandler> uwLyticsHanderProvider;

  private final Provider<AdjustHandler> adjustHandlerProvider;

  public BaseActivity_MembersInjector(Provider<UWLyticsHandler> uwLyticsHanderProvider,
      Provider<AdjustHandler> adjustHandlerProvider) {
    this.uwLyticsHanderProvider = uwLyticsHanderProvider;
    this.adjustHandlerProvider = adjustHandlerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<UWLyticsHandler> uwLyticsHanderProvider,
      Provider<AdjustHandler> adjustHandlerProvider) {
    return new BaseActivity_MembersInjector(uwLyticsHanderProvider, adjustHandlerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Both Providers are asked again on every call, so whether two activities share an instance is
    // up to the Provider, not this class.
    injectUwLyticsHander(instance, uwLyticsHanderProvider.get());
    injectAdjustHandler(instance, adjustHandlerProvider.get());
  }

  public static void injectUwLyticsHander(BaseActivity instance, UWLyticsHandler uwLyticsHander) {
    instance.uwLyticsHander = uwLyticsHander;
  }

  public static void injectAdjustHandler(BaseActivity instance, AdjustHandler adjustHandler) {
    instance.adjustHandler = adjustHandler;
  }
}
