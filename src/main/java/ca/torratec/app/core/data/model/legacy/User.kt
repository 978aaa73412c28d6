package ca.torratec.app.core.data.model.legacy

import ca.torratec.app.type.UserGender
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user, stored as JSON under the legacy snake_case keys so a plain Gson reads it back.
 */
data class User(
    @Expose @SerializedName("activated") val isVerified: Boolean? = null,
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("user_id") val userId: String? = null,
    @Expose @SerializedName("gender") val gender: Gender? = null,
    @Expose @SerializedName("profile_url") val avatarUrl: String? = null,
    @Expose @SerializedName("cover_url") val coverUrl: String? = null,
    @Expose @SerializedName("name") val fullName: String? = null,
    @Expose @SerializedName("first_name") val firstName: String? = null,
    @Expose @SerializedName("last_name") val lastName: String? = null,
    @Expose @SerializedName("username") val login: String? = null,
    @Expose @SerializedName("email") val email: String? = null,
    @Expose @SerializedName("phone") val phone: String? = null,
    @Expose @SerializedName("birthday") val birthdayDate: String? = null,
    /** The default bank account as GraphQL gave it; not written to JSON. */
    @Transient val activeBank: Any? = null,
    @Expose @SerializedName("country") val regionCountry: String? = null,
    @Expose @SerializedName("language") val language: String? = null,
    @Expose @SerializedName("holiday") val isHolidayModeOn: Boolean? = null,
    @Expose @SerializedName("trade") val isTradeEnabled: Boolean? = null,
    @Expose @SerializedName("viewed_closet") val hasSeenWelcomeTutorial: Boolean? = null,
    @Expose @SerializedName("followers") val followersCount: Int? = null,
    @Expose @SerializedName("rating") val userRating: Float? = null,
    @Expose @SerializedName("ratings") val userFeedbackCount: Int? = null
) {
    /** The username the user logs in with. */
    val username: String?
        get() = login

    enum class Gender {
        @SerializedName("1")
        MAN,

        @SerializedName("2")
        WOMAN;

        companion object {
            /** Any value other than MALE counts as WOMAN. */
            @JvmStatic
            fun fromGraphQl(gender: UserGender?): Gender =
                if (gender?.rawValue() == "MALE") MAN else WOMAN
        }
    }
}
