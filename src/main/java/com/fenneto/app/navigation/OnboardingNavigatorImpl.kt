/*
 * After onboarding, opens the optimize screen. It loads the user's data over GraphQL, stores it as
 * the logged-in user, sets up translated texts, and only then starts OptimizeActivity in a fresh
 * task and finishes the onboarding activity. Only success is handled, so if the translations setup
 * does not succeed, the user stays on onboarding.
 */
package com.fenneto.app.navigation

import android.content.Context
import android.content.Intent

import ca.torratec.app.onboarding.navigator.OnboardingNavigator

import com.fenneto.app.OnboardingActivity
import com.fenneto.app.OptimizeActivity
import com.fenneto.app.UserDataQuery
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.TranslationsWrapper
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.LegacyUserMapper
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText

import javax.inject.Inject

class OnboardingNavigatorImpl @Inject constructor() : OnboardingNavigator {

    override fun openOptimizeFragment(context: Context) {
        // The cast requires the caller to pass an OnboardingActivity; any other context throws
        // ClassCastException.
        val uwContext = context as OnboardingActivity
        GraphQLProvider.query(uwContext, UserDataQuery(), { userData: UserDataQuery.Data ->
            UserProvider.setLoggedInUser(LegacyUserMapper.mapUser(userData), null)
            UWText.setup(object : UWCallback<TranslationsWrapper>() {
                override fun success(response: TranslationsWrapper?) {
                    val intent = Intent(context, OptimizeActivity::class.java)
                    // New and clear task flags stop Back from returning to onboarding.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                    uwContext.finish()
                }
            })
        })
    }

}
