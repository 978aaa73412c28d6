/*
 * Dagger factory that builds a SavedSearchDataSource around the ApolloClient taken from its
 * provider. get pulls a fresh client from the provider on each call and passes it to newInstance;
 * create just wraps a provider.
 */
package com.fenneto.app.data.datasources;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchDataSource_Factory implements Factory<SavedSearchDataSource> {
  private final Provider<ApolloClient> serviceProvider;

  public SavedSearchDataSource_Factory(Provider<ApolloClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SavedSearchDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static SavedSearchDataSource_Factory create(Provider<ApolloClient> serviceProvider) {
    return new SavedSearchDataSource_Factory(serviceProvider);
  }

  public static SavedSearchDataSource newInstance(ApolloClient service) {
    return new SavedSearchDataSource(service);
  }
}
