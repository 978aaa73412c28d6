/*
 * Builds SignupViewModel instances from four providers. `get` reads each provider once per call
 * and hands the values to `newInstance`. `newInstance` invokes the SignupViewModel constructor
 * with them in the order TKManager, SignupUseCase, SharedPreferences, EventHelper. `create` only
 * wraps the providers in a new factory.
 */
package ca.torratec.app.authentication.ui.signup;

import android.content.SharedPreferences;

import ca.torratec.app.authentication.domain.SignupUseCase;
import ca.torratec.app.core.event.EventHelper;
import ca.torratec.app.core.manager.TKManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<SignupUseCase> signupUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public SignupViewModel_Factory(Provider<TKManager> tkManagerProvider,
      Provider<SignupUseCase> signupUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventHelper> eventHelperProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.signupUseCaseProvider = signupUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public SignupViewModel get() {
    return newInstance(tkManagerProvider.get(), signupUseCaseProvider.get(), sharedPreferencesProvider.get(), eventHelperProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<TKManager> tkManagerProvider,
      Provider<SignupUseCase> signupUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventHelper> eventHelperProvider) {
    return new SignupViewModel_Factory(tkManagerProvider, signupUseCaseProvider, sharedPreferencesProvider, eventHelperProvider);
  }

  /**
   * Lets callers build the view model from ready objects without any providers. The arguments are
   * passed straight to the constructor in the same order.
   */
  public static SignupViewModel newInstance(TKManager tkManager, SignupUseCase signupUseCase,
      SharedPreferences sharedPreferences, EventHelper eventHelper) {
    return new SignupViewModel(tkManager, signupUseCase, sharedPreferences, eventHelper);
  }
}
