/*
 * Supplies Hilt with app-wide singleton Firebase Analytics and Crashlytics instances, so every
 * caller shares one handle of each.
 */
package ca.torratec.app.core.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsInstance(@ApplicationContext context: Context):FirebaseAnalytics {
        // The application context is passed, so the instance never holds an activity.
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlyticsInstance(@ApplicationContext context: Context):FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }
}
