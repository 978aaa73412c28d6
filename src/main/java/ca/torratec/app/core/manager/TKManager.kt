/*
 * Holds a locale and an in-memory key-to-text translation map, and persists translation JSON per
 * locale in SharedPreferences. Stored keys are derived from the current locale, so setupLocal must
 * be called before updateTranslationsFromLocal or updateLocalTranslations to target the right
 * locale. Lookups fall back to the key itself when no translation exists. The map is concurrent,
 * so lookups and merges may happen on different threads.
 */
package ca.torratec.app.core.manager

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.json.JSONObject

class TKManager @Inject constructor(
    private val sharedPref: SharedPreferences
) {

    /**
     * Starts as the stored "locale" preference, or a device-language default.
     */
    var locale: String

    private val translations = ConcurrentHashMap<String, String>()

    init {
        this.locale = getUserLocale()
    }

    fun setupLocal(locale: String) {
        this.locale = locale
    }

    /**
     * For example, device language "de" gives "en_CA", while "fr" gives "fr_CA".
     */
    fun getUserLocale(): String {
        return sharedPref.getString("locale", null)
            ?: (Locale.getDefault().language.let { if (it == "en" || it == "fr") it else "en" } + "_CA")
    }

    fun getTranslation(key: String): String = this.translations[key] ?: key

    /**
     * Positional placeholders are one-based: with params ["x"], the text "Hi %1$s" becomes "Hi x".
     */
    fun getTranslation(key: String, params: Array<String>): String {
        var rawText = getTranslation(key)

        if (params.isNotEmpty()) {
            for (i in params.indices) {
                rawText = rawText.replace("%${i + 1}\$s", params[i])
            }
        }
        return rawText
    }

    /**
     * A translation that happens to equal its own key is also treated as missing, and the fallback
     * is returned.
     */
    fun getValueWithFallback(key: String, fallback: String): String {
        val translatedValue = getTranslation(key)
        return if (translatedValue != key)
            translatedValue
        else fallback
    }

    fun updateTranslationsFromLocal() {
        val jsonString = sharedPref.getString(getFileName(), null)
        updateTranslations(jsonString)
    }

    /**
     * Merges into the existing map; keys absent from the new map keep their old values.
     */
    fun updateTranslations(translations: Map<String, String>) {
        this.translations.putAll(translations)
    }

    /**
     * Only persists to SharedPreferences; the in-memory map is not updated here.
     */
    fun updateLocalTranslations(translations: Map<String, String>, version: String) {
        val json = JSONObject(translations)
        val fileName = getFileName()
        val versionName = getVersionName()
        sharedPref.edit {
            putString(fileName, json.toString())
            putString(versionName, version)
        }
    }

    private fun getFileName() = "UwText_${locale}_json"

    private fun getVersionName() = "UwText_${locale}_version"

    /**
     * Each value is stored via toString, so numbers or nested JSON become their text form. A null
     * input leaves the map unchanged.
     */
    private fun updateTranslations(jsonString: String?) {
        jsonString?.let {
            val jsonLanguageObject = JSONObject(it)
            val keys = jsonLanguageObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                translations[key] = jsonLanguageObject.get(key).toString()
            }
        }
    }
}
