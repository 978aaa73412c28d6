/*
 * Shows a rate-the-app dialog and sends the user to this app's store listing. showRatingDialog
 * inflates the layout and wires three buttons to RatingManager. Each button records the choice
 * before it dismisses the dialog. redirectToPlayStore opens the store app and falls back to the
 * web listing when no app handles the market link.
 */
package com.fenneto.app.rating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.fenneto.app.R
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView

class RatingDialogProvider {

    companion object {

        private fun redirectToPlayStore(context: Context){
            try {

                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
                    )
                )
            }
        }

        fun showRatingDialog(context: Context) {
            // A plain non-Activity context is turned away too, since the dialog needs an activity
            // window to attach to.
            if (context !is Activity || context.isFinishing || context.isDestroyed) {
                // only show the dialog on an activity that is neither finishing nor destroyed
                return
            }

            val view = LayoutInflater.from(context).inflate(R.layout.rating_dialog, null)
            val dialogBuilder = AlertDialog.Builder(context)

            dialogBuilder.setView(view)
            val alertDialog = dialogBuilder.create()

            view.findViewById<UWButton>(R.id.rate_btn_positive).setOnClickListener {
                redirectToPlayStore(context)
                RatingManager.instance.setUserAsRated()
                alertDialog.dismiss()
            }
            // The store image does exactly what the positive button does.
            view.findViewById<ImageView>(R.id.rate_btn_playstore).setOnClickListener {
                redirectToPlayStore(context)
                RatingManager.instance.setUserAsRated()
                alertDialog.dismiss()
            }

            // Declining sets the counter in RatingManager to -10, so the prompt returns only after
            // 17 more counted checks bring it back to 7.
            view.findViewById<UWTextView>(R.id.rate_btn_negative).setOnClickListener {
                RatingManager.instance.resetRating()
                alertDialog.dismiss()
            }

            // A transparent background inset by 32 pixels on every side leaves a see-through
            // margin around the dialog's own layout.
            val back = ColorDrawable(Color.TRANSPARENT)
            val margin = 32
            val inset = InsetDrawable(back, margin)
            alertDialog.window?.setBackgroundDrawable(inset)

            alertDialog.show()
        }
    }

}
