/*
 * Stores the user's theme choice as a string under one preference key and resolves it to dark or
 * light mode. A missing or unknown stored value falls back to DAY. SYSTEM follows the device's
 * night-mode configuration, and changing the theme restarts the app.
 */
package com.fenneto.app.data.providers

import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.fenneto.app.Application

enum class Theme(private val value: String, val translationKey: String) {
    NIGHT("dark", "settings_dark_theme"),
    DAY("light", "settings_light_theme"),
    SYSTEM("system", "settings_system_theme");

    companion object {
        val theme: Theme
            get() {
                val value = Application.getString(THEME_KEY)
                // Matches the stored string against each constant's value: "system" yields SYSTEM,
                // anything unmatched yields DAY.
                return values().firstOrNull { it.value == value } ?: DAY
            }

        fun setTheme(theme: Theme) {
            Application.set(THEME_KEY, theme.value)
            // The restart follows the save so that the new preference is read on the next launch.
            Application.restartApp()
        }

        fun isDarkMode(context: Context): Boolean = when (theme) {
            NIGHT -> true
            DAY -> false
            SYSTEM -> isSystemDarkMode(context)
        }

        private fun isSystemDarkMode(context: Context): Boolean =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        /**
         * In edit mode the stored preference is skipped and the system night flag alone decides.
         */
        fun isDarkMode(view: View): Boolean =
            if (view.isInEditMode) isSystemDarkMode(view.context) else isDarkMode(view.context)

        private const val THEME_KEY = "theme"
    }
}
