/*
 * Supplies the signup view model's key string as a Dagger factory. `create` always returns the one
 * shared instance held in InstanceHolder, which Java creates lazily when that nested class is
 * first used. `get` delegates to `provide`, which checks that KeyModule's value is not null before
 * returning it.
 */
package ca.torratec.app.authentication.ui.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
