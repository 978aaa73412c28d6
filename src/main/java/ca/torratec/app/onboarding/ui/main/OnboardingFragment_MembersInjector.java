/*
 * Injects an OnboardingFragment's fields: it stores Providers for TKManager, LegacyUserManager and
 * GraphQLHandler, and injectMembers pulls one value from each and assigns it to the matching field
 * through that field's static inject helper. Nothing is cached between calls, so injecting the
 * same fragment twice asks every Provider again.
 */
package ca.torratec.app.onboarding.ui.main;

import ca.torratec.app.core.manager.LegacyUserManager;
import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.core.repository.GraphQLHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<LegacyUserManager> userManagerProvider;

  private final Provider<GraphQLHandler> graphQLHandlerProvider;

  public OnboardingFragment_MembersInjector(Provider<TKManager> tkManagerProvider,
      Provider<LegacyUserManager> userManagerProvider,
      Provider<GraphQLHandler> graphQLHandlerProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.graphQLHandlerProvider = graphQLHandlerProvider;
  }

  public static MembersInjector<OnboardingFragment> create(Provider<TKManager> tkManagerProvider,
      Provider<LegacyUserManager> userManagerProvider,
      Provider<GraphQLHandler> graphQLHandlerProvider) {
    return new OnboardingFragment_MembersInjector(tkManagerProvider, userManagerProvider, graphQLHandlerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Fields are set in a fixed order, tkManager, then userManager, then graphQLHandler; a
    // Provider that throws leaves the fields after it unset.
    injectTkManager(instance, tkManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectGraphQLHandler(instance, graphQLHandlerProvider.get());
  }

  /**
   * Static so a caller holding a ready value can set this single field without building the
   * injector; the field must be reachable from this package.
   */
  public static void injectTkManager(OnboardingFragment instance, TKManager tkManager) {
    instance.tkManager = tkManager;
  }

  public static void injectUserManager(OnboardingFragment instance,
      LegacyUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectGraphQLHandler(OnboardingFragment instance,
      GraphQLHandler graphQLHandler) {
    instance.graphQLHandler = graphQLHandler;
  }
}
