/*
 * Builds TranslationsRepository from an ApolloClient and a Gson taken from providers, in the same
 * way as AnalyticsRepository_Factory. The create method keeps the providers and get resolves the
 * client before Gson on each call. Because newInstance calls the constructor, every get returns a
 * distinct repository.
 */
package ca.torratec.app.core.repository;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationsRepository_Factory implements Factory<TranslationsRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Gson> gsonProvider;

  public TranslationsRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Gson> gsonProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TranslationsRepository get() {
    // Nothing is cached here, so whether the client or Gson is reused depends only on what their
    // providers return.
    return newInstance(apolloClientProvider.get(), gsonProvider.get());
  }

  public static TranslationsRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider, Provider<Gson> gsonProvider) {
    return new TranslationsRepository_Factory(apolloClientProvider, gsonProvider);
  }

  public static TranslationsRepository newInstance(ApolloClient apolloClient, Gson gson) {
    return new TranslationsRepository(apolloClient, gson);
  }
}
