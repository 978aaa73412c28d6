/*
 * Holds a signed-in user's id with an access token and a refresh token, each carrying a Joda
 * DateTime expiry.
 */
package ca.torratec.app.authentication.data

import org.joda.time.DateTime

data class TokenResponse(
    val userId: String,
    val authToken: AccessToken,
    val refreshToken: RefreshToken,
) {
    data class AccessToken(
        val token: String,
        val expireAt: DateTime
    )

    data class RefreshToken(
        val token: String,
        val expireAt: DateTime
    )
}
