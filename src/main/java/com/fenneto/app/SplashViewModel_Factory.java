/*
 * Dagger factory that builds SplashViewModel from five injected providers. get() pulls one value
 * from each provider on every call and passes them, in constructor order, to newInstance, so each
 * call builds a new view model. create wraps the providers, and newInstance builds directly from
 * ready values.
 */
package com.fenneto.app;

import ca.torratec.app.core.domain.GetUserUseCase;
import ca.torratec.app.core.event.EventHelper;
import ca.torratec.app.core.manager.LegacyUserManager;
import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.core.repository.TranslationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LegacyUserManager> userManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<TKManager> tkManagerProvider;

  public SplashViewModel_Factory(Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LegacyUserManager> userManagerProvider, Provider<EventHelper> eventHelperProvider,
      Provider<TKManager> tkManagerProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.tkManagerProvider = tkManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Calls every provider on each call, so whether the dependencies are shared or fresh depends
    // on how each provider is scoped.
    return newInstance(translationsRepositoryProvider.get(), getUserUseCaseProvider.get(), userManagerProvider.get(), eventHelperProvider.get(), tkManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LegacyUserManager> userManagerProvider, Provider<EventHelper> eventHelperProvider,
      Provider<TKManager> tkManagerProvider) {
    return new SplashViewModel_Factory(translationsRepositoryProvider, getUserUseCaseProvider, userManagerProvider, eventHelperProvider, tkManagerProvider);
  }

  public static SplashViewModel newInstance(TranslationsRepository translationsRepository,
      GetUserUseCase getUserUseCase, LegacyUserManager userManager, EventHelper eventHelper,
      TKManager tkManager) {
    // The argument order must match SplashViewModel's constructor.
    return new SplashViewModel(translationsRepository, getUserUseCase, userManager, eventHelper, tkManager);
  }
}
