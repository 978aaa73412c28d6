/*
 * Builds UpdateUserCategoriesUseCase objects for Dagger by asking the stored AccountRepository
 * Provider for a repository each time get runs and constructing the use case from it through
 * newInstance; create is a static shortcut for the constructor.
 */
package ca.torratec.app.onboarding.domain;

import ca.torratec.app.core.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserCategoriesUseCase_Factory implements Factory<UpdateUserCategoriesUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateUserCategoriesUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateUserCategoriesUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateUserCategoriesUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    // Holds the Provider itself, not a repository, so nothing is resolved until get runs.
    return new UpdateUserCategoriesUseCase_Factory(accountRepositoryProvider);
  }

  public static UpdateUserCategoriesUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateUserCategoriesUseCase(accountRepository);
  }
}
