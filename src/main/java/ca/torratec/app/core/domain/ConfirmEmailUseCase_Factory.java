/*
 * Creates ConfirmEmailUseCase objects from a Provider of AccountRepository; get() asks the
 * provider for a repository on every call and builds a new use case each time.
 */
package ca.torratec.app.core.domain;

import ca.torratec.app.core.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmEmailUseCase_Factory implements Factory<ConfirmEmailUseCase> {
    private final Provider<AccountRepository> accountRepositoryProvider;

    public ConfirmEmailUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public ConfirmEmailUseCase get() {
        return newInstance(accountRepositoryProvider.get());
    }

    /**
     * Static equivalent of calling the public constructor with the same provider.
     */
    public static ConfirmEmailUseCase_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new ConfirmEmailUseCase_Factory(accountRepositoryProvider);
    }

    /**
     * Builds straight from a repository already in hand, skipping the provider; get() also routes
     * through here.
     */
    public static ConfirmEmailUseCase newInstance(AccountRepository accountRepository) {
        return new ConfirmEmailUseCase(accountRepository);
    }
}
