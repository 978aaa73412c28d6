/*
 * Fills CheckoutPaymentActivity's graphqlHandler: injectMembers gets a value from the provider and
 * passes it to injectGraphqlHandler, which assigns the field.
 */
package com.fenneto.app.activities.checkoutpayment;

import ca.torratec.app.core.repository.GraphQLHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of CheckoutPaymentActivity from providers. Those fields must be non-private and reachable
 * from this package.
 */
public final class CheckoutPaymentActivity_MembersInjector implements MembersInjector<CheckoutPaymentActivity> {
  private final Provider<GraphQLHandler> graphqlHandlerProvider;

  public CheckoutPaymentActivity_MembersInjector(Provider<GraphQLHandler> graphqlHandlerProvider) {
    this.graphqlHandlerProvider = graphqlHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<CheckoutPaymentActivity> create(Provider<GraphQLHandler> graphqlHandlerProvider) {
    return new CheckoutPaymentActivity_MembersInjector(graphqlHandlerProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentActivity instance) {
    // The provider is asked on each call; whether it returns a new handler or a shared one depends
    // on its binding's scope.
    injectGraphqlHandler(instance, graphqlHandlerProvider.get());
  }

  public static void injectGraphqlHandler(CheckoutPaymentActivity instance, GraphQLHandler graphqlHandler) {
    instance.graphqlHandler = graphqlHandler;
  }
}
