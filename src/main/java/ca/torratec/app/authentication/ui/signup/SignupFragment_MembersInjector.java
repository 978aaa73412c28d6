/*
 * Fills a SignupFragment's three injectable fields, the TKManager, navigator and GraphQLHandler,
 * from Dagger providers stored at construction. `injectMembers` sets every field through this
 * class's own static helpers and delegates none to another injector. The static helpers can also
 * be called on their own to set one field.
 */
package ca.torratec.app.authentication.ui.signup;

import ca.torratec.app.authentication.navigator.AuthenticationNavigator;
import ca.torratec.app.core.manager.TKManager;
import ca.torratec.app.core.repository.GraphQLHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<TKManager> tkManagerProvider;

  private final Provider<AuthenticationNavigator> navigatorProvider;

  private final Provider<GraphQLHandler> graphqlHandlerProvider;

  public SignupFragment_MembersInjector(Provider<TKManager> tkManagerProvider,
      Provider<AuthenticationNavigator> navigatorProvider,
      Provider<GraphQLHandler> graphqlHandlerProvider) {
    this.tkManagerProvider = tkManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.graphqlHandlerProvider = graphqlHandlerProvider;
  }

  public static MembersInjector<SignupFragment> create(Provider<TKManager> tkManagerProvider,
      Provider<AuthenticationNavigator> navigatorProvider,
      Provider<GraphQLHandler> graphqlHandlerProvider) {
    return new SignupFragment_MembersInjector(tkManagerProvider, navigatorProvider, graphqlHandlerProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // Fields are set in this order, each from a fresh `get`. A provider that throws stops the
    // sequence, leaving earlier fields already assigned.
    injectTkManager(instance, tkManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectGraphqlHandler(instance, graphqlHandlerProvider.get());
  }

  public static void injectTkManager(SignupFragment instance, TKManager tkManager) {
    // Direct field assignment, so the field must be visible from this package. The value is stored
    // as given, null included.
    instance.tkManager = tkManager;
  }

  public static void injectNavigator(SignupFragment instance, AuthenticationNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectGraphqlHandler(SignupFragment instance, GraphQLHandler graphqlHandler) {
    instance.graphqlHandler = graphqlHandler;
  }
}
