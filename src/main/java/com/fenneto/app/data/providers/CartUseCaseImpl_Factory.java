/*
 * Supplies CartUseCaseImpl instances for Dagger; it has no dependencies, so create always hands
 * back one shared factory, while get and newInstance build a new object on each call.
 */
package com.fenneto.app.data.providers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartUseCaseImpl_Factory implements Factory<CartUseCaseImpl> {
  @Override
  public CartUseCaseImpl get() {
    return newInstance();
  }

  public static CartUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartUseCaseImpl newInstance() {
    return new CartUseCaseImpl();
  }

  // The JVM initializes this holder on the first create call, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final CartUseCaseImpl_Factory INSTANCE = new CartUseCaseImpl_Factory();
  }
}
