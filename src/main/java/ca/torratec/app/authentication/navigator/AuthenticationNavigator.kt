/*
 * Declares the screen changes the authentication flow asks for: opening signup, login or
 * password-reset screens from a nullable context, opening a web page, and moving to the feed or
 * onboarding with the token response, new-user flag, platform name and GraphQL handler passed
 * along.
 */
package ca.torratec.app.authentication.navigator

import android.app.Activity
import android.content.Context
import ca.torratec.app.authentication.data.TokenResponse
import ca.torratec.app.core.repository.GraphQLHandler

interface AuthenticationNavigator {
    fun openFeedFragment(
        activity: Activity,
        tokenResponse: TokenResponse,
        isNewUser: Boolean,
        platform: String,
        graphqlHandler: GraphQLHandler
    )

    fun openSignupFragment(context: Context?)
    fun openLoginFragment(context: Context?)
    fun openForgetPasswordFragment(context: Context?)
    fun openOnboardingFragment(
        activity: Activity,
        tokenResponse: TokenResponse,
        isNewUser: Boolean,
        platform: String,
        graphqlHandler: GraphQLHandler
    )

    fun openWebView(context: Context, url: String)

}
