/*
 * Creates SavedSearchRepository objects for Dagger. The factory keeps a Provider of
 * SavedSearchDataSource; every get call asks it for a data source and hands that to newInstance,
 * which wraps it in a new repository.
 */
package com.fenneto.app.repositories;

import com.fenneto.app.data.datasources.SavedSearchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchRepository_Factory implements Factory<SavedSearchRepository> {
  private final Provider<SavedSearchDataSource> dataSourceProvider;

  public SavedSearchRepository_Factory(Provider<SavedSearchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SavedSearchRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Returns a new factory on each call, because the factory holds its own provider.
   */
  public static SavedSearchRepository_Factory create(
      Provider<SavedSearchDataSource> dataSourceProvider) {
    return new SavedSearchRepository_Factory(dataSourceProvider);
  }

  public static SavedSearchRepository newInstance(SavedSearchDataSource dataSource) {
    return new SavedSearchRepository(dataSource);
  }
}
