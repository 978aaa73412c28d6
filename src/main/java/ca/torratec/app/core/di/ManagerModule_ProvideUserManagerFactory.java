/*
 * Supplies a LegacyUserManager to Dagger, even though its methods are named provideUserManager. It
 * combines SharedPreferences and Gson from two providers and passes them to the manager module.
 * The Gson likely comes from the Gson factory, and the preferences from the shared-preferences
 * factory, depending on how the component wires them.
 */
package ca.torratec.app.core.di;

import android.content.SharedPreferences;

import ca.torratec.app.core.manager.LegacyUserManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideUserManagerFactory implements Factory<LegacyUserManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ManagerModule_ProvideUserManagerFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LegacyUserManager get() {
    // The preferences are resolved before the Gson object on every get(). Both are passed straight
    // through.
    return provideUserManager(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static ManagerModule_ProvideUserManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new ManagerModule_ProvideUserManagerFactory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * The declared return type is LegacyUserManager, so callers injecting a different manager type
   * will not receive this binding.
   */
  public static LegacyUserManager provideUserManager(SharedPreferences sharedPreferences,
      Gson gson) {
    // A null from the module method is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideUserManager(sharedPreferences, gson));
  }
}
