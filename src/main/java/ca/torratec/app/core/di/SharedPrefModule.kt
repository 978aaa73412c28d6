/*
 * Provides the private SharedPreferences file named by KEY. Although this is unscoped, Android
 * returns the same instance for a given name within a process.
 */
package ca.torratec.app.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

@Module
object SharedPrefModule {

    private const val KEY = "uw"

    @Provides
    fun provideSharedPreference(application: Application): SharedPreferences {
        return application.getSharedPreferences(KEY, Context.MODE_PRIVATE)
    }
}
