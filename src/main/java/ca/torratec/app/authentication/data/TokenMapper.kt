/*
 * Converts the generated TokensResponse fragment into the app's TokenResponse, copying the user id
 * and both tokens with their expiry times.
 */
package ca.torratec.app.authentication.data

import ca.torratec.app.fragment.TokensResponse
import javax.inject.Inject

class TokenMapper @Inject constructor() {
    fun mapTokenResponse(data: TokensResponse?): TokenResponse? {
        if (data != null) {
            return TokenResponse(
                data.userId(),
                TokenResponse.AccessToken(data.accessToken().token(), data.accessToken().expiresAt()),
                TokenResponse.RefreshToken(data.refreshToken().token(), data.refreshToken().expiresAt())
            )
        }
        // Null input gives null, so callers see absent tokens as a null result.
        return null
    }
}
