/*
 * Fills the two injectable fields of a BaseMviFragment, its child-fragment injector and its
 * presenter, from the providers held by this injector. injectMembers draws one value from each
 * provider and assigns the child injector first, then the presenter. The static inject methods set
 * either field alone, and create only wraps the constructor.
 */
package com.fenneto.app.refactor.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseMviFragment_MembersInjector<VS, V extends BaseView<? super VS>,
        P extends BasePresenter<V,VS>> implements MembersInjector<BaseMviFragment<VS,V,P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseMviFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <VS, V extends BaseView<? super VS>,P extends BasePresenter<V,VS>> MembersInjector<BaseMviFragment<VS,V,P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<P> presenterProvider) {
    return new BaseMviFragment_MembersInjector<VS,V,P>(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseMviFragment<VS,V,P> instance) {
    // The providers are asked again on every call, so whether fragments share a presenter depends
    // on how the provider is scoped.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <VS, V extends BaseView<? super VS>,P extends BasePresenter<V,VS>> void injectChildFragmentInjector(BaseMviFragment<VS,V,P> instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // This is a plain field write, so the fragment's field cannot be private.
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static <VS, V extends BaseView<? super VS>,P extends BasePresenter<V,VS>> void injectPresenter(BaseMviFragment<VS,V,P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
