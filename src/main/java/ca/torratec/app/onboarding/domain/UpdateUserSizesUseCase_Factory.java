/*
 * Supplies UpdateUserSizesUseCase to Dagger: get resolves an AccountRepository from the kept
 * Provider and calls newInstance, which constructs and returns a new use case per call.
 */
package ca.torratec.app.onboarding.domain;

import ca.torratec.app.core.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserSizesUseCase_Factory implements Factory<UpdateUserSizesUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateUserSizesUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateUserSizesUseCase get() {
    // Nothing here checks the repository, so whatever the Provider returns, null included, reaches
    // the constructor unchanged.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateUserSizesUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateUserSizesUseCase_Factory(accountRepositoryProvider);
  }

  public static UpdateUserSizesUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateUserSizesUseCase(accountRepository);
  }
}
