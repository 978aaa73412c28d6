/*
 * Sets the single injected TKManager field on a ForgetPasswordFragment. injectMembers resolves the
 * provider on each call and delegates to the static setter, which can also be called directly with
 * an already-resolved value.
 */
package ca.torratec.app.authentication.ui.forgetpassword;

import ca.torratec.app.core.manager.TKManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<TKManager> tkManagerProvider;

  public ForgetPasswordFragment_MembersInjector(Provider<TKManager> tkManagerProvider) {
    this.tkManagerProvider = tkManagerProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<TKManager> tkManagerProvider) {
    return new ForgetPasswordFragment_MembersInjector(tkManagerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    injectTkManager(instance, tkManagerProvider.get());
  }

  public static void injectTkManager(ForgetPasswordFragment instance, TKManager tkManager) {
    // Direct field write, so tkManager must not be private and must be visible from this package.
    instance.tkManager = tkManager;
  }
}
