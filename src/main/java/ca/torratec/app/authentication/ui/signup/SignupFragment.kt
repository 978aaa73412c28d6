/*
 * Runs the sign-up screen: it collects first name, last name, email, password and a chosen intent,
 * then passes them to SignupViewModel. One render function handles the states from both this
 * fragment's view models and chains them together. A register click calls signupUser,
 * SignupSuccess triggers userViewModel.getUser, and UserLoaded opens onboarding through the
 * navigator. Validation states attach validators to the matching inputs and run them, while
 * failures show an info dialog.
 */
package ca.torratec.app.authentication.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ca.torratec.app.authentication.R
import ca.torratec.app.authentication.navigator.AuthenticationNavigator
import ca.torratec.app.authentication.ui.UserViewModel
import ca.torratec.app.authentication.ui.UserViewModel.UserViewState
import ca.torratec.app.authentication.ui.signup.SignupViewModel.SignUpIntent
import ca.torratec.app.authentication.ui.signup.SignupViewModel.SignupViewState
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.repository.GraphQLHandler
import ca.torratec.app.core.viewmodel.BaseViewModel
import ca.torratec.app.designsystem.helper.DialogHelper
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.designsystem.view.legacy.MultiValidator
import ca.torratec.app.designsystem.view.legacy.UWButton
import ca.torratec.app.designsystem.view.legacy.UWEditTextNew
import ca.torratec.app.designsystem.view.legacy.UWItemSelect
import ca.torratec.app.designsystem.view.legacy.UWSelectItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignupFragment : Hilt_SignupFragment() {
    /**
     * Argument keys and factories. The two-argument create stores userId and activationKey in the
     * arguments bundle, while the no-argument create leaves arguments unset; nothing in this class
     * reads those arguments back.
     */
    companion object {
        const val ARG_USER_ID = "arg_user_id"
        const val ARG_ACTIVATION_KEY = "arg_activation_key"

        fun create() = SignupFragment()
        fun create(userId: String, activationKey: String) = SignupFragment().apply {
            arguments = bundleOf(ARG_USER_ID to userId, ARG_ACTIVATION_KEY to activationKey)
        }

    }

    /**
     * These injected members are lateinit, so touching them before Hilt injects the fragment
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var graphqlHandler:GraphQLHandler
    @Inject lateinit var tkManager: TKManager
    @Inject lateinit var navigator: AuthenticationNavigator

    /**
     * Both view models are scoped to this fragment through viewModels(), so they survive
     * configuration changes but not removal of the fragment.
     */
    private val viewModel: SignupViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_signup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both LiveData streams feed the same renderView, and viewLifecycleOwner stops delivery
        // once the view is destroyed, so renderView's requireView calls only run while a view
        // exists.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderView)
        userViewModel.viewState.observe(viewLifecycleOwner, ::renderView)
    }

    /**
     * Every lookup goes through requireView, so this must run between view creation and
     * destruction or it throws IllegalStateException; hints come from tkManager translations by
     * key.
     */
    override fun setupUI() {
        val firstNameTextInput = requireView().findViewById<UWEditTextNew>(R.id.firstNameTextInput).apply {
            setHint(tkManager.getTranslation("gen_first_name"))
        }
        val lastNameTextInput = requireView().findViewById<UWEditTextNew>(R.id.lastNameTextInput).apply {
            setHint(tkManager.getTranslation("gen_last_name"))
        }
        val emailTextInput = requireView().findViewById<UWEditTextNew>(R.id.emailTextInput).apply {
            setHint(tkManager.getTranslation("gen_email"))
        }
        val passwordTextInput = requireView().findViewById<UWEditTextNew>(R.id.passwordTextInput).apply {
            setHint(tkManager.getTranslation("gen_password"))
        }
        requireView().findViewById<UWItemSelect>(R.id.userIntent).apply {
            // Each item's second value is a numeric string parsed with toInt in the callback; the
            // list order selling, buying, both maps to 2, 1, 3, not to ascending values.
            setup(listOf(
                UWSelectItem(tkManager.getTranslation("registration_intent_selling"), "2", false),
                UWSelectItem(tkManager.getTranslation("registration_intent_buying"), "1", false),
                UWSelectItem(tkManager.getTranslation("registration_intent_both"), "3", false)
            )){
                // The chosen intent is stored on the view model rather than passed to signupUser,
                // so it must be picked before register is pressed to take part.
                viewModel.signUpIntent = SignUpIntent.fromInt(it.toInt())
            }
        }
        requireView().findViewById<ImageView>(R.id.btnBack).apply {
            setOnClickListener { requireActivity().onBackPressed() }
        }

        requireView().findViewById<UWButton>(R.id.registerButton).apply {
            setOnClickListener {
                viewModel.signupUser(
                    firstNameTextInput.text.trim().toString(),
                    lastNameTextInput.text.trim().toString(),
                    emailTextInput.text.trim().toString(),
                    passwordTextInput.text.trim().toString())
            }
        }
    }

    /**
     * Dispatches on the concrete state type from either view model; any state not matched here
     * falls to the empty else branch and changes nothing.
     */
    private fun renderView(viewState: BaseViewModel.BaseViewModelState) {
        // SignupSuccess does not navigate directly: it first loads the user with the returned
        // token and auth method, and only UserLoaded opens onboarding.
        when(viewState) {
            is SignupViewState.SignupSuccess -> userViewModel.getUser(viewState.tokenResponse, false, viewState.authMethod)
            is UserViewState.UserLoaded -> navigator.openOnboardingFragment(
                requireActivity(),
                viewState.tokenResponse,
                true,
                viewState.thirdParty.method,
                graphqlHandler)
            is SignupViewState.Fail -> DialogHelper.showInfoDialog(requireContext(), viewState.message, tkManager.getTranslation("gen_confirm"))
            is SignupViewState.EmptyFields -> {
                // Validators are attached here, only when the view model reports empty fields,
                // rather than in setupUI.
                val firstName = requireView().findViewById<UWEditTextNew>(R.id.firstNameTextInput).apply {
                    validation(*arrayOf(
                        UWEditTextNew.required(this, tkManager.getTranslation("gen_field_mandatory_err_2"))
                    ))
                }
                val lastName = requireView().findViewById<UWEditTextNew>(R.id.lastNameTextInput).apply {
                    validation(*arrayOf(
                        UWEditTextNew.required(this, tkManager.getTranslation("gen_field_mandatory_err_2"))
                    ))
                }
                val email = requireView().findViewById<UWEditTextNew>(R.id.emailTextInput).apply {
                    validation(*arrayOf(
                        UWEditTextNew.required(this, tkManager.getTranslation("gen_field_mandatory_err_2"))
                    ))
                }
                // Password is checked with passwordLength instead of required, so its error
                // reports a too-short value.
                val password = requireView().findViewById<UWEditTextNew>(R.id.passwordTextInput).apply {
                    validation(*arrayOf(
                        UWEditTextNew.passwordLength(this, tkManager.getTranslation("login_password_too_short_err"))
                    ))
                }

                // All four inputs are validated together in one call so each field can show its
                // own error at once.
                MultiValidator.validate(*arrayOf(firstName, lastName, email, password))
            }
            is SignupViewState.InvalidEmail -> {
                // Only the email input gets the email-format rule here; the other fields keep
                // whatever validators they already had.
                val email = requireView().findViewById<UWEditTextNew>(R.id.emailTextInput).apply {
                    validation(*arrayOf(
                        UWEditTextNew.validEmail(this, tkManager.getTranslation("invalid_email"))
                    ))
                }
                MultiValidator.validate(*arrayOf(email))
            }
            is SignupViewState.NoIntentSelected -> {
                val tvIntentErrorLabel = requireView().findViewById<TorratecMaterialTextView>(R.id.tvIntentErrorLabel)
                // Nothing in this class hides the label again, so it stays visible after an intent
                // is later chosen.
                tvIntentErrorLabel.visibility = View.VISIBLE
                // Scroll to the bottom so the intent error label is visible
                requireView().findViewById<ScrollView>(R.id.regScrollView).post { requireView().findViewById<ScrollView>(R.id.regScrollView).fullScroll(View.FOCUS_DOWN) }
            }
            else ->  {}
        }
    }
}
