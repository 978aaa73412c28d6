/*
 * Exposes BaseFiltersViewModel's key string from KeyModule as a shared Factory<String>. create()
 * returns one instance, and get() delegates to provide().
 */
package com.fenneto.app.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers always receive a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(BaseFiltersViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily holds the single factory instance, which is built when create() first runs.
  private static final class InstanceHolder {
    private static final BaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
