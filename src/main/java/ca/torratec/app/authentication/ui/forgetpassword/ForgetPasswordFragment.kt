/*
 * Lets a user ask for a password reset by email. A click on the login button trims the input
 * field's text and hands it to the view model's resetPassword, which posts a state. onViewCreated
 * observes those states, and renderView turns each one into an info dialog or an inline error on
 * the same input field. The companion builds instances, with or without a user id and activation
 * key stored in the arguments.
 */
package ca.torratec.app.authentication.ui.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ca.torratec.app.authentication.R
import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordViewModel.ForgetPasswordViewState
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.designsystem.helper.DialogHelper
import ca.torratec.app.designsystem.view.legacy.MultiValidator
import ca.torratec.app.designsystem.view.legacy.UWButton
import ca.torratec.app.designsystem.view.legacy.UWEditTextNew
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment() {

    @Inject
    lateinit var tkManager: TKManager

    private val viewModel: ForgetPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_forget_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so renderView's
        // requireView calls have a view to use. LiveData hands its latest state to each new
        // observer, so a recreated view renders that state again.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderView)
    }

    private fun renderView(state: ForgetPasswordViewState) {
        when(state) {
            is ForgetPasswordViewState.ResetSuccess -> {
                DialogHelper.showInfoDialog(requireContext(), tkManager.getTranslation("login_password_forget_email_sent"), tkManager.getTranslation("gen_confirm"))
            }
            is ForgetPasswordViewState.Fail -> {
                DialogHelper.showInfoDialog(requireContext(), state.message, tkManager.getTranslation("gen_confirm"))
            }
            is ForgetPasswordViewState.EmptyFields -> {
                // Attaches a required-field rule with the translated message to the input, then
                // MultiValidator runs it so the error shows on the field.
                requireView().findViewById<UWEditTextNew>(R.id.forgetPasswordInput).validation(
                    UWEditTextNew.required(requireView().findViewById(R.id.forgetPasswordInput), tkManager.getTranslation("gen_field_mandatory_err_2")),
                )
                MultiValidator.validate(requireView().findViewById<UWEditTextNew>(R.id.forgetPasswordInput))
            }
            is ForgetPasswordViewState.InvalidEmail -> {
                // Same flow as EmptyFields, but with an email-format rule and its own message.
                requireView().findViewById<UWEditTextNew>(R.id.forgetPasswordInput).validation(
                    UWEditTextNew.validEmail(requireView().findViewById(R.id.forgetPasswordInput), tkManager.getTranslation("invalid_email"))
                )
                MultiValidator.validate(requireView().findViewById<UWEditTextNew>(R.id.forgetPasswordInput))
            }
        }
    }

    override fun setupUI() {
        with(requireView()) {
            findViewById<ImageView>(R.id.btnBack).setOnClickListener {
                requireActivity().onBackPressed()
            }
            findViewById<UWButton>(R.id.loginButton).setOnClickListener {
                // Trimming first means input of only spaces arrives as an empty string, which
                // yields EmptyFields rather than InvalidEmail.
                viewModel.resetPassword(findViewById<UWEditTextNew>(R.id.forgetPasswordInput).text.trim().toString())
            }
        }
    }

    companion object {
        const val ARG_USER_ID = "arg_user_id"
        const val ARG_ACTIVATION_KEY = "arg_activation_key"

        fun create() = ForgetPasswordFragment()
        /**
         * Stores both values under ARG_USER_ID and ARG_ACTIVATION_KEY; the no-argument create
         * leaves arguments null.
         */
        fun create(userId: String, activationKey: String) = ForgetPasswordFragment().apply {
            arguments = bundleOf(ARG_USER_ID to userId, ARG_ACTIVATION_KEY to activationKey)
        }
    }
}
