/*
 * Creates SignupUseCase objects for Dagger, each wrapping an AuthenticationRepository. create only
 * keeps the provider, and get reads a repository from it and passes it on to newInstance.
 * newInstance can also be called alone when a repository is already available.
 */
package ca.torratec.app.authentication.domain;

import ca.torratec.app.authentication.data.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupUseCase_Factory implements Factory<SignupUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public SignupUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SignupUseCase get() {
    // Each call constructs a fresh use case; the repository behind it comes from the provider's
    // own scoping.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static SignupUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SignupUseCase_Factory(authenticationRepositoryProvider);
  }

  public static SignupUseCase newInstance(AuthenticationRepository authenticationRepository) {
    return new SignupUseCase(authenticationRepository);
  }
}
