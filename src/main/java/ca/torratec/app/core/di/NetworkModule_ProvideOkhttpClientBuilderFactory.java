/*
 * Produces the OkHttpClient.Builder that both OkHttpClient factories start from. It takes five
 * inputs: a logging switch, an app version string, a numeric version code, an app id and a
 * BasicHeaderInterceptor. All five are forwarded to the network module's builder provide method.
 * The auth and non-auth client factories then receive this builder through their own builder
 * providers.
 */
package ca.torratec.app.core.di;

import ca.torratec.app.core.network.interceptor.BasicHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * The Boolean and Integer providers hold boxed values, but the provide method takes primitives.
   */
  private final Provider<Boolean> shouldAddLoggingInterceptorProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<String> appIdProvider;

  private final Provider<BasicHeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideOkhttpClientBuilderFactory(
      Provider<Boolean> shouldAddLoggingInterceptorProvider, Provider<String> appVersionProvider,
      Provider<Integer> appVersionCodeProvider, Provider<String> appIdProvider,
      Provider<BasicHeaderInterceptor> headerInterceptorProvider) {
    this.shouldAddLoggingInterceptorProvider = shouldAddLoggingInterceptorProvider;
    this.appVersionProvider = appVersionProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.appIdProvider = appIdProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Unboxing happens in this call: if the logging or version-code provider returned null, a
    // NullPointerException would be thrown before the module is reached. The five providers are
    // queried in declaration order on every call.
    return provideOkhttpClientBuilder(shouldAddLoggingInterceptorProvider.get(), appVersionProvider.get(), appVersionCodeProvider.get(), appIdProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientBuilderFactory create(
      Provider<Boolean> shouldAddLoggingInterceptorProvider, Provider<String> appVersionProvider,
      Provider<Integer> appVersionCodeProvider, Provider<String> appIdProvider,
      Provider<BasicHeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideOkhttpClientBuilderFactory(shouldAddLoggingInterceptorProvider, appVersionProvider, appVersionCodeProvider, appIdProvider, headerInterceptorProvider);
  }

  /**
   * The parameters are positional. Two of them are Strings, so swapping appVersion and appId would
   * still compile but pass the wrong values.
   */
  public static OkHttpClient.Builder provideOkhttpClientBuilder(boolean shouldAddLoggingInterceptor,
      String appVersion, int appVersionCode, String appId,
      BasicHeaderInterceptor headerInterceptor) {
    // The module's builder is null-checked before being returned to Dagger.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkhttpClientBuilder(shouldAddLoggingInterceptor, appVersion, appVersionCode, appId, headerInterceptor));
  }
}
