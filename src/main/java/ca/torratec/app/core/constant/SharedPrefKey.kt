package ca.torratec.app.core.constant

/**
 * Keys to used in different SharedPreferences
 */
object SharedPrefKey {
    /**
     * SESSION_ID and KEY_SESSION_ID are both "sessionId", so in one preferences file they share a
     * single entry.
     */
    const val SESSION_ID = "sessionId"

    /**
     * KEY_TOKEN equals ACCESS_TOKEN; changing either splits what is now one stored value.
     */
    const val KEY_TOKEN = "token"
    const val KEY_SESSION_ID = "sessionId"

    const val KEY_USER = "__user__"
    const val LOCALE_KEY = "locale"
    const val KEY_FACEBOOK_TOKEN = "facebook_token"
    const val KEY_FACEBOOK_ID = "facebook_id"
    const val KEY_EMAIL = "email"
    const val KEY_PASSWORD = "password"
    const val KEY_USERNAME = "username"

    // Access token used to make authorized requests
    const val ACCESS_TOKEN = "token"
    // Indicates how long ACCESS_TOKEN is valid
    const val ACCESS_TOKEN_EXPIRES = "token_e"
    // Refresh token
    const val REFRESH_TOKEN = "r_token"
    // Indicates how long REFRESH_TOKEN is valid
    const val REFRESH_TOKEN_EXPIRES = "r_token_e"
    const val ADD_POSTAL_CODE_BANNER_SHOWN = "add_postal_code_banner_shown"
    const val CLOSE_POSTAL_CODE_SCREEN = "close_postal_code_screen"
    const val PROACTIVE_BID_INTRO_LISTING = "proactive_bid_intro_listing"
    const val PROACTIVE_BID_INTRO_NOTIFICATION = "proactive_bid_intro_notification"
}
