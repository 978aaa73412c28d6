/*
 * Builds a new GetUserUseCase on each get(), after pulling an AccountRepository from the stored
 * provider and handing it to newInstance.
 */
package ca.torratec.app.core.domain;

import ca.torratec.app.core.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
    private final Provider<AccountRepository> accountRepositoryProvider;

    public GetUserUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public GetUserUseCase get() {
        // A provider that throws propagates out of get(), and no use case is created.
        return newInstance(accountRepositoryProvider.get());
    }

    public static GetUserUseCase_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new GetUserUseCase_Factory(accountRepositoryProvider);
    }

    /**
     * Direct constructor call; also the path get() takes.
     */
    public static GetUserUseCase newInstance(AccountRepository accountRepository) {
        return new GetUserUseCase(accountRepository);
    }
}
