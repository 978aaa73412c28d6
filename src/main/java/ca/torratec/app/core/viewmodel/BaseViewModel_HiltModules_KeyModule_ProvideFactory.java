/*
 * Hands the string from BaseViewModel_HiltModules.KeyModule.provide() to the injection graph.
 * get() and the static provide() return the same value, and a null from the module throws rather
 * than being injected.
 */
package ca.torratec.app.core.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The one shared factory, created when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final BaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
