/*
 * Produces the unauthenticated ApolloClient for Dagger. It has the same shape as the authenticated
 * factory: it resolves an OkHttpClient and an ApolloClient.Builder, then calls the Apollo module's
 * without-auth provide method. The two factories differ only in the module method they call and in
 * the client bindings the component feeds them.
 */
package ca.torratec.app.core.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvideApolloClientWithoutAuthFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The builder is fetched through its provider on every get(). Any mutation the module makes to
   * it is visible to others only if that provider returns a shared object.
   */
  private final Provider<ApolloClient.Builder> builderProvider;

  public ApolloModule_ProvideApolloClientWithoutAuthFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient.Builder> builderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApolloClient get() {
    // The client is resolved first, then the builder, and both go straight into the static provide
    // method.
    return provideApolloClientWithoutAuth(okHttpClientProvider.get(), builderProvider.get());
  }

  public static ApolloModule_ProvideApolloClientWithoutAuthFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApolloClient.Builder> builderProvider) {
    return new ApolloModule_ProvideApolloClientWithoutAuthFactory(okHttpClientProvider, builderProvider);
  }

  public static ApolloClient provideApolloClientWithoutAuth(OkHttpClient okHttpClient,
      ApolloClient.Builder builder) {
    // A null ApolloClient from the module causes an exception here rather than being injected
    // downstream.
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApolloClientWithoutAuth(okHttpClient, builder));
  }
}
