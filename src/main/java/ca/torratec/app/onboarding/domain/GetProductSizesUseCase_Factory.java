/*
 * Lets Dagger build GetProductSizesUseCase instances: the factory keeps only a Provider of
 * StaticDataRepository and, on each get, asks it for a repository and constructs a new use case
 * with it via newInstance.
 */
package ca.torratec.app.onboarding.domain;

import ca.torratec.app.core.repository.StaticDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductSizesUseCase_Factory implements Factory<GetProductSizesUseCase> {
  private final Provider<StaticDataRepository> staticDataRepositoryProvider;

  public GetProductSizesUseCase_Factory(
      Provider<StaticDataRepository> staticDataRepositoryProvider) {
    this.staticDataRepositoryProvider = staticDataRepositoryProvider;
  }

  @Override
  public GetProductSizesUseCase get() {
    // Provider.get is called per request, so each use case receives whatever repository instance
    // that binding hands out at that moment.
    return newInstance(staticDataRepositoryProvider.get());
  }

  public static GetProductSizesUseCase_Factory create(
      Provider<StaticDataRepository> staticDataRepositoryProvider) {
    return new GetProductSizesUseCase_Factory(staticDataRepositoryProvider);
  }

  public static GetProductSizesUseCase newInstance(StaticDataRepository staticDataRepository) {
    return new GetProductSizesUseCase(staticDataRepository);
  }
}
