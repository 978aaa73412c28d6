/*
 * Produces UpdateEmailSubscriptionUseCase instances for Dagger; the only state is a Provider of
 * AccountRepository, read on each get and passed to newInstance, which invokes the constructor and
 * returns a new object every time.
 */
package ca.torratec.app.onboarding.domain;

import ca.torratec.app.core.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailSubscriptionUseCase_Factory implements Factory<UpdateEmailSubscriptionUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateEmailSubscriptionUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateEmailSubscriptionUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateEmailSubscriptionUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateEmailSubscriptionUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Static, so code that already has an AccountRepository can build the use case the same way get
   * does.
   */
  public static UpdateEmailSubscriptionUseCase newInstance(
      AccountRepository accountRepository) {
    return new UpdateEmailSubscriptionUseCase(accountRepository);
  }
}
