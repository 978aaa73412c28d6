/*
 * Provides ShRepository objects to Dagger, each built with an ApolloClient. get reads the client
 * from serviceProvider at call time and passes it to newInstance, so the repository receives
 * whichever client that provider supplies.
 */
package com.fenneto.app.repositories;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShRepository_Factory implements Factory<ShRepository> {
  private final Provider<ApolloClient> serviceProvider;

  public ShRepository_Factory(Provider<ApolloClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ShRepository_Factory create(Provider<ApolloClient> serviceProvider) {
    return new ShRepository_Factory(serviceProvider);
  }

  public static ShRepository newInstance(ApolloClient service) {
    return new ShRepository(service);
  }
}
