/*
 * Builds and shows MaterialDialog popups inside a shared uw_dialog frame. The fluent setters only
 * record text keys, callbacks and flags. show() reads them all at once to set up the buttons,
 * inflate the body layout into the frame's scroll view and fill the default body. Because that
 * state is read only in show(), setters must be called before it, and later changes don't affect a
 * dialog already shown. showLoading() ignores this state and opens a standalone spinner.
 */
package com.fenneto.app.util

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView

class UWDialogBuilder(private val context: Context) {

    private var iconResourceId: Int? = null
    private var titleKey: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    /**
     * Body layout inflated inside the scroll view; replacing it through customView() also sets
     * customViewOverridden, which skips filling the default body's views.
     */
    private var customViewId = R.layout.dialog_default
    private var autoDismiss = true
    private var primaryContentKey: String? = null
    private var secondaryContentKey: String? = null
    private var secondaryContentParams: List<String> = emptyList()

    private var positiveCallback: ((MaterialDialog, View) -> Unit)? = null
    private var negativeCallback: ((MaterialDialog, View) -> Unit)? = null

    private var customViewOverridden = false
    private var canceledOnTouchOutside = true

    private var dismissCallback: DialogInterface.OnDismissListener? = null

    /**
     * Opens a spinner dialog that neither auto-dismisses nor can be cancelled, so the caller must
     * keep the returned dialog and dismiss it.
     */
    fun showLoading(): MaterialDialog {
        val dialog = MaterialDialog(context)
            .customView(R.layout.item_spinner)
            .noAutoDismiss()
            .cancelable(false)

        dialog.show()

        return dialog
    }

    fun positiveKey(key: String): UWDialogBuilder {
        // The key is resolved to text right away, unlike the title and content keys, which are
        // stored and handed to setKey during show().
        positiveText = UWText.get(key)
        return this
    }

    fun negativeKey(key: String): UWDialogBuilder {
        negativeText = UWText.get(key)
        return this
    }

    fun onPositive(callback: (MaterialDialog, View) -> Unit): UWDialogBuilder {
        positiveCallback = callback
        return this
    }

    fun onNegative(callback: (MaterialDialog, View) -> Unit): UWDialogBuilder {
        negativeCallback = callback
        return this
    }

    fun customView(customViewId: Int): UWDialogBuilder {
        this.customViewId = customViewId
        customViewOverridden = true
        return this
    }

    fun titleKey(key: String): UWDialogBuilder {
        titleKey = key
        return this
    }

    fun iconResourceId(@DrawableRes iconResourceId: Int): UWDialogBuilder {
        this.iconResourceId = iconResourceId
        return this
    }

    fun autoDismiss(autoDismiss: Boolean): UWDialogBuilder {
        this.autoDismiss = autoDismiss
        return this
    }

    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): UWDialogBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun primaryContentKey(key: String): UWDialogBuilder {
        primaryContentKey = key
        return this
    }

    fun onDismiss(callback: DialogInterface.OnDismissListener): UWDialogBuilder {
        dismissCallback = callback
        return this
    }

    fun secondaryContentKey(key: String, vararg params: String): UWDialogBuilder {
        secondaryContentKey = key
        // Replaces any earlier params; with no params the list becomes empty.
        secondaryContentParams = params.toList()
        return this
    }

    fun show(): MaterialDialog {
        // noAutoDismiss leaves dismissing to the click listeners below, which apply the
        // autoDismiss flag.
        val dialog = MaterialDialog(context)
            .customView(R.layout.uw_dialog)
            .noAutoDismiss()
            .cancelOnTouchOutside(canceledOnTouchOutside)

        dismissCallback?.let { dialog.setOnDismissListener(it) }

        dialog.show()

        val dialogCustomView = dialog.getCustomView()

        // The buttons and scroll view come from uw_dialog; a button with no text is hidden rather
        // than left blank.
        val scrollView = dialogCustomView.findViewById<ScrollView>(R.id.scrollView)
        val positiveButton = dialogCustomView.findViewById<UWButton>(R.id.positiveButton)
        val negativeButton = dialogCustomView.findViewById<UWButton>(R.id.negativeButton)

        if (positiveText == null) positiveButton.visibility = View.GONE else positiveButton.setText(positiveText!!)
        if (negativeText == null) negativeButton.visibility = View.GONE else negativeButton.setText(negativeText!!)

        negativeButton.setOnClickListener {
            // With autoDismiss on, the dialog is dismissed before the callback runs, so the
            // callback gets an already dismissed dialog; with it off, the callback must dismiss.
            if (autoDismiss) dialog.dismiss()
            negativeCallback?.invoke(dialog, it)
        }

        positiveButton.setOnClickListener {
            if (autoDismiss) dialog.dismiss()
            positiveCallback?.invoke(dialog, it)
        }

        // With attachToRoot true, inflate returns the scroll view itself, so the lookups below
        // search the whole inflated body.
        val customView = LayoutInflater.from(context)
            .inflate(customViewId, scrollView, true) as ViewGroup

        // Only the default body is filled; a custom layout is shown as inflated and is left for
        // the caller to populate.
        if (!customViewOverridden) {
            if (iconResourceId == null) {
                customView.findViewById<AppCompatImageView>(R.id.image).visibility = View.GONE
            } else {
                customView.findViewById<AppCompatImageView>(R.id.image).setImageResource(iconResourceId!!)
            }

            if (titleKey == null) customView.findViewById<UWTextView>(R.id.title).visibility = View.GONE
            else customView.findViewById<UWTextView>(R.id.title).setKey(titleKey!!)

            customView.findViewById<UWTextView>(R.id.primaryContent).apply {
                visibility = if (primaryContentKey == null) View.GONE else View.VISIBLE
                if (primaryContentKey != null) setKey(primaryContentKey!!)
            }

            // Unlike the other body views, secondary content is never hidden here; it always gets
            // the stored key and params, with an empty array when none were given.
            customView.findViewById<UWTextView>(R.id.secondaryContent).setKey(secondaryContentKey, *secondaryContentParams.toTypedArray())
        }
        return dialog
    }
}
