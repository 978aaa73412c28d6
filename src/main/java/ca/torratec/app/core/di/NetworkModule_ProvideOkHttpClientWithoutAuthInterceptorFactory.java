/*
 * Builds the OkHttpClient variant without an authorization interceptor. It resolves a Context and
 * an OkHttpClient.Builder, then passes them to the network module's without-auth provide method.
 * It differs from the with-auth factory only by dropping the SharedPreferences input and calling a
 * different module method.
 */
package ca.torratec.app.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientWithoutAuthInterceptorFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * The same kind of builder the with-auth factory uses. Any sharing between the two depends on
   * how the builder provider is scoped.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideOkHttpClientWithoutAuthInterceptorFactory(
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> builderProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The context is resolved first, then the builder, on every get().
    return provideOkHttpClientWithoutAuthInterceptor(contextProvider.get(), builderProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientWithoutAuthInterceptorFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideOkHttpClientWithoutAuthInterceptorFactory(contextProvider, builderProvider);
  }

  /**
   * The method can be called directly with an existing context and builder, bypassing the
   * providers.
   */
  public static OkHttpClient provideOkHttpClientWithoutAuthInterceptor(Context context,
      OkHttpClient.Builder builder) {
    // A null client from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientWithoutAuthInterceptor(context, builder));
  }
}
