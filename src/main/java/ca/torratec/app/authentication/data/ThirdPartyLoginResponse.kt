/*
 * Pairs third-party login tokens, possibly null, with whether the account already existed.
 */
package ca.torratec.app.authentication.data

data class ThirdPartyLoginResponse(
    val tokenResponse: TokenResponse?,
    val isAccountExist: Boolean
)
