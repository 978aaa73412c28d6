/*
 * Builds the OkHttpClient variant that includes an authorization interceptor. It resolves a
 * Context, an OkHttpClient.Builder and SharedPreferences, then passes them to the network module's
 * with-auth provide method. The builder usually comes from the builder factory that already adds
 * the header interceptor and optional logging. The SharedPreferences input is the only dependency
 * the without-auth variant lacks.
 */
package ca.torratec.app.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientWithAuthInterceptorFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * The builder is supplied through a provider. Whether the with-auth and without-auth clients
   * start from the same builder object depends on that provider's scope, not on this class.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * The module receives these preferences alongside the builder; how it reads them happens there,
   * not in this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideOkHttpClientWithAuthInterceptorFactory(
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> builderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are resolved in declaration order on every call, with no caching in this
    // factory.
    return provideOkHttpClientWithAuthInterceptor(contextProvider.get(), builderProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientWithAuthInterceptorFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> builderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideOkHttpClientWithAuthInterceptorFactory(contextProvider, builderProvider, sharedPreferencesProvider);
  }

  /**
   * The parameter order is context, builder, then preferences, matching the module method it
   * forwards to.
   */
  public static OkHttpClient provideOkHttpClientWithAuthInterceptor(Context context,
      OkHttpClient.Builder builder, SharedPreferences sharedPreferences) {
    // The module's client is checked for null before it is handed to Dagger.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientWithAuthInterceptor(context, builder, sharedPreferences));
  }
}
