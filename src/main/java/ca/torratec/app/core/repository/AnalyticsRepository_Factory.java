/*
 * Builds AnalyticsRepository from an ApolloClient and a Gson instance supplied through providers.
 * The create method stores the providers, get resolves the client and then Gson on every call, and
 * newInstance runs the constructor. Each get therefore returns a new repository object.
 */
package ca.torratec.app.core.repository;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Gson> gsonProvider;

  public AnalyticsRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Gson> gsonProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return newInstance(apolloClientProvider.get(), gsonProvider.get());
  }

  public static AnalyticsRepository_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<Gson> gsonProvider) {
    // Every call makes a new factory, unlike the factories with no parameters, which reuse one
    // holder instance.
    return new AnalyticsRepository_Factory(apolloClientProvider, gsonProvider);
  }

  public static AnalyticsRepository newInstance(ApolloClient apolloClient, Gson gson) {
    return new AnalyticsRepository(apolloClient, gson);
  }
}
