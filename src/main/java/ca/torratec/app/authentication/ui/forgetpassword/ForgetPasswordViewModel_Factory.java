/*
 * Builds ForgetPasswordViewModel instances from two providers. get() resolves both dependencies
 * when it is called and passes them to newInstance, which calls the constructor. create() only
 * stores the providers.
 */
package ca.torratec.app.authentication.ui.forgetpassword;

import ca.torratec.app.authentication.domain.ForgetPasswordUseCase;
import ca.torratec.app.core.manager.TKManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  public ForgetPasswordViewModel_Factory(Provider<TKManager> tkManagerProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Providers are resolved on every call, so each get() yields a new view model built with
    // whatever instances the bindings supply at that moment.
    return newInstance(tkManagerProvider.get(), forgetPasswordUseCaseProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(Provider<TKManager> tkManagerProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider) {
    return new ForgetPasswordViewModel_Factory(tkManagerProvider, forgetPasswordUseCaseProvider);
  }

  /**
   * Argument order must match the ForgetPasswordViewModel constructor; callers with resolved
   * dependencies can use this without a factory.
   */
  public static ForgetPasswordViewModel newInstance(TKManager tkManager,
      ForgetPasswordUseCase forgetPasswordUseCase) {
    return new ForgetPasswordViewModel(tkManager, forgetPasswordUseCase);
  }
}
