/*
 * Builds StaticDataRepository from a GraphQLHandler and a StaticDataMapper obtained through
 * providers. The create method stores the providers. Each get resolves the handler and then the
 * mapper, and newInstance passes both to the constructor, so every call gives a new repository.
 */
package ca.torratec.app.core.repository;

import ca.torratec.app.core.repository.mapper.StaticDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticDataRepository_Factory implements Factory<StaticDataRepository> {
  private final Provider<GraphQLHandler> graphQLHandlerProvider;

  private final Provider<StaticDataMapper> mapperProvider;

  public StaticDataRepository_Factory(Provider<GraphQLHandler> graphQLHandlerProvider,
      Provider<StaticDataMapper> mapperProvider) {
    this.graphQLHandlerProvider = graphQLHandlerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StaticDataRepository get() {
    return newInstance(graphQLHandlerProvider.get(), mapperProvider.get());
  }

  public static StaticDataRepository_Factory create(
      Provider<GraphQLHandler> graphQLHandlerProvider, Provider<StaticDataMapper> mapperProvider) {
    return new StaticDataRepository_Factory(graphQLHandlerProvider, mapperProvider);
  }

  public static StaticDataRepository newInstance(GraphQLHandler graphQLHandler,
      StaticDataMapper mapper) {
    // Builds the repository directly for callers that already hold a handler and a mapper, with no
    // provider lookup.
    return new StaticDataRepository(graphQLHandler, mapper);
  }
}
