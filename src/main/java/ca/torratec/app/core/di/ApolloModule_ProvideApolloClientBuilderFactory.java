/*
 * Produces an ApolloClient.Builder for Dagger from a single String endpoint. That endpoint is
 * resolved on each get() and passed to the Apollo module's builder provide method. Other Apollo
 * factories take this builder as an input and use it to assemble finished clients.
 */
package ca.torratec.app.core.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApolloModule_ProvideApolloClientBuilderFactory implements Factory<ApolloClient.Builder> {
  private final Provider<String> endpointProvider;

  public ApolloModule_ProvideApolloClientBuilderFactory(Provider<String> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ApolloClient.Builder get() {
    // Each call asks the endpoint provider again and builds through the module again. This factory
    // never caches a builder.
    return provideApolloClientBuilder(endpointProvider.get());
  }

  public static ApolloModule_ProvideApolloClientBuilderFactory create(
      Provider<String> endpointProvider) {
    return new ApolloModule_ProvideApolloClientBuilderFactory(endpointProvider);
  }

  public static ApolloClient.Builder provideApolloClientBuilder(String endpoint) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApolloClientBuilder(endpoint));
  }
}
