/*
 * Produces ThirdPartyLoginUseCase objects for Dagger from a provider of AuthenticationRepository.
 * The factory built by create holds only that provider and defers calling it until get. On every
 * get the factory takes a repository from the provider and builds the use case through
 * newInstance, which also serves callers that pass a repository directly.
 */
package ca.torratec.app.authentication.domain;

import ca.torratec.app.authentication.data.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyLoginUseCase_Factory implements Factory<ThirdPartyLoginUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ThirdPartyLoginUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ThirdPartyLoginUseCase get() {
    // No instance is cached here, so every get call creates a new ThirdPartyLoginUseCase.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static ThirdPartyLoginUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ThirdPartyLoginUseCase_Factory(authenticationRepositoryProvider);
  }

  public static ThirdPartyLoginUseCase newInstance(
      AuthenticationRepository authenticationRepository) {
    return new ThirdPartyLoginUseCase(authenticationRepository);
  }
}
