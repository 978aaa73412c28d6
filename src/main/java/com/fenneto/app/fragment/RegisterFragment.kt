/*
 * Drives the sign-up screen. Once the view exists, the four inputs get required-field rules and
 * the register button runs registerNewUser. That method validates all four fields, disables the
 * button and shows a loading dialog. It then hands LoginHelper a lambda that sends
 * RegisterMutation through GraphQLProvider and passes the returned tokens to the success callback
 * it receives. Both failure paths hide the dialog and enable the button again, so the form can be
 * resubmitted. The keyboard is hidden on taps outside the inputs and when the fragment detaches.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import ca.torratec.app.core.repository.GraphQLHandler
import com.mikepenz.materialdrawer.util.KeyboardUtil
import com.fenneto.app.R
import com.fenneto.app.RegisterMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.LoginHelper
import com.fenneto.app.data.providers.toTokenResponse
import com.fenneto.app.data.services.UWText
import com.fenneto.app.type.RegisterAccountInput
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.MultiValidator
import com.fenneto.app.view.uwform.UWEditTextNew
import javax.inject.Inject

class RegisterFragment : BaseLaunchFragment() {

    @Inject
    lateinit var graphQLHandler: GraphQLHandler

    override fun getTitle(): String =
        UWText.get("login_register")

    override fun showsUpInGA(): Boolean {
        return true
    }

    override fun getRawTitle(): String =
        "Register"

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_register, container, false) as ViewGroup

        // Tapping outside the inputs closes the keyboard
        mRootView!!.findViewById<View>(ca.torratec.app.R.id.container).setOnClickListener {
            // The activity is checked first because the !! below would throw if the fragment were
            // no longer attached.
            if (activity != null)
                KeyboardUtil.hideKeyboard(activity!!)
        }

        return mRootView as ViewGroup
    }

    /**
     * Rules are attached here, once the view is reachable through this.view; each field's required
     * rule is built from that same field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Required field - first name
        this.view!!.findViewById<UWEditTextNew>(R.id.firstNameTextInput).validation(
                UWEditTextNew.required(this.view!!.findViewById<UWEditTextNew>(R.id.firstNameTextInput))
        )

        // Required field - last name
        this.view!!.findViewById<UWEditTextNew>(R.id.lastNameTextInput).validation(
                UWEditTextNew.required(this.view!!.findViewById<UWEditTextNew>(R.id.lastNameTextInput))
        )

        // Required  - email
        this.view!!.findViewById<UWEditTextNew>(R.id.emailTextInput).validation(
                UWEditTextNew.required(this.view!!.findViewById<UWEditTextNew>(R.id.emailTextInput))
        )

        // Required  - password
        this.view!!.findViewById<UWEditTextNew>(R.id.passwordTextInput).validation(
                UWEditTextNew.required(this.view!!.findViewById<UWEditTextNew>(R.id.passwordTextInput))
        )

        // Register listener
        this.view!!.findViewById<UWButton>(R.id.registerButton).setOnClickListener {
            registerNewUser()
        }

        // Back button
        this.view!!.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            activity!!.onBackPressed()
        }
    }

    override fun onDetach() {
        if (activity != null)
            // Hides the keyboard while the activity is still attached; after super.onDetach the
            // activity would be null and the check above would skip the call.
            KeyboardUtil.hideKeyboard(activity!!)

        super.onDetach()
    }

    private fun registerNewUser() {
        val firstNameEditText = view?.findViewById<UWEditTextNew>(R.id.firstNameTextInput)
        val lastNameEditText = view?.findViewById<UWEditTextNew>(R.id.lastNameTextInput)
        val emailEditText = view?.findViewById<UWEditTextNew>(R.id.emailTextInput)
        val passwordEditText = view?.findViewById<UWEditTextNew>(R.id.passwordTextInput)

        // If any field fails validation, the method returns before the button is disabled or the
        // dialog shown, so nothing needs undoing.
        if (!MultiValidator.validate(firstNameEditText!!, lastNameEditText!!, emailEditText!!, passwordEditText!!)) {
            return
        }

        // The button stays disabled for the whole request so a second tap cannot start another
        // registration; both failure paths below set it back to enabled.
        view!!.findViewById<UWButton>(R.id.registerButton).isEnabled = false
        val firstName = firstNameEditText!!.text!!.trim().toString()
        val lastName = lastNameEditText!!.text!!.trim().toString()
        // Unlike the other fields, the password is not trimmed, so leading or trailing spaces stay
        // part of it.
        val password = passwordEditText!!.text!!
        val email = emailEditText!!.text!!.trim().toString()

        this.showLoadingDialog()
        // The first lambda receives a success callback from LoginHelper and only then sends the
        // mutation; the last lambda restores the form the same way the mutation error path does.
        LoginHelper(
                launchActivity,
                { success ->
                    GraphQLProvider.mutate(activity, RegisterMutation
                            .builder()
                            .input(
                                    RegisterAccountInput
                                            .builder()
                                            .emailAddress(email)
                                            .firstName(firstName)
                                            .lastName(lastName)
                                            .password(password)
                                            .build())
                            .build(), {
                        // Hand the new tokens to the login flow
                        success(it.registerAccount()!!.tokens().fragments().tokensResponse().toTokenResponse(), true)
                    }, {
                        // On a mutation error, a toast appears only when localizedDescription is
                        // non-null; the dialog and button are restored either way.
                        it.printStackTrace()
                        // Error message
                        it.localizedDescription?.let {
                            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
                        }
                        this.hideLoadingDialog()
                        view!!.findViewById<UWButton>(R.id.registerButton).isEnabled = true

                    })
                },
                "email",
                null,
                {
                    this.hideLoadingDialog()
                    view!!.findViewById<UWButton>(R.id.registerButton).isEnabled = true
                },
                graphQLHandler
        )
    }

    companion object {

        fun newInstance(): RegisterFragment {
            val fragment = RegisterFragment()
            val args = Bundle()
            // The fragment gets an empty arguments bundle, so arguments is non-null from the
            // start.
            fragment.arguments = args
            return fragment
        }
    }

}
