/*
 * Gives Hilt one TKManager and one LegacyUserManager. Both read the SharedPreferences provided by
 * SharedPrefModule, and the user manager also takes the Gson configured in ApiModule.
 */
package ca.torratec.app.core.di

import android.content.SharedPreferences
import ca.torratec.app.core.manager.LegacyUserManager
import ca.torratec.app.core.manager.TKManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ManagerModule {

    @Provides
    @Singleton
    fun provideTKManager(sharedPreferences: SharedPreferences): TKManager {
        return TKManager(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideUserManager(sharedPreferences: SharedPreferences, gson: Gson): LegacyUserManager {
        return LegacyUserManager(sharedPreferences, gson)
    }
}
