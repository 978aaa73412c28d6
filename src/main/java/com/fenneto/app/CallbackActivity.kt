/*
 * Runs the splash-screen startup: it pulses the logo, asks SplashViewModel for translations on
 * each resume, and starts three independent setups (install referrer, UWText, static data) once
 * the view state reports TranslationLoaded. Each setup reports back through initializationCallback
 * with its CallbackType. The shared callbacksResolved set holds routing back until every type has
 * reported once in the current attempt. A failing setup calls initializationErrorCallback, which
 * stops the animation and shows a retry button that clears the set and restarts loading. When all
 * three resolve, the deferred deeplink is consumed and the user goes to a deeplink target,
 * onboarding, home or the launch screen, depending on whether a refresh token exists.
 */
package com.fenneto.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import ca.torratec.app.core.repository.GraphQLHandler
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.auth.AuthRepository
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.TranslationsWrapper
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.data.providers.ShortURLProvider
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.SessionService
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.DeeplinkHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class CallbackActivity : Hilt_CallbackActivity()
{
    companion object
    {
        // Preference key stored through Application; once it is true, later launches skip the
        // install referrer query.
        const val INSTALLATION_TRACKED_KEY: String = "installation_tracked"
    }

    /**
     * One value per asynchronous setup; initializationCallback compares the resolved count with
     * the number of values, so each added value is one more setup that must report before
     * navigation.
     */
    enum class CallbackType
    {
        UW_TEXT,
        STATIC_DATA,
        INSTALL_REFERRER
    }

    /**
     * Target to open after startup; it is filled from the static data's canonical URL and can be
     * replaced by a deferred deeplink.
     */
    private var deeplink: Uri? = null
    /**
     * Types that have reported success in the current attempt; retry clears it, so all three must
     * report again.
     */
    private val callbacksResolved: HashSet<CallbackType> = HashSet()
    @Inject lateinit var graphqlHandler: GraphQLHandler

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        viewModel.viewState.observe(this, Observer { renderView(it) })
        // Relaunched from the launcher while a task already exists: close this duplicate
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN)
        {
            finish()
            return
        }
        UWEventHelper.trackEvent(Event.APP_LAUNCH)
        val currentUser: User? = UserProvider.getInstance().currentUser
        // random_user_id buckets the signed-in user by userId modulo 100, e.g. userId 1234 gives
        // 34; it is null when there is no current user.
        UWEventHelper.trackEvent(Event.HQ_APP_LAUNCH, bundleOf(
            "anon_id" to UUID.randomUUID().toString(),
            "random_user_id" to currentUser?.let { it.userId % 100 }
        ))
        load()
    }

    private fun renderView(viewState: SplashViewModel.SplashViewState)
    {
        // Other view states are ignored, so none of the setups starts until translations load.
        when (viewState) {
            is SplashViewModel.SplashViewState.TranslationLoaded -> {
                handleInstallReferrer()
                handleUWTextSetup()
                handleStaticDataSetup()
            }
            else -> {}
        }
    }

    override fun onResume()
    {
        super.onResume()

       // Runs on every resume, so each TranslationLoaded emission reruns the three setups;
       // initializationCallback drops repeated reports of a type it has already recorded.
       viewModel.getTranslations(false)
    }

    private fun load()
    {
        setupLoadingAnimation()
    }

    /**
     * Hides any earlier error UI and pulses the logo between full and 30% opacity, 700 ms each
     * way, until initializationErrorCallback clears the animation.
     */
    private fun setupLoadingAnimation()
    {

        findViewById<UWTextView>(R.id.errorLabel).visibility = View.GONE
        findViewById<UWButton>(R.id.btnRetry).visibility = View.GONE
        val anim: Animation = AlphaAnimation(1f, .3f)
        anim.duration = 700
        anim.repeatMode = AlphaAnimation.REVERSE
        anim.repeatCount = AlphaAnimation.INFINITE
        anim.interpolator = LinearInterpolator()
        findViewById<ImageView>(R.id.logo).animation = anim
        anim.start()
    }

    private fun handleStaticDataSetup()
    {

        // Passes the launch intent's data URI; on success a non-empty canonical URL becomes the
        // deeplink before STATIC_DATA is marked resolved.
        StaticDataProvider.initialize(this, intent?.data,

            { data ->
                data.canonicalUrl?.url()?.let { url ->
                    if (url.toString().isNotEmpty())
                        deeplink = url
                }
                initializationCallback(CallbackType.STATIC_DATA)
            },
            { t ->
                initializationErrorCallback(CallbackType.STATIC_DATA, t)
            }, graphqlHandler)
    }

    private fun handleUWTextSetup()
    {
        // Both outcomes report UW_TEXT; the failure path runs the base class handler first.
        UWText.setup(object : UWCallback<TranslationsWrapper>()
        {
            override fun success(response: TranslationsWrapper?)
            {
                initializationCallback(CallbackType.UW_TEXT)
            }

            override fun failure(t: Throwable?)
            {
                super.failure(t)
                initializationErrorCallback(CallbackType.UW_TEXT, t)
            }
        })
    }

    private fun handleInstallReferrer(){
        // When the referrer was already tracked, INSTALL_REFERRER is reported at once so the
        // startup gate can still complete.
        if(!Application.getBoolean(INSTALLATION_TRACKED_KEY)) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()

            referrerClient.startConnection(object : InstallReferrerStateListener {

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> referrerClient?.installReferrer?.let { installReferrerDetails ->
                            // Connection established.
                            UWEventHelper.trackEvent(Event.APP_INSTALL)

                            if (installReferrerDetails.installReferrer != null) {
                                // The raw referrer is a query string, so it is appended after a
                                // placeholder base URL to let Uri read its parameters, e.g.
                                // utm_source=x&key=abc yields source x and key abc.
                                val uri = Uri.parse("https://referrer.example/?${installReferrerDetails.installReferrer}")
                                val source = uri.getQueryParameter("utm_source")
                                val medium = uri.getQueryParameter("utm_medium")
                                val campaign = uri.getQueryParameter("utm_campaign")

                                // UTM tags are stored when at least one of the three is present;
                                // the missing ones are passed as null.
                                if (source != null || medium != null || campaign != null)
                                    SessionService.setUTMTags(source, medium, campaign)

                                val key = uri.getQueryParameter("key")

                                if (key != null) {
                                    ShortURLProvider.getInstance().key = key
                                }
                            }

                            // Only check this once.
                            Application.set(INSTALLATION_TRACKED_KEY, true)
                        }
                        // Marked as tracked so the lookup is not repeated; SERVICE_UNAVAILABLE
                        // leaves the flag unset, so the lookup runs again on the next launch.
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // API not available on the current Play Store app.
                            Application.set(INSTALLATION_TRACKED_KEY, true)
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // Connection couldn't be established.
                        }
                    }

                    // Every response code counts as resolved, so the referrer step never shows the
                    // error screen.
                    referrerClient.endConnection()
                    initializationCallback(CallbackType.INSTALL_REFERRER)
                }

                // A disconnect also reports resolution; if setup already reported, the set drops
                // this duplicate.
                override fun onInstallReferrerServiceDisconnected() {
                    initializationCallback(CallbackType.INSTALL_REFERRER)
                }
            })
        }
        else {
            initializationCallback(CallbackType.INSTALL_REFERRER)
        }
    }

    /**
     * Logs and tracks the failure, then replaces the loading animation with the error label and
     * retry button.
     */
    private fun initializationErrorCallback(callbackType: CallbackType, t: Throwable?)
    {
        Log.e("INITIALIZATION_ERROR", "${callbackType.name}: ${t?.message ?: "no throwable"}")

        t?.let {
            FirebaseCrashlytics.getInstance().log("initial error screen has been showed.. callback type is : ${callbackType.name} \n message: ${it.localizedMessage ?: it.message ?: "-no message" }")
        }

        UWEventHelper.trackEvent(Event.CALLBACK_FAIL, bundleOf(
                "callback" to callbackType.name,
                "callbackType" to t?.message
        ))

        findViewById<UWTextView>(R.id.errorLabel).visibility = View.VISIBLE
        findViewById<UWButton>(R.id.btnRetry).visibility = View.VISIBLE
        // Retry clears progress, restarts the animation and requests translations again, which
        // reruns all three setups once they load.
        findViewById<UWButton>(R.id.btnRetry).setOnClickListener {
            callbacksResolved.clear()
            load()
            viewModel.getTranslations(false)
        }
        findViewById<ImageView>(R.id.logo).clearAnimation()
        // Shows the logo fully opaque on the static error screen.
        findViewById<ImageView>(R.id.logo).alpha = 1f
    }

    internal fun initializationCallback(callbackType: CallbackType)
    {

        // add returns false for a type already present, so a repeated report cannot trigger
        // navigation twice.
        if (!callbacksResolved.add(callbackType)) return
        // Navigation runs only when every CallbackType value has reported, i.e. 3 of 3.
        if (callbacksResolved.size == CallbackType.values().size)
        {
            // Read before the deferred deeplink is consumed; the branch below uses this value.
            val refreshTokenAvailable = AuthRepository.isRefreshTokenAvailable()
            Navigation.consumeDeferredDeeplink(this) {
                // A deferred deeplink, when present, overrides the one taken from static data.
                it?.let {
                    deeplink = it
                }

                if (refreshTokenAvailable)
                {
                    var deeplinkHandled = false
                    deeplink?.let {
                        deeplinkHandled = Navigation.navigate(it, this,
                                BackStackMethod.CLEAR)
                        if (!deeplinkHandled) {
                            // An unhandled deeplink is remembered with source PUSH when the
                            // intent's source extra is "push", otherwise DIRECT.
                            DeeplinkHelper.rememberUri(deeplink,
                                    if (intent.hasExtra("source") && intent.getStringExtra("source") == "push") DeeplinkHelper.Source.PUSH else DeeplinkHelper.Source.DIRECT)
                        }
                    }
                    if (!deeplinkHandled)
                    {
                        // Only an explicit viewed_closet of false counts as new; a missing user or
                        // a null value leads to home.
                        val isNewUser = UserProvider.getInstance()?.currentUser?.viewed_closet == false
                        if (isNewUser)
                            OnboardingActivity.launch(this, null)
                        else
                            HomeActivity.launch(this, null)
                    }
                }
                else
                {
                    // Without a refresh token, deeplinks that need auth are kept through
                    // Navigation.rememberDeeplink and others through DeeplinkHelper; in both cases
                    // the launch screen opens next.
                    deeplink?.let {
                        if (Navigation.isAuthRequired(it)) {
                            Navigation.rememberDeeplink(it)
                        } else {
                            DeeplinkHelper.rememberUri(deeplink,
                                    if (intent.hasExtra("source") && intent.getStringExtra("source") == "push") DeeplinkHelper.Source.PUSH else DeeplinkHelper.Source.DIRECT)
                        }
                    }

                    LaunchActivity.launch(this)
                }
            }
        }
    }

    /**
     * Layout resource given to the base activity; the logo, errorLabel and btnRetry lookups in
     * this class depend on it.
     */
    override fun getLayoutResource(): Int = R.layout.activity_callback
}
