/*
 * Supplies AddressUseCaseImpl instances for Dagger injection, each built from the
 * SchedulerProvider that the wrapped Provider returns. create wraps a provider in a new factory,
 * and newInstance lets callers build an instance from a scheduler they already hold.
 */
package com.fenneto.app.data.providers;

import com.fenneto.app.refactor.base.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressUseCaseImpl_Factory implements Factory<AddressUseCaseImpl> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public AddressUseCaseImpl_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddressUseCaseImpl get() {
    // The provider is asked again on every get, so each call builds a new AddressUseCaseImpl.
    return newInstance(schedulerProvider.get());
  }

  public static AddressUseCaseImpl_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new AddressUseCaseImpl_Factory(schedulerProvider);
  }

  public static AddressUseCaseImpl newInstance(SchedulerProvider schedulerProvider) {
    return new AddressUseCaseImpl(schedulerProvider);
  }
}
