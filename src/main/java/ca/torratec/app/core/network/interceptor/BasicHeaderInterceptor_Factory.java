/*
 * Builds BasicHeaderInterceptor objects for Dagger from five providers: an Android Context, an app
 * version string, a TKManager, a SessionService and SharedPreferences. The create method wraps the
 * providers once and keeps no other state. Each call to get then pulls a value from every provider
 * and hands the five values to newInstance, which calls the constructor. A new interceptor results
 * from every get call, and it shares dependencies with other interceptors only when a provider
 * returns the same object.
 */
package ca.torratec.app.core.network.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.core.service.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicHeaderInterceptor_Factory implements Factory<BasicHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<TKManager> tkManagerProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BasicHeaderInterceptor_Factory(Provider<Context> contextProvider,
      Provider<String> appVersionProvider, Provider<TKManager> tkManagerProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
    this.tkManagerProvider = tkManagerProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BasicHeaderInterceptor get() {
    // The providers are read on every call, in the order of the constructor's parameters. A
    // provider that returns a new object each time therefore gives each interceptor its own copy.
    return newInstance(contextProvider.get(), appVersionProvider.get(), tkManagerProvider.get(), sessionServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static BasicHeaderInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<String> appVersionProvider, Provider<TKManager> tkManagerProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BasicHeaderInterceptor_Factory(contextProvider, appVersionProvider, tkManagerProvider, sessionServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the interceptor from values the caller already holds, with no provider lookup. The
   * arguments must stay in the order the BasicHeaderInterceptor constructor expects.
   */
  public static BasicHeaderInterceptor newInstance(Context context, String appVersion,
      TKManager tkManager, SessionService sessionService, SharedPreferences sharedPreferences) {
    return new BasicHeaderInterceptor(context, appVersion, tkManager, sessionService, sharedPreferences);
  }
}
