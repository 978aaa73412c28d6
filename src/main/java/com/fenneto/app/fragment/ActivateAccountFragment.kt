/*
 * Confirms an account email by sending the activation key and the current user's id to the server
 * in a GraphQL mutation as soon as the view exists, with a spinner shown until an answer arrives.
 * On success it shows a check icon and completion text, tracks the completed step, marks the
 * current user activated through UserProvider and shows a long toast. On failure it prints the
 * stack trace, shows a fail icon with failure text and a short toast, and leaves the user
 * unchanged. The key must be in the arguments before the view is created, because the mutation
 * reads it there.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import ca.torratec.app.ConfirmEmailAddressMutation
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import ca.torratec.app.type.ConfirmEmailAddressInput
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwtext.UWTextView

class ActivateAccountFragment : BaseHomeFragment() {
    /**
     * Kept in the arguments, so the fragment the system rebuilds after rotation or process restore
     * still has it. newInstance is the setter shown here.
     */
    var activationKey: String
        get() = requireArguments().getString("activationKey")!!
        set(value) { arguments = Bundle().apply { putString("activationKey", value) } }

    override fun UWCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        return inflater.inflate(R.layout.fragment_activate_account, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is shown and the result group hidden before the request, so the result area
        // stays empty until one of the two callbacks swaps them.
        requireView().findViewById<ProgressBar>(R.id.spinner).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.groupEmailVerified).setVisibility(View.GONE)

        requireView().findViewById<UWButton>(R.id.btnClose).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<UWButton>(R.id.btnFeed).setOnClickListener {
            Navigation.navigate(
                ProductsHandler.getUrl(),
                activity!!,
                BackStackMethod.CLEAR
            )
        }
        // Sent from onViewCreated, so every view creation sends the token again. The answer goes to
        // the view it was sent from, which may be gone from the screen by then.
        GraphQLProvider.mutate(
            activity,
            ConfirmEmailAddressMutation.builder()
                .input(
                    ConfirmEmailAddressInput.builder()
                        .emailConfirmationToken(activationKey)
                        .userId(UserProvider.getInstance().currentUser.id).build()
                )
                .build(),
            { response ->
                view.findViewById<ProgressBar>(R.id.spinner).visibility = View.GONE
                // Both callbacks make the same group visible; only the icon and the text key set
                // inside it differ between success and failure.
                view.findViewById<Group>(R.id.groupEmailVerified)
                    .setVisibility(View.VISIBLE)
                view.findViewById<ImageView>(R.id.imgEmailVerified)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            view.context,
                            R.drawable.ic_check_email_verification
                        )
                    )
                // The text view takes a key rather than a string, and the toast below resolves the
                // same key through UWText, so the label and the toast show the same message.
                view.findViewById<UWTextView>(R.id.tvEmailVerified)
                    .setKey("complete_verification_email_completed")
                UWEventHelper.trackEvent(Event.COMPLETED_STEP_VERIFY_EMAIL)
                // The current user object is changed in place and then handed to
                // UserProvider.updateUser.
                UserProvider.getInstance().getCurrentUser().apply {
                    this.activated = true
                    UserProvider.updateUser(this)
                }

                Toast.makeText(
                    view.context, UWText.get("complete_verification_email_completed"),
                    Toast.LENGTH_LONG
                ).show()
            },
            { error ->
                error.printStackTrace()

                // The failure path mirrors the success one for the views, but it neither tracks
                // the event nor touches the user's activated flag.
                view.findViewById<ProgressBar>(R.id.spinner).visibility = View.GONE
                view.findViewById<Group>(R.id.groupEmailVerified)
                    .setVisibility(View.VISIBLE)
                view.findViewById<ImageView>(R.id.imgEmailVerified)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            view.context,
                            R.drawable.ic_fail_email_verification
                        )
                    )
                view.findViewById<UWTextView>(R.id.tvEmailVerified)
                    .setKey("activating_email_failed_title")

                Toast.makeText(
                    view.context, UWText.get("activating_email_failed_title"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    companion object {
        /**
         * A fragment made without this method has no arguments, so requireArguments throws when
         * onViewCreated reads the key.
         */
        fun newInstance(activationKey: String): ActivateAccountFragment {
            val fragment = ActivateAccountFragment()
            fragment.activationKey = activationKey

            return fragment
        }
    }

    /**
     * getTitle returns this fixed English string unchanged, through the Kotlin rawTitle accessor.
     */
    override fun getRawTitle(): String {
        return "Activate email";
    }

    override fun showsUpInGA(): Boolean = false

    override fun getTitle(): String {
        return rawTitle
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.EMPTY
    }
}
