/*
 * Builds UserViewModel instances from four providers. get() resolves every dependency at call time
 * and passes them to newInstance, which only calls the constructor. create() just wraps the
 * providers and resolves nothing until get() runs.
 */
package ca.torratec.app.authentication.ui;

import ca.torratec.app.core.domain.GetUserUseCase;
import ca.torratec.app.core.event.EventHelper;
import ca.torratec.app.core.manager.LegacyUserManager;
import ca.torratec.app.core.manager.TKManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LegacyUserManager> userManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public UserViewModel_Factory(Provider<TKManager> tkManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LegacyUserManager> userManagerProvider, Provider<EventHelper> eventHelperProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public UserViewModel get() {
    // The dependencies are fetched anew on every call, and a new UserViewModel is constructed each
    // time, so two calls give two distinct view models.
    return newInstance(tkManagerProvider.get(), getUserUseCaseProvider.get(), userManagerProvider.get(), eventHelperProvider.get());
  }

  /**
   * Same as the constructor; the static form lets callers build the factory without naming the
   * class's constructor.
   */
  public static UserViewModel_Factory create(Provider<TKManager> tkManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LegacyUserManager> userManagerProvider,
      Provider<EventHelper> eventHelperProvider) {
    return new UserViewModel_Factory(tkManagerProvider, getUserUseCaseProvider, userManagerProvider, eventHelperProvider);
  }

  /**
   * Static so code that already holds resolved dependencies can build a view model without a
   * factory; the argument order must match the UserViewModel constructor.
   */
  public static UserViewModel newInstance(TKManager tkManager, GetUserUseCase getUserUseCase,
      LegacyUserManager userManager, EventHelper eventHelper) {
    return new UserViewModel(tkManager, getUserUseCase, userManager, eventHelper);
  }
}
