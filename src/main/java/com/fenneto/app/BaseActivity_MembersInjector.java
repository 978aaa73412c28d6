/*
 * Fills the uwLyticsHander and adjustHandler fields of BaseActivity from two providers. The
 * constructor or create captures the providers, and injectMembers takes one value from each
 * provider and writes it through the static setters, which can also be called directly with ready
 * values.
 */
package com.fenneto.app;

import ca.torratec.app.core.event.handler.AdjustHandler;
import ca.torratec.app.core.event.handler.UWLyticsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  /**
   * Calls get() on each provider once per injection, UWLyticsHandler first, in that fixed order.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectUwLyticsHander(instance, uwLyticsHanderProvider.get());
    injectAdjustHandler(instance, adjustHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it must keep its odd name and must not become
   * private.
   */
  public static void injectUwLyticsHander(BaseActivity instance,
      UWLyticsHandler uwLyticsHander) {
    instance.uwLyticsHander = uwLyticsHander;
  }

  public static void injectAdjustHandler(BaseActivity instance, AdjustHandler adjustHandler) {
    instance.adjustHandler = adjustHandler;
  }
}
