/*
 * Builds BaseViewModel from a TKManager provider. The create method wraps the provider, and each
 * get resolves it and constructs a new view model through newInstance.
 */
package ca.torratec.app.core.viewmodel;

import ca.torratec.app.core.manager.TKManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<TKManager> tkManagerProvider;

  public BaseViewModel_Factory(Provider<TKManager> tkManagerProvider) {
    this.tkManagerProvider = tkManagerProvider;
  }

  @Override
  public BaseViewModel get() {
    // The provider is read again on every call, so any two view models share a TKManager only if
    // the provider returns the same one.
    return newInstance(tkManagerProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<TKManager> tkManagerProvider) {
    return new BaseViewModel_Factory(tkManagerProvider);
  }

  public static BaseViewModel newInstance(TKManager tkManager) {
    return new BaseViewModel(tkManager);
  }
}
