/*
 * Injects a BaseMviDialogFragment with two values: a dispatching injector for its child fragments
 * and its presenter. create or the constructor keeps one Provider per field. injectMembers reads
 * both providers and sets the fields through the static setters, child injector first and then
 * presenter.
 */
package com.fenneto.app.refactor.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Unlike the activity injector, P here is bound to BasePresenter<V, VS>, so the presenter's second
 * type argument must equal the fragment's view-state type.
 */
public final class BaseMviDialogFragment_MembersInjector<VS, V extends BaseView<? super VS>, P extends BasePresenter<V, VS>> implements MembersInjector<BaseMviDialogFragment<VS, V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseMviDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <VS, V extends BaseView<? super VS>, P extends BasePresenter<V, VS>> MembersInjector<BaseMviDialogFragment<VS, V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<P> presenterProvider) {
    return new BaseMviDialogFragment_MembersInjector<VS, V, P>(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseMviDialogFragment<VS, V, P> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <VS, V extends BaseView<? super VS>, P extends BasePresenter<V, VS>> void injectChildFragmentInjector(
      BaseMviDialogFragment<VS, V, P> instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  /**
   * Assigns directly, so whatever the provider returned, null included, is stored without any
   * check.
   */
  public static <VS, V extends BaseView<? super VS>, P extends BasePresenter<V, VS>> void injectPresenter(
      BaseMviDialogFragment<VS, V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
