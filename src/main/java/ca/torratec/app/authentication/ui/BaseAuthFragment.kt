/*
 * Base for authentication screens that runs Google and Facebook sign-in and hands each provider's
 * credential to a SignInResultsHandler. onCreate builds the Google sign-in client and registers a
 * Facebook callback on the shared login manager. Both providers report back through
 * onActivityResult, which first feeds the Facebook callback manager and then reads Google results
 * for its own request code. A Google sign-in yields a server auth code and a Facebook login yields
 * an access token; either goes with its AuthMethod to resultsHandler.sendTokenToServer. Failures
 * go to Crashlytics and, for Facebook, also to a dialog, while a cancelled Facebook login shows a
 * toast.
 */
package ca.torratec.app.authentication.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import ca.torratec.app.authentication.data.AuthMethod
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.repository.GraphQLHandler
import ca.torratec.app.designsystem.helper.DialogHelper
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseAuthFragment : Hilt_BaseAuthFragment() {

    /**
     * Collects Facebook login activity results; this same instance must receive the
     * onActivityResult calls for the callback registered in onCreate to fire.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Must be assigned before any sign-in completes, since both provider paths call it and reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var resultsHandler: SignInResultsHandler
    lateinit var googleSignInClient: GoogleSignInClient
    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics
    @Inject
    lateinit var graphqlHandler: GraphQLHandler
    @Inject
    lateinit var tkManager: TKManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // The access token may be null and is passed on as null; sendTokenToServer
                    // accepts a nullable token.
                    resultsHandler.sendTokenToServer(
                        loginResult.accessToken?.token,
                        AuthMethod.FACEBOOK
                    )
                }

                override fun onCancel() {
                    Toast.makeText(
                        requireContext(),
                        tkManager.getTranslation("login_fb_login_cancelled"),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onError(exception: FacebookException) {
                    firebaseCrashlytics.recordException(exception)
                    DialogHelper.showInfoDialog(
                        requireContext(),
                        tkManager.getTranslation("login_fb_permission_err"),
                        tkManager.getTranslation("gen_close")
                    )
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs before the Google branch, whatever the request code, so Facebook results reach the
        // callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GOOGLE_SIGN_IN_CODE -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    override fun setupUI() {

    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException; the catch only logs and records
            // it, so the user sees no message and nothing is sent to the handler.
            val account = completedTask.getResult(ApiException::class.java)
            // Signed in successfully, send the server auth code to the backend.
            resultsHandler.sendTokenToServer(account.serverAuthCode, AuthMethod.GOOGLE)
        } catch (e: ApiException) {
            e.printStackTrace()
            firebaseCrashlytics.recordException(e)
        }
    }

    companion object {
        private const val GOOGLE_SIGN_IN_CODE = 4223
    }

}
