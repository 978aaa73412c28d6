/*
 * Produces the authenticated ApolloClient for Dagger. It pairs an OkHttpClient with an
 * ApolloClient.Builder and hands both to the Apollo module's with-auth provide method. The builder
 * usually comes from the endpoint-based builder factory. Which OkHttpClient arrives here is
 * decided by how the component binds this provider, not by this class.
 */
package ca.torratec.app.core.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvideApolloClientWithAuthFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The builder arrives through its own provider. Whether the authenticated and unauthenticated
   * clients share one builder object therefore depends on that provider's scope.
   */
  private final Provider<ApolloClient.Builder> builderProvider;

  public ApolloModule_ProvideApolloClientWithAuthFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient.Builder> builderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApolloClient get() {
    // The client is resolved before the builder on each call. Both are fetched fresh from their
    // providers every time.
    return provideApolloClientWithAuth(okHttpClientProvider.get(), builderProvider.get());
  }

  public static ApolloModule_ProvideApolloClientWithAuthFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient.Builder> builderProvider) {
    return new ApolloModule_ProvideApolloClientWithAuthFactory(okHttpClientProvider, builderProvider);
  }

  public static ApolloClient provideApolloClientWithAuth(OkHttpClient okHttpClient,
      ApolloClient.Builder builder) {
    // The module method receives the client and builder unchanged. A null return is rejected with
    // an exception.
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApolloClientWithAuth(okHttpClient, builder));
  }
}
