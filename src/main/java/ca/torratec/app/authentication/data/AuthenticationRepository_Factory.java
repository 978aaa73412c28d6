/*
 * Builds AuthenticationRepository objects for Dagger from two providers, one for an ApolloClient
 * and one for a TokenMapper. create stores the providers without calling them. Each get() then
 * asks both providers for a value and passes the pair to newInstance, which calls the repository
 * constructor.
 */
package ca.torratec.app.authentication.data;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<TokenMapper> tokenMapperProvider;

  public AuthenticationRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<TokenMapper> tokenMapperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.tokenMapperProvider = tokenMapperProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The providers are read on every call, so each get() returns a new repository; the
    // ApolloClient provider is asked before the TokenMapper one.
    return newInstance(apolloClientProvider.get(), tokenMapperProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider, Provider<TokenMapper> tokenMapperProvider) {
    return new AuthenticationRepository_Factory(apolloClientProvider, tokenMapperProvider);
  }

  public static AuthenticationRepository newInstance(ApolloClient apolloClient,
      TokenMapper tokenMapper) {
    return new AuthenticationRepository(apolloClient, tokenMapper);
  }
}
