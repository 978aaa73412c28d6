/*
 * Sets a CategoriesFragment's graphqlHandler from a stored Provider. Each injectMembers call
 * fetches one instance and passes it to the static setter, which callers can also use directly.
 */
package com.fenneto.app.category;

import ca.torratec.app.core.repository.GraphQLHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<GraphQLHandler> graphqlHandlerProvider;

  public CategoriesFragment_MembersInjector(Provider<GraphQLHandler> graphqlHandlerProvider) {
    this.graphqlHandlerProvider = graphqlHandlerProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<GraphQLHandler> graphqlHandlerProvider) {
    return new CategoriesFragment_MembersInjector(graphqlHandlerProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectGraphqlHandler(instance, graphqlHandlerProvider.get());
  }

  public static void injectGraphqlHandler(CategoriesFragment instance,
      GraphQLHandler graphqlHandler) {
    // Assigns the field directly, so graphqlHandler must remain non-private and visible within
    // this package.
    instance.graphqlHandler = graphqlHandler;
  }
}
