/*
 * Supplies FinishTutorialUseCase objects to Dagger: each get call pulls an AccountRepository from
 * the stored Provider and hands it to newInstance, which runs the constructor, so every call
 * yields a new use case.
 */
package ca.torratec.app.onboarding.domain;

import ca.torratec.app.core.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishTutorialUseCase_Factory implements Factory<FinishTutorialUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FinishTutorialUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FinishTutorialUseCase get() {
    // The repository is fetched here rather than in the constructor, so the repository binding's
    // scope decides whether one repository is reused across use cases.
    return newInstance(accountRepositoryProvider.get());
  }

  public static FinishTutorialUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FinishTutorialUseCase_Factory(accountRepositoryProvider);
  }

  public static FinishTutorialUseCase newInstance(AccountRepository accountRepository) {
    return new FinishTutorialUseCase(accountRepository);
  }
}
