/*
 * Fills a BaseAuthFragment's three injected fields from Dagger providers. injectMembers takes one
 * value from each provider in a fixed order and hands it to a public static setter. Because those
 * setters are static and public, a subclass's injector such as LaunchFragment_MembersInjector can
 * reuse them for the inherited fields without going through injectMembers.
 */
package ca.torratec.app.authentication.ui;

import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.core.repository.GraphQLHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAuthFragment_MembersInjector implements MembersInjector<BaseAuthFragment> {
  private final Provider<GraphQLHandler> graphqlHandlerProvider;

  private final Provider<TKManager> tkManagerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public BaseAuthFragment_MembersInjector(Provider<GraphQLHandler> graphqlHandlerProvider,
      Provider<TKManager> tkManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.graphqlHandlerProvider = graphqlHandlerProvider;
    this.tkManagerProvider = tkManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  public static MembersInjector<BaseAuthFragment> create(
      Provider<GraphQLHandler> graphqlHandlerProvider, Provider<TKManager> tkManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new BaseAuthFragment_MembersInjector(graphqlHandlerProvider, tkManagerProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Each get() is made at injection time, so whether the fragment shares an instance with other
   * objects depends on how the binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(BaseAuthFragment instance) {
    injectGraphqlHandler(instance, graphqlHandlerProvider.get());
    injectTkManager(instance, tkManagerProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
  }

  public static void injectGraphqlHandler(BaseAuthFragment instance,
      GraphQLHandler graphqlHandler) {
    // Writes the field directly, so graphqlHandler must not be private and must be visible from
    // this package; the same holds for the other two setters.
    instance.graphqlHandler = graphqlHandler;
  }

  public static void injectTkManager(BaseAuthFragment instance, TKManager tkManager) {
    instance.tkManager = tkManager;
  }

  public static void injectFirebaseCrashlytics(BaseAuthFragment instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
}
