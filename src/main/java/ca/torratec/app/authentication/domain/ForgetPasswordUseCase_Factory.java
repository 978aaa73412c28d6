/*
 * Supplies ForgetPasswordUseCase instances to Dagger, built from a provider of
 * AuthenticationRepository. create wraps the provider without calling it. Each get then asks the
 * provider for a repository and passes it to newInstance, which callers can also use directly with
 * a repository they already hold.
 */
package ca.torratec.app.authentication.domain;

import ca.torratec.app.authentication.data.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordUseCase_Factory implements Factory<ForgetPasswordUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ForgetPasswordUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ForgetPasswordUseCase get() {
    // A new use case is built on every call; whether calls share one repository depends on how the
    // provider is scoped.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static ForgetPasswordUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ForgetPasswordUseCase_Factory(authenticationRepositoryProvider);
  }

  public static ForgetPasswordUseCase newInstance(AuthenticationRepository authenticationRepository) {
    return new ForgetPasswordUseCase(authenticationRepository);
  }
}
