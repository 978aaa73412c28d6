/*
 * Builds LaunchViewModel instances from three providers. get() resolves each dependency at call
 * time and passes them to newInstance, which calls the constructor. create() only stores the
 * providers.
 */
package ca.torratec.app.authentication.ui.launch;

import android.content.SharedPreferences;

import ca.torratec.app.authentication.domain.ThirdPartyLoginUseCase;
import ca.torratec.app.core.manager.TKManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider;

  /**
   * Supplies the SharedPreferences handed to the view model; which preferences file it reads is
   * decided by whatever binding backs this provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LaunchViewModel_Factory(Provider<TKManager> tkManagerProvider,
      Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.thirdPartyLoginUseCaseProvider = thirdPartyLoginUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Every call resolves all three providers and constructs a new LaunchViewModel, so repeated
    // calls never return the same object.
    return newInstance(tkManagerProvider.get(), thirdPartyLoginUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static LaunchViewModel_Factory create(Provider<TKManager> tkManagerProvider,
      Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LaunchViewModel_Factory(tkManagerProvider, thirdPartyLoginUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order must match the LaunchViewModel constructor; static so resolved dependencies can
   * be passed directly without a factory.
   */
  public static LaunchViewModel newInstance(TKManager tkManager,
      ThirdPartyLoginUseCase thirdPartyLoginUseCase, SharedPreferences sharedPreferences) {
    return new LaunchViewModel(tkManager, thirdPartyLoginUseCase, sharedPreferences);
  }
}
