package ca.torratec.app.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit instance for Dagger from three inputs: an OkHttpClient, a Gson object and a
 * String endpoint. get() resolves each provider in that order and forwards the values to the API
 * module's provideRetrofit, which performs the construction. The static create and provide methods
 * let wiring code build the factory, or skip it, with the same inputs.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> endpointProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<String> endpointProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are called on every get(). Any sharing of the client or Gson across
    // Retrofit instances therefore depends on how those providers are scoped.
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<String> endpointProvider) {
    return new ApiModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider, endpointProvider);
  }

  /**
   * The argument order must match the module method: client, then Gson, then endpoint. A null
   * result is turned into an exception.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson, String endpoint) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(okHttpClient, gson, endpoint));
  }
}
