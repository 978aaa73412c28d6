/*
 * Builds LoginUseCase objects for Dagger from an AuthenticationRepository provider. create stores
 * the provider, and get fetches a repository from it on every call and hands it to newInstance.
 * newInstance constructs the use case from an explicit repository without going through the
 * provider.
 */
package ca.torratec.app.authentication.domain;

import ca.torratec.app.authentication.data.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public LoginUseCase_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Calls the provider each time, so repeated get calls yield distinct LoginUseCase objects.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new LoginUseCase_Factory(authenticationRepositoryProvider);
  }

  public static LoginUseCase newInstance(AuthenticationRepository authenticationRepository) {
    return new LoginUseCase(authenticationRepository);
  }
}
