/*
 * Shows a dialog with a message and one positive button; pressing the button only dismisses the
 * dialog, and no caller is notified.
 */
package ca.torratec.app.designsystem.helper

import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogHelper {

    fun showInfoDialog(context: Context, message: String, buttonText: String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(buttonText) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.show()
    }
}
