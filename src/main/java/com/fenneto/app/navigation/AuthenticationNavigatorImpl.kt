/*
 * Implements the authentication module's navigation hooks for this app. Login, password reset and
 * signup screens are swapped into LaunchActivity's fragment container through Navigation.navigate,
 * and web pages open in WebViewActivity. Both post-login routes hand the token response to a new
 * LoginHelper. Every method that takes a Context casts it to LaunchActivity, so callers must pass
 * that activity.
 */
package com.fenneto.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import ca.torratec.app.authentication.data.TokenResponse
import ca.torratec.app.authentication.navigator.AuthenticationNavigator
import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordFragment
import ca.torratec.app.authentication.ui.login.LoginFragment
import ca.torratec.app.authentication.ui.signup.SignupFragment
import ca.torratec.app.core.repository.GraphQLHandler
import ca.torratec.app.designsystem.fragment.Navigation
import com.fenneto.app.LaunchActivity
import com.fenneto.app.R
import com.fenneto.app.activities.WebViewActivity
import com.fenneto.app.data.providers.LoginHelper
import javax.inject.Inject

class AuthenticationNavigatorImpl @Inject constructor() : AuthenticationNavigator {

    /**
     * A null or non-LaunchActivity context makes the cast throw before any navigation happens.
     */
    override fun openLoginFragment(context: Context?) {
        Navigation.navigate(
            context as LaunchActivity,
            R.id.fragment_container,
            LoginFragment.create()
        )
    }

    override fun openForgetPasswordFragment(context: Context?) {
        Navigation.navigate(
            context as LaunchActivity,
            R.id.fragment_container,
            ForgetPasswordFragment.create()
        )
    }

    override fun openSignupFragment(context: Context?) {
        Navigation.navigate(
            context as LaunchActivity,
            R.id.fragment_container,
            SignupFragment.create()
        )
    }

    override fun openOnboardingFragment(
        activity: Activity,
        tokenResponse: TokenResponse,
        isNewUser: Boolean,
        platform: String,
        graphqlHandler: GraphQLHandler
    ) {
        // The lambda replays the already obtained token and new-user flag to whatever callback
        // LoginHelper supplies; the created helper instance is not kept here.
        LoginHelper(
            activity,
            { callback -> callback(tokenResponse, isNewUser) },
            platform,
            null,
            null,
            graphqlHandler
        )
    }

    override fun openFeedFragment(
        activity: Activity,
        tokenResponse: TokenResponse,
        isNewUser: Boolean,
        platform: String,
        graphqlHandler: GraphQLHandler
    ) {
        // Same construction as openOnboardingFragment, so both routes behave identically at this
        // level.
        LoginHelper(
            activity,
            { callback -> callback(tokenResponse, isNewUser) },
            platform,
            null,
            null,
            graphqlHandler
        )
    }

    /**
     * The intent could be built from any Context, but starting it still requires a LaunchActivity.
     */
    override fun openWebView(context: Context, url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_url", url)
        (context as LaunchActivity).startActivity(intent)
    }
}
