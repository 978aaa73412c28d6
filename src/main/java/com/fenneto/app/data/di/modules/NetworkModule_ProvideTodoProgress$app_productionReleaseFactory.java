package com.fenneto.app.data.di.modules;

import com.fenneto.app.data.services.TodoProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTodoProgress$app_productionReleaseFactory implements Factory<TodoProgress> {
  private final NetworkModule module;

  public NetworkModule_ProvideTodoProgress$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TodoProgress get() {
    return provideTodoProgress$app_productionRelease(module);
  }

  public static NetworkModule_ProvideTodoProgress$app_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideTodoProgress$app_productionReleaseFactory(module);
  }

  public static TodoProgress provideTodoProgress$app_productionRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTodoProgress$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
