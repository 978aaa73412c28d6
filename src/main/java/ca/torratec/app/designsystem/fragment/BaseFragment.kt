/*
 * Base for fragments that calls setupUI once the view exists, and offers a loading spinner dialog.
 * The dialog lives in a companion field shared by every fragment. showLoadingDialog rebuilds that
 * dialog when the current activity differs from its owner, first dismissing the old one if it is
 * still showing. hideLoadingDialog dismisses whatever dialog is showing.
 */
package ca.torratec.app.designsystem.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment

import ca.torratec.app.shareddesignsystem.R

abstract class BaseFragment : Fragment() {
    companion object {
        /**
         * One dialog shared by all fragments; it is rebuilt when shown from a different activity.
         */
        private var loadingDialog: Dialog? = null
    }

    abstract fun setupUI()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    fun showLoadingDialog() {
        // Built once per activity; later calls from that activity reuse it, even from a different fragment.
        val owner = loadingDialog?.ownerActivity
        // The old dialog is dismissed before its reference is replaced, because afterwards
        // hideLoadingDialog could no longer reach it.
        if (owner != null && owner != activity && !owner.isDestroyed && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        // If activity is null while an owner is set, this condition holds but activity?.run does
        // nothing, so the old dialog is kept.
        if (loadingDialog == null || owner != activity) {
            activity?.run {
                if (!isFinishing) {
                    loadingDialog = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setOwnerActivity(requireActivity())
                    }
                    val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_loading_spinner, null)
                    loadingDialog?.setContentView(view)
                    loadingDialog?.setCancelable(true)
                    loadingDialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
        // Returns early so show() is not called on a dialog that is already visible.
        if (loadingDialog?.isShowing == true) {
            return
        }
        activity?.run {
            if (!isFinishing) {
                loadingDialog?.show()
            }
        }
    }

    fun hideLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }
}
