/*
 * Injects a LaunchFragment's four fields: three inherited from BaseAuthFragment and its own
 * navigator. injectMembers reuses BaseAuthFragment_MembersInjector's static setters for the
 * inherited fields instead of calling that class's injectMembers. The base fields are therefore
 * set first and navigator last, all from this class's own providers.
 */
package ca.torratec.app.authentication.ui.launch;

import ca.torratec.app.authentication.navigator.AuthenticationNavigator;
import ca.torratec.app.authentication.ui.BaseAuthFragment_MembersInjector;
import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.core.repository.GraphQLHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<GraphQLHandler> graphqlHandlerProvider;

  private final Provider<TKManager> tkManagerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<AuthenticationNavigator> navigatorProvider;

  public LaunchFragment_MembersInjector(Provider<GraphQLHandler> graphqlHandlerProvider,
      Provider<TKManager> tkManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AuthenticationNavigator> navigatorProvider) {
    this.graphqlHandlerProvider = graphqlHandlerProvider;
    this.tkManagerProvider = tkManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      Provider<GraphQLHandler> graphqlHandlerProvider, Provider<TKManager> tkManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AuthenticationNavigator> navigatorProvider) {
    return new LaunchFragment_MembersInjector(graphqlHandlerProvider, tkManagerProvider, firebaseCrashlyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    // LaunchFragment is passed where a BaseAuthFragment is expected, so these calls rely on
    // LaunchFragment being a subclass of it. A new injected field in BaseAuthFragment would need a
    // matching provider and setter call here, since the base injector's injectMembers is not used.
    BaseAuthFragment_MembersInjector.injectGraphqlHandler(instance, graphqlHandlerProvider.get());
    BaseAuthFragment_MembersInjector.injectTkManager(instance, tkManagerProvider.get());
    BaseAuthFragment_MembersInjector.injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    // Set after the base fields, so the navigator is the last field assigned during injection.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(LaunchFragment instance,
      AuthenticationNavigator navigator) {
    // Direct field write; navigator must not be private and must be visible from this package.
    instance.navigator = navigator;
  }
}
