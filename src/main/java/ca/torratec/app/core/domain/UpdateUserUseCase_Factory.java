/*
 * Supplies UpdateUserUseCase instances, each created on a get() call from an AccountRepository
 * obtained through the held Provider.
 */
package ca.torratec.app.core.domain;

import ca.torratec.app.core.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
    private final Provider<AccountRepository> accountRepositoryProvider;

    public UpdateUserUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public UpdateUserUseCase get() {
        // Resolved per call: two get() calls make two use cases, each built with whatever the
        // provider returns then.
        return newInstance(accountRepositoryProvider.get());
    }

    public static UpdateUserUseCase_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new UpdateUserUseCase_Factory(accountRepositoryProvider);
    }

    /**
     * Same construction get() uses, minus the provider lookup.
     */
    public static UpdateUserUseCase newInstance(AccountRepository accountRepository) {
        return new UpdateUserUseCase(accountRepository);
    }
}
