package com.fenneto.app.fragment;


import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of AddressListFragment from providers. Those fields must be non-private and reachable
 * from this package.
 */
public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {
  private final Provider<ALPresenter> presenterProvider;

  public AddressListFragment_MembersInjector(Provider<ALPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressListFragment> create(Provider<ALPresenter> presenterProvider) {
    return new AddressListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressListFragment instance, ALPresenter presenter) {
    instance.presenter = presenter;
  }
}
