package ca.torratec.app.core.data.model.legacy

import com.google.gson.annotations.Expose

/**
 * The translated texts by key and the version they belong to.
 */
class TranslationsWrapper : BaseModel() {
    @Expose
    var up_to_date: Boolean = false

    @Expose
    var latest_update: String? = null

    @Expose
    var supported_locale: String? = null

    @Expose
    var translations: Map<String, String>? = null
}
