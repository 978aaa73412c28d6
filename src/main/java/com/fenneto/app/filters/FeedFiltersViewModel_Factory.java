/*
 * Dagger factory for FeedFiltersViewModel with no dependencies. get and newInstance build a new
 * view model on every call, while create returns one shared factory from a lazily loaded holder
 * class.
 */
package com.fenneto.app.filters;

import dagger.internal.Factory;

public final class FeedFiltersViewModel_Factory implements Factory<FeedFiltersViewModel> {
  @Override
  public FeedFiltersViewModel get() {
    return newInstance();
  }

  public static FeedFiltersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedFiltersViewModel newInstance() {
    return new FeedFiltersViewModel();
  }

  private static final class InstanceHolder {
    private static final FeedFiltersViewModel_Factory INSTANCE = new FeedFiltersViewModel_Factory();
  }
}
