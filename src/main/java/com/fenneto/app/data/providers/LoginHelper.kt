/*
 * Runs a login or registration supplied by the caller, then loads the session data the app needs
 * before sending the user on. After the login result arrives, it logs analytics events and queries
 * user data. Success there stores the user and then starts the translation and static-data loads.
 * Each of the three loads marks a CallbackType when it finishes. Once all three are marked, the
 * helper invokes onSuccess and navigates to onboarding, a recalled deep link, or the products
 * list.
 */
package com.fenneto.app.data.providers

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import ca.torratec.app.authentication.data.TokenResponse
import ca.torratec.app.core.repository.GraphQLHandler
import com.fenneto.app.OnboardingActivity
import com.fenneto.app.UserDataQuery
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.TranslationsWrapper
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.TokensResponse
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler

/**
 * The whole flow starts in the constructor. `loginCall` receives a continuation and must invoke it
 * with the token response and a flag that is true for a registration.
 */
class LoginHelper(val activity: Activity, loginCall: ((TokenResponse, Boolean) -> Unit) -> Unit, private val eventPlatform: String, private val onSuccess: (() -> Unit)? = null, private val onError: (() -> Unit)? = null, private val graphQLHandler: GraphQLHandler) {
  /**
   * Records which loads have finished. Being a set, a load reported twice is counted only once.
   */
  private val callbacksResolved = hashSetOf<CallbackType>()

  init {
    // Perform the call
    loginCall { result, isRegister ->
      val eventParams = bundleOf(
        "method" to eventPlatform
      )

      // The HQ events carry the user id as well as the auth method, which the standard events do
      // not.
      val hqEventParams = bundleOf(
        "auth_type" to eventPlatform,
        "user_id" to result.userId
      )

      // set user Id, once logged in
      UWEventHelper.eventUserId = result.userId

      // log the event using created bundle
      if (isRegister) {
        // Registration events are logged only for a new account. The login events below are logged
        // for both paths.
        UWEventHelper.trackEvent(Event.REGISTER, eventParams)
        UWEventHelper.trackEvent(Event.HQ_REGISTER, hqEventParams)
      }

      UWEventHelper.trackEvent(Event.LOGIN, eventParams)
      UWEventHelper.trackEvent(Event.HQ_LOGIN, hqEventParams)

      // Set basic user data
      GraphQLProvider.query(activity, UserDataQuery(), {
        // The user is stored and marked done before the translation and static-data loads start. A
        // failed user query calls onError, and the other two loads never begin.
        setUserData(it, result.authToken.token)

        // Fetch translations
        UWText.setup(object : UWCallback<TranslationsWrapper>() {
          override fun success(data: TranslationsWrapper?) {
            // A successful translation fetch marks UW_TEXT done.
            onCallback(CallbackType.UW_TEXT)
          }

          // A failed fetch keeps the translations already loaded, and the login goes on with them.
          override fun failure() {
            // A failed fetch marks UW_TEXT done too, so completion still depends only on the user
            // data and static data.
            onCallback(CallbackType.UW_TEXT)
          }
        })

        // Also refresh this
        StaticDataProvider.initialize(activity, null, { onCallback(CallbackType.STATIC_DATA) }, { onCallback(CallbackType.STATIC_DATA) }, graphQLHandler)
      }, { onError?.invoke() })
    }
  }

  /**
   * The number of entries sets how many loads must finish before navigation. A new entry must also
   * be reported somewhere, or the flow never completes.
   */
  private enum class CallbackType {
    USER_DATA, UW_TEXT, STATIC_DATA
  }

  /**
   * The query data is mapped to the legacy user model and stored with the access token. That
   * stored user is what the navigation check later reads.
   */
  private fun setUserData(data: UserDataQuery.Data, token: String) {
    UserProvider.setLoggedInUser(LegacyUserMapper.mapUser(data), token)
    onCallback(CallbackType.USER_DATA)
  }

  private fun onCallback(type: CallbackType) {
    callbacksResolved.add(type)

    // The three loads can finish in any order. Whichever finishes last triggers this block.
    if (callbacksResolved.size == CallbackType.values().size) {
      // Execute the callback
      onSuccess?.invoke()

      // Continue to the onboarding, or to default
      if (UserProvider.getInstance().currentUser.viewed_closet == false) {
        // Only an explicit false goes to onboarding. A null `viewed_closet` falls through to the
        // deep-link branch.
        val intent =
          Intent(activity, OnboardingActivity::class.java)
        activity.startActivity(intent)
        // The login activity finishes so back navigation does not return to it.
        activity.finish()
      } else if (!Navigation.recallDeeplink(activity)) {
        // If no saved deep link was opened, the user goes to the products list with the back stack
        // cleared.
        Navigation.navigate(ProductsHandler.getUrl(), activity, BackStackMethod.CLEAR)
      }
    }
  }
}

/**
 * The login and register mutations return the GraphQL fragment; LoginHelper takes the auth module's model.
 */
fun TokensResponse.toTokenResponse() = TokenResponse(
  userId(),
  TokenResponse.AccessToken(accessToken().token(), accessToken().expiresAt()),
  TokenResponse.RefreshToken(refreshToken().token(), refreshToken().expiresAt())
)
