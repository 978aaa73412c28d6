/*
 * Builds LoginViewModel instances for Dagger from six providers. `get` pulls one value from each
 * provider and passes them in constructor order to `newInstance`. `newInstance` calls the
 * LoginViewModel constructor directly, and `create` is the static entry point that wraps the
 * providers in a new factory. Every parameter has a distinct type, so reordering LoginViewModel's
 * constructor shows up here as a compile error rather than a silent swap of arguments.
 */
package ca.torratec.app.authentication.ui.login;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import ca.torratec.app.authentication.domain.LoginUseCase;
import ca.torratec.app.authentication.domain.ThirdPartyLoginUseCase;
import ca.torratec.app.core.domain.ConfirmEmailUseCase;
import ca.torratec.app.core.manager.TKManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ConfirmEmailUseCase> confirmEmailUseCaseProvider;

  private final Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginViewModel_Factory(Provider<TKManager> tkManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ConfirmEmailUseCase> confirmEmailUseCaseProvider,
      Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.confirmEmailUseCaseProvider = confirmEmailUseCaseProvider;
    this.thirdPartyLoginUseCaseProvider = thirdPartyLoginUseCaseProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(tkManagerProvider.get(), loginUseCaseProvider.get(), confirmEmailUseCaseProvider.get(), thirdPartyLoginUseCaseProvider.get(), stateHandleProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<TKManager> tkManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ConfirmEmailUseCase> confirmEmailUseCaseProvider,
      Provider<ThirdPartyLoginUseCase> thirdPartyLoginUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginViewModel_Factory(tkManagerProvider, loginUseCaseProvider, confirmEmailUseCaseProvider, thirdPartyLoginUseCaseProvider, stateHandleProvider, sharedPreferencesProvider);
  }

  /**
   * Usable without providers, for example to construct the view model from hand-made dependencies.
   * The argument order must follow the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(TKManager tkManager, LoginUseCase loginUseCase,
      ConfirmEmailUseCase confirmEmailUseCase, ThirdPartyLoginUseCase thirdPartyLoginUseCase,
      SavedStateHandle stateHandle, SharedPreferences sharedPreferences) {
    return new LoginViewModel(tkManager, loginUseCase, confirmEmailUseCase, thirdPartyLoginUseCase, stateHandle, sharedPreferences);
  }
}
