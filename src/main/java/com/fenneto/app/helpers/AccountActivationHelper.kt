/*
 * Shows a dialog that asks the user to confirm or edit their email address to activate the
 * account, then sends that address in a GraphQL email-update mutation. On success it shows a
 * toast, writes the new address onto the passed user object and saves it through UserProvider. On
 * failure it prints the stack trace and shows the error message in a toast.
 */
package com.fenneto.app.helpers

import android.content.Context
import android.text.InputType
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.fenneto.app.UpdateEmailAddressMutation
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.type.UpdateEmailAddressInput

object AccountActivationHelper {
    fun requestActivation(context: Context, user: User, message: String) {
        MaterialDialog(context).show {
            title(text = UWText.get("login_activate_account"))
            message(text = message)
            // The field is prefilled with the current address, and the callback runs only when the
            // send button is pressed, so cancelling sends nothing.
            input(hint = UWText.get("gen_email_address"), prefill = user.email, inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) { _, text ->
                val newEmail = text.toString()
                GraphQLProvider.mutate(context, UpdateEmailAddressMutation.builder().input(UpdateEmailAddressInput.builder().emailAddress(newEmail).build()).build(), {
                    Toast.makeText(context, UWText.get("help_email_sent"), Toast.LENGTH_SHORT).show()
                    // The local user is changed only after the server accepts the mutation, so a
                    // failed request leaves the stored email untouched.
                    user.email = newEmail
                    UserProvider.updateUser(user)
                }, {
                    it.printStackTrace()
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                })
            }
            positiveButton(text = UWText.get("chat_send"))
            negativeButton(text = UWText.get("gen_cancel"))
        }
    }
}
