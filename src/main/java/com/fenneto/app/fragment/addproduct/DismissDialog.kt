/*
 * Function object that dismisses whichever Material dialog it is given.
 */
package com.fenneto.app.fragment.addproduct

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialog : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) = dialog.dismiss()
}
