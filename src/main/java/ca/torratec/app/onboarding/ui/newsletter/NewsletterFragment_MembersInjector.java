/*
 * Fills a NewsletterFragment's tkManager and navigator fields from two providers. The constructor
 * and create only store the providers, so nothing is fetched until injectMembers runs. On each
 * injectMembers call, one value is taken from each provider and passed to the static setters,
 * which write straight into the fragment's fields. Those fields must therefore be reachable from
 * this package.
 */
package ca.torratec.app.onboarding.ui.newsletter;

import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.onboarding.navigator.OnboardingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsletterFragment_MembersInjector implements MembersInjector<NewsletterFragment> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  public NewsletterFragment_MembersInjector(Provider<TKManager> tkManagerProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NewsletterFragment> create(
      Provider<TKManager> tkManagerProvider, Provider<OnboardingNavigator> navigatorProvider) {
    return new NewsletterFragment_MembersInjector(tkManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(NewsletterFragment instance) {
    // tkManager is set before navigator; each call asks the providers again, so a second injection
    // may assign different instances.
    injectTkManager(instance, tkManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so a single field can be set directly with a ready value, without going through the
   * providers.
   */
  public static void injectTkManager(NewsletterFragment instance, TKManager tkManager) {
    instance.tkManager = tkManager;
  }

  public static void injectNavigator(NewsletterFragment instance, OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }
}
