/*
 * Supplies SharedPreferences to Dagger from the Application. The Application is resolved from its
 * provider and passed to the shared-preferences module's provide method. The manager factories and
 * the authenticated OkHttpClient factory may take these preferences as an input, depending on how
 * the component wires them.
 */
package ca.torratec.app.core.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public SharedPrefModule_ProvideSharedPreferenceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application provider is consulted on every get(). This factory keeps no reference to the
    // preferences it returns.
    return provideSharedPreference(applicationProvider.get());
  }

  public static SharedPrefModule_ProvideSharedPreferenceFactory create(
      Provider<Application> applicationProvider) {
    return new SharedPrefModule_ProvideSharedPreferenceFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreference(Application application) {
    // The module's result must not be null, or an exception is raised here.
    return Preconditions.checkNotNullFromProvides(SharedPrefModule.INSTANCE.provideSharedPreference(application));
  }
}
