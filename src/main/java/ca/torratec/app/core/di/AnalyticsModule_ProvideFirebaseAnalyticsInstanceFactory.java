/*
 * Supplies a FirebaseAnalytics object to Dagger by taking a Context from its provider and passing
 * it to the analytics module's provide method. Other wiring code can use the static create method
 * to build the factory. It can also call the static provide method directly, with no factory
 * instance.
 */
package ca.torratec.app.core.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsInstanceFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is taken from the provider again on every get(). This factory keeps no result,
    // so any reuse across calls depends on how the provider is scoped.
    return provideFirebaseAnalyticsInstance(contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsInstanceFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsInstanceFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalyticsInstance(Context context) {
    // If the module returns null, Dagger's precondition check throws an exception here, so a null
    // is never injected.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalyticsInstance(context));
  }
}
