/*
 * Lists the sign-in methods with their string names; only the three social methods map to a
 * GraphQL ThirdParty value.
 */
package ca.torratec.app.authentication.data

import ca.torratec.app.type.ThirdParty

enum class AuthMethod(val method: String, val gqlThirdParty: ThirdParty? = null) {
    FACEBOOK("facebook", gqlThirdParty = ThirdParty.FACEBOOK),
    APPLE("apple", gqlThirdParty = ThirdParty.APPLE),
    GOOGLE("google", gqlThirdParty = ThirdParty.GOOGLE),
    EMAIL("email")
}
