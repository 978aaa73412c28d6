/*
 * Supplies AccountRepository objects to Dagger by combining a GraphQLHandler and a
 * LegacyUserMapper. The factory holds only the two providers passed to create. Each get call
 * resolves both providers and passes the results to newInstance, so every call builds a new
 * repository.
 */
package ca.torratec.app.core.repository;

import ca.torratec.app.core.repository.mapper.LegacyUserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<GraphQLHandler> graphQLHandlerProvider;

  private final Provider<LegacyUserMapper> legacyUserMapperProvider;

  public AccountRepository_Factory(Provider<GraphQLHandler> graphQLHandlerProvider,
      Provider<LegacyUserMapper> legacyUserMapperProvider) {
    this.graphQLHandlerProvider = graphQLHandlerProvider;
    this.legacyUserMapperProvider = legacyUserMapperProvider;
  }

  @Override
  public AccountRepository get() {
    // The handler is resolved before the mapper, and both are fetched from their providers again
    // on every call.
    return newInstance(graphQLHandlerProvider.get(), legacyUserMapperProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<GraphQLHandler> graphQLHandlerProvider,
      Provider<LegacyUserMapper> legacyUserMapperProvider) {
    return new AccountRepository_Factory(graphQLHandlerProvider, legacyUserMapperProvider);
  }

  public static AccountRepository newInstance(GraphQLHandler graphQLHandler,
      LegacyUserMapper legacyUserMapper) {
    return new AccountRepository(graphQLHandler, legacyUserMapper);
  }
}
