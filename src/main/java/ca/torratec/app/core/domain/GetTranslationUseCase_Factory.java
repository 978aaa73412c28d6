/*
 * Turns a Provider of TranslationsRepository into GetTranslationUseCase instances on demand;
 * create() and the public constructor yield the same factory, and get() funnels through
 * newInstance.
 */
package ca.torratec.app.core.domain;

import ca.torratec.app.core.repository.TranslationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTranslationUseCase_Factory implements Factory<GetTranslationUseCase> {
    private final Provider<TranslationsRepository> translationsRepositoryProvider;

    public GetTranslationUseCase_Factory(Provider<TranslationsRepository> translationsRepositoryProvider) {
        this.translationsRepositoryProvider = translationsRepositoryProvider;
    }

    @Override
    public GetTranslationUseCase get() {
        // The repository is requested only here, not when the factory is built, so nothing is
        // fetched before the first get().
        return newInstance(translationsRepositoryProvider.get());
    }

    public static GetTranslationUseCase_Factory create(Provider<TranslationsRepository> translationsRepositoryProvider) {
        return new GetTranslationUseCase_Factory(translationsRepositoryProvider);
    }

    /**
     * Lets callers with a repository already at hand build the use case without a provider.
     */
    public static GetTranslationUseCase newInstance(TranslationsRepository translationsRepository) {
        return new GetTranslationUseCase(translationsRepository);
    }
}
