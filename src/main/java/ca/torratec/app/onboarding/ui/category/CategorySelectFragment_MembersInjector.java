/*
 * Fills a CategorySelectFragment's injected fields once the fragment exists: injectMembers
 * resolves a TKManager and an OnboardingNavigator from the two stored Providers and writes each
 * one through a static helper that assigns the field directly.
 */
package ca.torratec.app.onboarding.ui.category;

import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.onboarding.navigator.OnboardingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySelectFragment_MembersInjector implements MembersInjector<CategorySelectFragment> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<OnboardingNavigator> navigatorProvider;

  public CategorySelectFragment_MembersInjector(Provider<TKManager> tkManagerProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CategorySelectFragment> create(Provider<TKManager> tkManagerProvider,
      Provider<OnboardingNavigator> navigatorProvider) {
    return new CategorySelectFragment_MembersInjector(tkManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CategorySelectFragment instance) {
    // tkManager is assigned before navigator, and both providers are queried anew on every
    // injectMembers call; if the first Provider throws, navigator stays unset.
    injectTkManager(instance, tkManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectTkManager(CategorySelectFragment instance, TKManager tkManager) {
    // Direct assignment means the fragment's field must be visible from this package, so making it
    // private would stop this from compiling.
    instance.tkManager = tkManager;
  }

  public static void injectNavigator(CategorySelectFragment instance,
      OnboardingNavigator navigator) {
    instance.navigator = navigator;
  }
}
