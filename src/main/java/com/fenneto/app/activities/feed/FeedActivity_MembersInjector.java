/*
 * Fills a FeedActivity's dependencies from three Providers that are stored when the injector is
 * built. On each injectMembers call, the injector pulls one instance from each Provider and
 * assigns it to the activity. The two handlers the base activity uses are set through
 * BaseActivity_MembersInjector before the activity's own graphQLHandler field.
 */
package com.fenneto.app.activities.feed;

import ca.torratec.app.core.event.handler.AdjustHandler;
import ca.torratec.app.core.event.handler.UWLyticsHandler;
import ca.torratec.app.core.repository.GraphQLHandler;

import com.fenneto.app.fragment.statefragment.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  private final Provider<UWLyticsHandler> uwLyticsHanderProvider;

  private final Provider<AdjustHandler> adjustHandlerProvider;

  private final Provider<GraphQLHandler> graphQLHandlerProvider;

  public FeedActivity_MembersInjector(Provider<UWLyticsHandler> uwLyticsHanderProvider,
      Provider<AdjustHandler> adjustHandlerProvider,
      Provider<GraphQLHandler> graphQLHandlerProvider) {
    this.uwLyticsHanderProvider = uwLyticsHanderProvider;
    this.adjustHandlerProvider = adjustHandlerProvider;
    this.graphQLHandlerProvider = graphQLHandlerProvider;
  }

  public static MembersInjector<FeedActivity> create(
      Provider<UWLyticsHandler> uwLyticsHanderProvider, Provider<AdjustHandler> adjustHandlerProvider,
      Provider<GraphQLHandler> graphQLHandlerProvider) {
    return new FeedActivity_MembersInjector(uwLyticsHanderProvider, adjustHandlerProvider, graphQLHandlerProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    // Base-class fields are assigned before the subclass field; each get() may return a new or a
    // shared instance, depending on how that Provider is bound.
    BaseActivity_MembersInjector.injectUwLyticsHander(instance, uwLyticsHanderProvider.get());
    BaseActivity_MembersInjector.injectAdjustHandler(instance, adjustHandlerProvider.get());
    injectGraphQLHandler(instance, graphQLHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so graphQLHandler must stay visible to this package; it can be
   * called alone to set only the handler.
   */
  public static void injectGraphQLHandler(FeedActivity instance, GraphQLHandler graphQLHandler) {
    instance.graphQLHandler = graphQLHandler;
  }
}
