/*
 * Supplies a TKManager to Dagger. It resolves SharedPreferences from its provider and passes them
 * to the manager module's provide method. The static provide method takes the same
 * SharedPreferences argument, so it can be called without building the factory.
 */
package ca.torratec.app.core.di;

import android.content.SharedPreferences;

import ca.torratec.app.core.manager.TKManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideTKManagerFactory implements Factory<TKManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ManagerModule_ProvideTKManagerFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TKManager get() {
    // The SharedPreferences provider is consulted on each call. This factory does not keep the
    // manager it returns.
    return provideTKManager(sharedPreferencesProvider.get());
  }

  public static ManagerModule_ProvideTKManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ManagerModule_ProvideTKManagerFactory(sharedPreferencesProvider);
  }

  public static TKManager provideTKManager(SharedPreferences sharedPreferences) {
    // The module's result must be non-null. A null fails here with an exception.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideTKManager(sharedPreferences));
  }
}
