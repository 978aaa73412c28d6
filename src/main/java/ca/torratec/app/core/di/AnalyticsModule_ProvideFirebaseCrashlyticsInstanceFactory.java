/*
 * Supplies a FirebaseCrashlytics object to Dagger. It resolves a Context from the provider it
 * holds and hands it to the analytics module's Crashlytics provide method. The instance method
 * get() and the static provide method reach the same module call. They differ only in where the
 * Context comes from.
 */
package ca.torratec.app.core.di;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseCrashlyticsInstanceFactory implements Factory<FirebaseCrashlytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseCrashlyticsInstanceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    // The context provider is queried on every call. Nothing is stored, so each get() runs the
    // module method again.
    return provideFirebaseCrashlyticsInstance(contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseCrashlyticsInstanceFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseCrashlyticsInstanceFactory(contextProvider);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlyticsInstance(Context context) {
    // A null from the module method fails here with an exception instead of reaching the code that
    // asked for it.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseCrashlyticsInstance(context));
  }
}
