/*
 * Drives the login screen: email-and-password sign-in plus Facebook and a hidden Google entry
 * point, turning view model states into navigation, dialogs, toasts and field validation. A login
 * click disables the button and hands the trimmed fields to LoginViewModel. Its LoginSuccess state
 * triggers UserViewModel.getUser, whose UserLoaded state re-enables the button and opens the feed.
 * Both view models' LiveData feed the single renderView dispatcher, so this two-stage sequence
 * depends on both observers registered in onViewCreated. Third-party tokens arrive through
 * sendTokenToServer and join the same path via loginThirdPartyUser.
 */
package ca.torratec.app.authentication.ui.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ca.torratec.app.authentication.R
import ca.torratec.app.authentication.data.AuthMethod
import ca.torratec.app.authentication.navigator.AuthenticationNavigator
import ca.torratec.app.authentication.ui.SignInResultsHandler
import ca.torratec.app.authentication.ui.UserViewModel
import ca.torratec.app.authentication.ui.launch.RC_SIGN_IN
import ca.torratec.app.core.event.Event
import ca.torratec.app.core.event.EventHelper
import ca.torratec.app.core.viewmodel.BaseViewModel
import ca.torratec.app.designsystem.helper.DialogHelper
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.designsystem.view.legacy.MultiValidator
import ca.torratec.app.designsystem.view.legacy.UWButton
import ca.torratec.app.designsystem.view.legacy.UWEditTextNew
import com.facebook.login.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), SignInResultsHandler {

    @Inject
    lateinit var eventHelper: EventHelper

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var navigator: AuthenticationNavigator

    /**
     * Both view models are scoped to this fragment by viewModels(), so they survive configuration
     * changes and are cleared with the fragment.
     */
    private val viewModel: LoginViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    companion object {
        // Argument keys written by the two-argument create. The pairs live in the fragment's
        // arguments bundle, which Android restores when the fragment is recreated.
        const val ARG_USER_ID = "arg_user_id"
        const val ARG_ACTIVATION_KEY = "arg_activation_key"

        fun create(): LoginFragment {
            return LoginFragment()
        }

        fun create(userId: String, activationKey: String): LoginFragment {
            return LoginFragment().apply {
                arguments = bundleOf(
                    ARG_USER_ID to userId,
                    ARG_ACTIVATION_KEY to activationKey
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_login_new, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores this fragment as the SignInResultsHandler in resultsHandler before any view or
        // click listener exists.
        resultsHandler = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is rebuilt after the fragment
        // returns from the back stack.
        viewModel.confirmEmail()
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and not
        // duplicated when it is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            this.renderView(viewState)
        }
        userViewModel.viewState.observe(viewLifecycleOwner) {
            this.renderView(it)
        }
    }

    /**
     * States not matched below are ignored, because when is used as a statement. Every branch that
     * ends a login attempt re-enables the login button, except TokenInvalid.
     */
    private fun renderView(viewState: BaseViewModel.BaseViewModelState) {
        when (viewState) {
            is LoginViewModel.LoginViewState.LoginSuccess -> {
                // The first stage only yields a token. The user is fetched before navigating, and
                // the login button stays disabled meanwhile.
                userViewModel.getUser(viewState.tokenResponse, false, viewState.thirdParty)
            }

            is UserViewModel.UserViewState.UserLoaded -> {
                toggleLoginButton(true)
                navigator.openFeedFragment(requireActivity(), viewState.tokenResponse, false, viewState.thirdParty.method, graphqlHandler)
            }

            is LoginViewModel.LoginViewState.Fail -> {
                DialogHelper.showInfoDialog(
                    requireContext(),
                    viewState.message,
                    tkManager.getTranslation("gen_confirm")
                )
                toggleLoginButton(true)
            }

            is LoginViewModel.LoginViewState.EmailConfirm -> {
                eventHelper.trackEvent(Event.COMPLETED_STEP_VERIFY_EMAIL)
                Toast.makeText(
                    context,
                    tkManager.getTranslation("complete_verification_email_completed"),
                    Toast.LENGTH_LONG
                ).show()
            }

            is LoginViewModel.LoginViewState.TokenInvalid -> {
                Toast.makeText(
                    requireContext(),
                    tkManager.getTranslation("login_fb_login_cancelled"),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is LoginViewModel.LoginViewState.EmptyFields -> {
                // Validators are attached only once the view model reports empty fields;
                // MultiValidator then runs both so each field shows its own error. The password
                // uses a length rule rather than a plain required rule.
                requireView().findViewById<UWEditTextNew>(R.id.userNameInput).validation(
                    UWEditTextNew.required(
                        requireView().findViewById(R.id.userNameInput),
                        tkManager.getTranslation("gen_field_mandatory_err_2")
                    )
                )
                requireView().findViewById<UWEditTextNew>(R.id.passwordInput).validation(
                    UWEditTextNew.passwordLength(
                        requireView().findViewById(R.id.passwordInput),
                        tkManager.getTranslation("login_password_too_short_err")
                    )
                )

                toggleLoginButton(true)

                MultiValidator.validate(
                    requireView().findViewById<UWEditTextNew>(R.id.userNameInput),
                    requireView().findViewById<UWEditTextNew>(R.id.passwordInput)
                )
            }

            is LoginViewModel.LoginViewState.InvalidEmail -> {
                toggleLoginButton(true)
                // Only the username field is revalidated here, against an email-format rule.
                requireView().findViewById<UWEditTextNew>(R.id.userNameInput).validation(
                    UWEditTextNew.validEmail(
                        requireView().findViewById(R.id.userNameInput),
                        tkManager.getTranslation("invalid_email")
                    )
                )

                MultiValidator.validate(requireView().findViewById<UWEditTextNew>(R.id.userNameInput))
            }
        }
    }

    /**
     * isActivated drives the button's activated drawable state and isEnabled blocks clicks, so
     * both change together. Calling this requires the view to exist.
     */
    fun toggleLoginButton(isActivated: Boolean) {
        requireView().findViewById<UWButton>(R.id.loginButton).isActivated = isActivated
        requireView().findViewById<UWButton>(R.id.loginButton).isEnabled = isActivated
    }

    override fun setupUI() {
        // Prefills the username from the stored "email" entry. A null result means nothing was
        // saved, and the field is left as inflated.
        val email = sharedPreferences.getString("email", null)

        if (email != null) {
            requireView().findViewById<UWEditTextNew>(R.id.userNameInput).setText(email)
        }

        requireView().findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<UWButton>(R.id.loginButton).setOnClickListener {
            toggleLoginButton(false)
            viewModel.loginUser(
                requireView().findViewById<UWEditTextNew>(R.id.userNameInput).text.trim()
                    .toString(),
                requireView().findViewById<UWEditTextNew>(R.id.passwordInput).text.trim().toString()
            )
        }

        // The Google row is hidden, so its listener below only runs if something makes the row
        // visible again.
        requireView().findViewById<LinearLayout>(R.id.googleButton).visibility = View.GONE

        requireView().findViewById<LinearLayout>(R.id.googleButton).setOnClickListener {
            val signInIntent: Intent = googleSignInClient.signInIntent
            // The result comes back under request code RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        requireView().findViewById<TorratecMaterialTextView>(R.id.forgetPassword).setOnClickListener {
            navigator.openForgetPasswordFragment(requireActivity())
        }

        requireView().findViewById<LinearLayout>(R.id.facebookButton).setOnClickListener {
            // Requests the public_profile and email read permissions, with this fragment as the
            // caller.
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile", "email"))
        }
    }

    /**
     * Hands a third-party token and its provider to the view model. Unlike the login button path,
     * this one does not disable the login button first.
     */
    override fun sendTokenToServer(token: String?, platform: AuthMethod) {
        viewModel.loginThirdPartyUser(token, platform)
    }
}
