/*
 * Fills a LoginFragment's injectable fields from six Dagger providers. The constructor, or
 * `create`, stores the providers. `injectMembers` then calls `get` on each provider and assigns
 * the result. It hands the GraphQL handler, TKManager and Crashlytics fields to
 * `BaseAuthFragment_MembersInjector`. It sets the navigator, event helper and shared preferences
 * through its own static helpers. Those static helpers also let other code set one field at a time
 * without building an injector.
 */
package ca.torratec.app.authentication.ui.login;

import android.content.SharedPreferences;

import ca.torratec.app.authentication.navigator.AuthenticationNavigator;
import ca.torratec.app.authentication.ui.BaseAuthFragment_MembersInjector;
import ca.torratec.app.core.event.EventHelper;
import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.core.repository.GraphQLHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<GraphQLHandler> graphqlHandlerProvider;

  private final Provider<TKManager> tkManagerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<AuthenticationNavigator> navigatorProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps providers rather than instances, so each `injectMembers` call asks them again. Whether
   * that returns a fresh object or a shared one depends on each binding's scope, not on this
   * class.
   */
  public LoginFragment_MembersInjector(Provider<GraphQLHandler> graphqlHandlerProvider,
      Provider<TKManager> tkManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AuthenticationNavigator> navigatorProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.graphqlHandlerProvider = graphqlHandlerProvider;
    this.tkManagerProvider = tkManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<GraphQLHandler> graphqlHandlerProvider,
      Provider<TKManager> tkManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AuthenticationNavigator> navigatorProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginFragment_MembersInjector(graphqlHandlerProvider, tkManagerProvider, firebaseCrashlyticsProvider, navigatorProvider, eventHelperProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The three fields handled by `BaseAuthFragment_MembersInjector` are set before the fragment's
    // own three. Each `get` may build or look up an object, so a provider that throws leaves the
    // fragment partly filled, with the earlier fields already assigned.
    BaseAuthFragment_MembersInjector.injectGraphqlHandler(instance, graphqlHandlerProvider.get());
    BaseAuthFragment_MembersInjector.injectTkManager(instance, tkManagerProvider.get());
    BaseAuthFragment_MembersInjector.injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEventHelper(instance, eventHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectNavigator(LoginFragment instance, AuthenticationNavigator navigator) {
    // Plain field assignment, so the field must be visible from this package. The value is stored
    // as given, null included.
    instance.navigator = navigator;
  }

  public static void injectEventHelper(LoginFragment instance, EventHelper eventHelper) {
    instance.eventHelper = eventHelper;
  }

  public static void injectSharedPreferences(LoginFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
