/*
 * Drives a login screen that has two modes, plain email and password login or a password-reset
 * request, switched in place by showing and hiding views rather than by changing screens. The
 * showPasswordForget flag records the current mode: login() reads it to pick which mutation to
 * send, and onBackPressed() reads it to undo the reset layout before leaving the screen.
 * UWCreateView wires all the listeners, fills the fields from values stored in Application, and
 * applies the reset layout when the flag is already set. It also sends a pending email
 * confirmation when an activation pair was given, and may then log in straight away.
 */
package com.fenneto.app.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import ca.torratec.app.core.repository.GraphQLHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.materialdrawer.util.KeyboardUtil
import com.fenneto.app.Application
import ca.torratec.app.ConfirmEmailAddressMutation
import com.fenneto.app.ForgotPasswordMutation
import com.fenneto.app.LoginMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.LoginHelper
import com.fenneto.app.data.providers.toTokenResponse
import com.fenneto.app.data.services.UWText
import ca.torratec.app.type.ConfirmEmailAddressInput
import com.fenneto.app.type.ForgotPasswordInput
import com.fenneto.app.type.LoginInput
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.UWEditTextNew
import com.fenneto.app.view.uwtext.UWTextView
import javax.inject.Inject

/**
 * The views are reached through mRootView on every use, so every method other than the factories
 * requires UWCreateView to have run first.
 */
class LoginFragment : BaseLaunchFragment() {

    /**
     * True while the reset layout is shown; it is set either by the factory or by the
     * forget-password link.
     */
    private var showPasswordForget = false


    /**
     * When this and activationKey are both non-null, UWCreateView sends a confirmation; both are
     * then cleared, so a second view creation on the same instance does not resend it.
     */
    private var activationUserId: String? = null
    private var activationKey: String? = null

    /**
     * This is lateinit and is only read inside login(), where it is passed to LoginHelper, so it
     * must be injected before the login button can be used.
     */
    @Inject
    lateinit var graphQLHandler: GraphQLHandler

    companion object {
        fun newInstance (showPasswordForget : Boolean): LoginFragment {
            // The call with no arguments resolves to the overload below with both defaults set to
            // null, so the fragment starts without an activation pair.
            val fragment: LoginFragment = newInstance()
            fragment.showPasswordForget = showPasswordForget
            return fragment
        }

        fun newInstance(
            userId: String? = null,
            activationKey: String? = null
        ): LoginFragment {

            val fragment = LoginFragment()
            fragment.activationUserId = userId
            fragment.activationKey = activationKey
            return fragment

        }
    }

    override fun getTitle(): String =
        UWText.get("login_login")

    /**
     * A fixed string, unlike getTitle, which is looked up through UWText.
     */
    override fun getRawTitle(): String =
        "Login"


    override fun showsUpInGA(): Boolean {
        return true
    }

    override fun UWCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {

        mRootView = inflater.inflate(com.fenneto.app.R.layout.fragment_login, container, false) as ViewGroup

        // Tapping the background container hides the soft keyboard; the null check avoids a cast
        // failure once the fragment is detached.
        mRootView.findViewById<View>(ca.torratec.app.R.id.container).setOnClickListener {
            if (activity != null) {
                KeyboardUtil.hideKeyboard(activity as Activity)
            }
        }


        val backButton: ImageView = mRootView.findViewById(com.fenneto.app.R.id.backButton)
        backButton.setOnClickListener{
            onBackPressed()
        }

        // The back button is made visible only when at least two entries are on the back stack;
        // otherwise it keeps whatever visibility the layout gives it.
        fragmentManager?.let {
            if (it.backStackEntryCount > 1) {
                backButton.visibility = View.VISIBLE
            }
        }


        // The fields are filled before the activation block below, because a successful
        // confirmation calls login(), which reads these same fields.
        if (Application.isSet("email")) {
            mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.userNameInput).text = Application.getString("email")!!
        }

        if (Application.isSet("temp_password")) {
            mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.passwordInput).text = Application.getString("temp_password")!!
        }

        // Enter on the email field only moves focus to the password field and consumes the key;
        // every other key falls through (returning false) so normal typing still works.
        mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.userNameInput).setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Perform action on key press
                mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.passwordInput).requestFocus()
                return@setOnKeyListener true
            }
            false
        }

        // Enter on the password field submits through login(), so it follows whichever mode the
        // flag currently selects.
        mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.passwordInput).setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Perform action on key press
                login()
                return@setOnKeyListener true
            }
            false
        }

        // The flag is set before the layout is changed, so the next press of the shared login
        // button sends a reset request instead of a login.
        mRootView.findViewById<UWTextView>(com.fenneto.app.R.id.forgetPassword).setOnClickListener { v ->
            showPasswordForget = true
            showPasswordForget()
        }

        mRootView.findViewById<UWButton>(com.fenneto.app.R.id.loginButton).setOnClickListener { v ->
            login()
        }

        // A long press submits as well, and returning true stops it from also firing the click.
        mRootView.findViewById<UWButton>(com.fenneto.app.R.id.loginButton).setOnLongClickListener {
            login()
            true
        }

        mRootView.findViewById<LinearLayout>(com.fenneto.app.R.id.facebookButton).setOnClickListener { v ->
            launchActivity?.facebookLogin()
        }

        // This reapplies the reset layout when the fragment was created with newInstance(true) or
        // its view is rebuilt while in reset mode.
        if (showPasswordForget) {
            showPasswordForget()
        }

        if (activationUserId != null && activationKey != null) {
            GraphQLProvider.mutate(this.activity as Context, ConfirmEmailAddressMutation.builder()
                .input(
                    ConfirmEmailAddressInput.builder()
                        .emailConfirmationToken(activationKey.toString())
                        .userId(activationUserId.toString())
                        .build()
                )
                .build(),
                { result ->
                    if (Application.isSet("email") && Application.isSet("temp_password"))
                        // An automatic login happens only when both a stored email and a temporary
                        // password exist, the same values that were put into the fields above.
                        login()
                },
                { error ->
                    error.printStackTrace()
                    MaterialDialog(this.launchActivity as Context)
                        .message(text = error.message)
                        .negativeButton(text = UWText.get("gen_close"))
                        .show()
                })

            // These are cleared right after the request is started, not inside the callbacks.
            activationUserId = null
            activationKey = null
        }

        return mRootView
    }

    /**
     * The login and reset modes share one button and one pair of title views, so switching mode
     * means retexting them by key as well as swapping which inputs are shown.
     */
    private fun showPasswordForget() {
        // This turns a visible link and Facebook button into INVISIBLE, so they keep their space
        // in the layout; the inputs below use GONE and do free their space.
        toggleVisibility(
            mRootView.findViewById(com.fenneto.app.R.id.forgetPassword),
            mRootView.findViewById(com.fenneto.app.R.id.facebookButton),
        )

        collapseView(mRootView.findViewById(com.fenneto.app.R.id.passwordInput))
        collapseView(mRootView.findViewById(com.fenneto.app.R.id.userNameInput))
        expandView(mRootView.findViewById(com.fenneto.app.R.id.forgetPasswordInput))

        mRootView.findViewById<UWButton>(com.fenneto.app.R.id.loginButton).setKey("login_password_reset")
        mRootView.findViewById<UWTextView>(com.fenneto.app.R.id.authFormSubtitle).setKey("login_password_forget_expl")
        mRootView.findViewById<UWTextView>(com.fenneto.app.R.id.authFromTitle).setKey("login_password_forget_q")
    }

    private fun login() {
        // All three fields are read up front; only the values that fit the current mode are used
        // afterwards.
        val email = mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.userNameInput)?.text
        val resetPassword = mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.forgetPasswordInput)?.text
        val password = mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.passwordInput)?.text

        KeyboardUtil.hideKeyboard(activity as Activity)

        // Every path below must call hideLoadingDialog: the blank-field early return does, and the
        // mutation callbacks or LoginHelper's final lambda do the rest.
        showLoadingDialog()

        if (showPasswordForget) {
            var confirmationMsg = UWText.get("login_password_forget_email_sent")

            // A null or whitespace-only address never reaches the server; the user gets a toast
            // instead.
            if (resetPassword.isNullOrBlank()) {
                hideLoadingDialog()
                Toast.makeText(this.context!!, UWText.get("gen_field_mandatory_err_2"), Toast.LENGTH_LONG).show()
                return
            }
            GraphQLProvider.mutate(this.activity as Context, ForgotPasswordMutation.builder()
                .input(ForgotPasswordInput.builder()
                    .emailAddress(resetPassword)
                    .build()
                )
                .build(),
                { _ ->
                    hideLoadingDialog()
                    // The address is stored only on success, so it fills the email field the next
                    // time UWCreateView runs.
                    Application.set("email", resetPassword)
                    MaterialDialog(this.context!!)
                        .message(text = confirmationMsg)

                        .positiveButton(text = UWText.get("gen_confirm"), click = {
                            activity?.onBackPressed()
                        })

                        .show()
                },
                { error ->
                    error.printStackTrace()
                    // The server's message replaces the default confirmation text, but only when
                    // it is non-null; both outcomes close the screen through activity back once
                    // confirmed.
                    if (error.message != null) confirmationMsg = error.message

                    hideLoadingDialog()

                    MaterialDialog(this.context!!)
                        .message(text = confirmationMsg)

                        .positiveButton(text = UWText.get("gen_confirm"), click = {
                            activity?.onBackPressed()
                        })
                        .show()
                })
            // These two lines run as soon as the request is started, without waiting for its
            // callbacks.
            mRootView.findViewById<UWButton>(com.fenneto.app.R.id.loginButton).isEnabled = true

            mRootView.findViewById<UWEditTextNew>(com.fenneto.app.R.id.userNameInput).text = ""
        } else {
            // LoginHelper gets a lambda that performs the actual mutation and reports the
            // converted tokens through loginCallback; on failure the lambda shows an
            // invalid-credentials dialog itself.
            LoginHelper(this.launchActivity as Activity,
                { loginCallback ->
                    GraphQLProvider.mutate(this.activity as Context, LoginMutation.builder()
                        .input(LoginInput.builder()
                            .emailAddress(email!!)
                            .password(password!!)
                            .build()
                        )
                        .build(),
                        { result ->
                            loginCallback(result.login()!!.tokens().fragments().tokensResponse().toTokenResponse(), false)
                        },
                        { _ ->
                            hideLoadingDialog()
                            MaterialDialog(this.activity!!)
                                .message(text = UWText.get("api_error_invalid_credential"))
                                .negativeButton(text = UWText.get("gen_close"))
                                .show()
                        })
                }, "email", null, {
                    hideLoadingDialog()
                }, graphQLHandler)
        }
    }

    /**
     * In reset mode this restores the login layout and stays on the screen; only in login mode is
     * the press passed on to the activity.
     */
    fun onBackPressed() {
        KeyboardUtil.hideKeyboard(activity as Activity)
        if (showPasswordForget) {
            toggleVisibility(
                mRootView.findViewById(com.fenneto.app.R.id.forgetPassword),
                mRootView.findViewById(com.fenneto.app.R.id.facebookButton),
            )
            expandView(mRootView.findViewById(com.fenneto.app.R.id.passwordInput))
            collapseView(mRootView.findViewById(com.fenneto.app.R.id.forgetPasswordInput))
            expandView(mRootView.findViewById(com.fenneto.app.R.id.userNameInput))

            mRootView.findViewById<UWTextView>(com.fenneto.app.R.id.authFormSubtitle).setKey("login_form_subtitle")
            mRootView.findViewById<UWTextView>(com.fenneto.app.R.id.authFromTitle).setKey("login_form_subtitle")
            mRootView.findViewById<UWButton>(com.fenneto.app.R.id.loginButton).setKey("login_email_login")

            showPasswordForget = false
        } else {
            activity!!.onBackPressed()
        }
    }

    /**
     * For example, a view that is GONE becomes VISIBLE, and calling this twice returns a VISIBLE
     * view to VISIBLE.
     */
    private fun toggleVisibility(vararg views: View) {
        // Visible views become invisible, all others become visible.
        for (v in views) {
            v.visibility = if (v.visibility == View.VISIBLE)
                View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * This sets VISIBLE without touching the size of the view.
     */
    private fun expandView(v:View) {
        v.visibility = View.VISIBLE
    }

    /**
     * GONE removes the view from layout entirely, unlike the INVISIBLE that toggleVisibility sets.
     */
    private fun collapseView(v:View) {
        v.visibility = View.GONE
    }
}
