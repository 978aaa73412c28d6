package ca.torratec.app.core.constant

/**
 * Value of some static information as country or language code
 */
object Constant {
    /**
     * Starts with an underscore so it can follow a language code: "en" + COUNTRY_CODE gives
     * "en_CA".
     */
    const val COUNTRY_CODE = "_CA"
    const val LANGUAGE_EN = "en"
    const val LANGUAGE_FR = "fr"
}
