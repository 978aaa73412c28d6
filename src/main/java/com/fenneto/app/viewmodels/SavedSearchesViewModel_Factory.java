/*
 * Builds SavedSearchesViewModel from a SavedSearchRepository provider. Unlike the no-argument
 * factories, each create() makes a new factory that holds the provider. Each get() asks that
 * provider for a repository before building a new view model, so whether the repository is shared
 * depends on the provider.
 */
package com.fenneto.app.viewmodels;

import com.fenneto.app.repositories.SavedSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchesViewModel_Factory implements Factory<SavedSearchesViewModel> {
  // This provider is queried on every get() call rather than once at construction.
  private final Provider<SavedSearchRepository> repositoryProvider;

  public SavedSearchesViewModel_Factory(Provider<SavedSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavedSearchesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SavedSearchesViewModel_Factory create(
      Provider<SavedSearchRepository> repositoryProvider) {
    return new SavedSearchesViewModel_Factory(repositoryProvider);
  }

  // Lets callers build the view model directly from a repository they already hold, bypassing the
  // provider.
  public static SavedSearchesViewModel newInstance(SavedSearchRepository repository) {
    return new SavedSearchesViewModel(repository);
  }
}
