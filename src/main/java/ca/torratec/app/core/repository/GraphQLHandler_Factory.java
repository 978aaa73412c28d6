/*
 * Builds GraphQLHandler from two ApolloClient providers and one SharedPreferences provider. Both
 * clients have the same type, so only parameter position tells them apart: the first goes to the
 * with-auth slot and the second to the without-auth slot. The get method resolves all three
 * providers on each call and forwards them to newInstance in that fixed order.
 */
package ca.torratec.app.core.repository;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphQLHandler_Factory implements Factory<GraphQLHandler> {
  /**
   * This provider fills the first constructor slot. Swapping it with the next field would still
   * compile, because both are Provider<ApolloClient>, but the handler would receive the wrong
   * client.
   */
  private final Provider<ApolloClient> apolloClientWithAuthProvider;

  private final Provider<ApolloClient> apolloClientWithoutAuthProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GraphQLHandler_Factory(Provider<ApolloClient> apolloClientWithAuthProvider,
      Provider<ApolloClient> apolloClientWithoutAuthProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apolloClientWithAuthProvider = apolloClientWithAuthProvider;
    this.apolloClientWithoutAuthProvider = apolloClientWithoutAuthProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GraphQLHandler get() {
    return newInstance(apolloClientWithAuthProvider.get(), apolloClientWithoutAuthProvider.get(), sharedPreferencesProvider.get());
  }

  public static GraphQLHandler_Factory create(
      Provider<ApolloClient> apolloClientWithAuthProvider,
      Provider<ApolloClient> apolloClientWithoutAuthProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GraphQLHandler_Factory(apolloClientWithAuthProvider, apolloClientWithoutAuthProvider, sharedPreferencesProvider);
  }

  /**
   * The authenticated client must come first. The types cannot catch a mix-up between the two
   * clients.
   */
  public static GraphQLHandler newInstance(ApolloClient apolloClientWithAuth,
      ApolloClient apolloClientWithoutAuth, SharedPreferences sharedPreferences) {
    return new GraphQLHandler(apolloClientWithAuth, apolloClientWithoutAuth, sharedPreferences);
  }
}
