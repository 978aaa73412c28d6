/*
 * Creates GetProductCategoriesUseCase objects on demand for Dagger by resolving a
 * StaticDataRepository from the held Provider and passing it through newInstance; create and the
 * public constructor both just wrap that Provider, and nothing is cached, so each get builds a
 * fresh use case.
 */
package ca.torratec.app.onboarding.domain;

import ca.torratec.app.core.repository.StaticDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductCategoriesUseCase_Factory implements Factory<GetProductCategoriesUseCase> {
  private final Provider<StaticDataRepository> staticDataRepositoryProvider;

  public GetProductCategoriesUseCase_Factory(
      Provider<StaticDataRepository> staticDataRepositoryProvider) {
    this.staticDataRepositoryProvider = staticDataRepositoryProvider;
  }

  @Override
  public GetProductCategoriesUseCase get() {
    return newInstance(staticDataRepositoryProvider.get());
  }

  public static GetProductCategoriesUseCase_Factory create(
      Provider<StaticDataRepository> staticDataRepositoryProvider) {
    return new GetProductCategoriesUseCase_Factory(staticDataRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case exactly as get does.
   */
  public static GetProductCategoriesUseCase newInstance(
      StaticDataRepository staticDataRepository) {
    return new GetProductCategoriesUseCase(staticDataRepository);
  }
}
