/*
 * Fills the four injectable fields of an existing BaseMviActivity: the Android dispatching
 * injector, its presenter and two event handlers. The constructor or create stores one Provider
 * per field. injectMembers then pulls a value from each provider and passes it to the matching
 * static setter, which writes the field directly. The setters are public and static, so one field
 * can also be set on its own.
 */
package com.fenneto.app.refactor.base;

import ca.torratec.app.core.event.handler.AdjustHandler;
import ca.torratec.app.core.event.handler.UWLyticsHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The type parameters mirror those of BaseMviActivity: P must be a presenter for the view type V,
 * which accepts view states of VS or a supertype.
 */
public final class BaseMviActivity_MembersInjector<VS, V extends BaseView<? super VS>, P extends BasePresenter<V, ?>> implements MembersInjector<BaseMviActivity<VS, V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<P> presenterProvider;

  private final Provider<UWLyticsHandler> uwLyticsHanderProvider;

  private final Provider<AdjustHandler> adjustHandlerProvider;

  public BaseMviActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<P> presenterProvider, Provider<UWLyticsHandler> uwLyticsHanderProvider,
      Provider<AdjustHandler> adjustHandlerProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
    this.uwLyticsHanderProvider = uwLyticsHanderProvider;
    this.adjustHandlerProvider = adjustHandlerProvider;
  }

  public static <VS, V extends BaseView<? super VS>, P extends BasePresenter<V, ?>> MembersInjector<BaseMviActivity<VS, V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<P> presenterProvider, Provider<UWLyticsHandler> uwLyticsHanderProvider,
      Provider<AdjustHandler> adjustHandlerProvider) {
    return new BaseMviActivity_MembersInjector<VS, V, P>(injectorProvider, presenterProvider, uwLyticsHanderProvider, adjustHandlerProvider);
  }

  /**
   * Fields are set in a fixed order: injector, presenter, then the two handlers. If a provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(BaseMviActivity<VS, V, P> instance) {
    injectInjector(instance, injectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUwLyticsHander(instance, uwLyticsHanderProvider.get());
    injectAdjustHandler(instance, adjustHandlerProvider.get());
  }

  /**
   * Writes straight to the activity's field, so that field must be visible from this package
   * rather than private.
   */
  public static <VS, V extends BaseView<? super VS>, P extends BasePresenter<V, ?>> void injectInjector(
      BaseMviActivity<VS, V, P> instance, DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static <VS, V extends BaseView<? super VS>, P extends BasePresenter<V, ?>> void injectPresenter(
      BaseMviActivity<VS, V, P> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <VS, V extends BaseView<? super VS>, P extends BasePresenter<V, ?>> void injectUwLyticsHander(
      BaseMviActivity<VS, V, P> instance, UWLyticsHandler uwLyticsHander) {
    instance.uwLyticsHander = uwLyticsHander;
  }

  public static <VS, V extends BaseView<? super VS>, P extends BasePresenter<V, ?>> void injectAdjustHandler(
      BaseMviActivity<VS, V, P> instance, AdjustHandler adjustHandler) {
    instance.adjustHandler = adjustHandler;
  }
}
