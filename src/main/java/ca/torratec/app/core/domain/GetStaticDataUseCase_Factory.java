/*
 * Produces GetStaticDataUseCase objects, each built around a StaticDataRepository taken from the
 * held Provider at the moment get() runs.
 */
package ca.torratec.app.core.domain;

import ca.torratec.app.core.repository.StaticDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStaticDataUseCase_Factory implements Factory<GetStaticDataUseCase> {
    private final Provider<StaticDataRepository> staticDataRepositoryProvider;

    public GetStaticDataUseCase_Factory(Provider<StaticDataRepository> staticDataRepositoryProvider) {
        this.staticDataRepositoryProvider = staticDataRepositoryProvider;
    }

    @Override
    public GetStaticDataUseCase get() {
        // The provider is resolved afresh on each call, so whether successive use cases share one
        // repository depends on how that Provider supplies it.
        return newInstance(staticDataRepositoryProvider.get());
    }

    public static GetStaticDataUseCase_Factory create(Provider<StaticDataRepository> staticDataRepositoryProvider) {
        return new GetStaticDataUseCase_Factory(staticDataRepositoryProvider);
    }

    /**
     * Single construction path, used by get() and open to callers that already hold a repository.
     */
    public static GetStaticDataUseCase newInstance(StaticDataRepository staticDataRepository) {
        return new GetStaticDataUseCase(staticDataRepository);
    }
}
