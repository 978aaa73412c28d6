/*
 * Defines an address row whose star, icon, labels and tap-to-open details sheet are shared,
 * leaving the sheet contents, the title key and the edit, remove and mark-default actions to
 * subclasses. Binding draws the row from the stored fields. A row tap builds a fresh bottom sheet,
 * wires its buttons to the abstract actions and lets the subclass fill it before showing it. The
 * isDefault flag decides both the star and whether the sheet offers removal.
 */
package com.fenneto.app.fragment.settings

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.view.IconicsImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

abstract class BaseAddressItem(val addressId: String, var isDefault: Boolean, private val upperLabel: String, private val lowerLabel: String, protected val icon: Uri? = null) : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // A default row gets the filled star and a null listener, which also clears any listener a
        // recycled view kept from an earlier bind; other rows get the outline star, which calls
        // markDefault.
        if (isDefault) {
            vh.containerView.findViewById<IconicsImageView>(R.id.favoriteIcon).icon?.icon(FontAwesome.Icon.faw_star1)
            vh.containerView.findViewById<IconicsImageView>(R.id.favoriteIcon).setOnClickListener(null)
        } else {
            vh.containerView.findViewById<IconicsImageView>(R.id.favoriteIcon).icon?.icon(FontAwesome.Icon.faw_star)
            vh.containerView.findViewById<IconicsImageView>(R.id.favoriteIcon).setOnClickListener {
                markDefault(it.context)
            }
        }

        // Without an icon URI the parcel drawable is used; otherwise Picasso loads the URI, scaled
        // to fill the view and cropped from the centre.
        if (icon == null) vh.containerView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_parcel_home)
        else Picasso.get()
                .load(icon)
                .fit()
                .centerCrop()
                .into(vh.containerView.findViewById<ImageView>(R.id.icon))

        vh.itemView?.setOnClickListener {
            val context = it.context
            // A new sheet is built on every tap, so it reflects isDefault as it stands at tap
            // time.
            val dialog = createBottomSheet(context)
            populateDialog(dialog)
            dialog.show()
        }

        vh.containerView.findViewById<UWTextView>(R.id.upperLabel).text = upperLabel
        vh.containerView.findViewById<UWTextView>(R.id.lowerLabel).text = lowerLabel
    }

    private fun createBottomSheet(context: Context): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.dialog_address_details)
        dialog.findViewById<UWTextView>(R.id.title)!!.setKey(dialogTitleKey())
        dialog.findViewById<UWButton>(R.id.primaryButton)!!.setOnClickListener {
            // Each action button dismisses the sheet before running its action.
            dialog.dismiss()
            edit(context)
        }
        dialog.findViewById<UWButton>(R.id.secondaryButton)!!.setOnClickListener {
            dialog.dismiss()
            remove(context)
        }
        dialog.findViewById<UWButton>(R.id.dismissButton)!!.setOnClickListener { dialog.dismiss() }

        // Removal is hidden for the default address, and the filled star in the sheet gets no
        // click listener.
        if (isDefault) {
            dialog.findViewById<UWButton>(R.id.secondaryButton)!!.visibility = View.GONE
            dialog.findViewById<IconicsImageView>(R.id.dialogFavoriteIcon)!!.icon?.icon(FontAwesome.Icon.faw_star1)
        } else {
            dialog.findViewById<IconicsImageView>(R.id.dialogFavoriteIcon)!!.icon?.icon(FontAwesome.Icon.faw_star)
            dialog.findViewById<IconicsImageView>(R.id.dialogFavoriteIcon)!!.setOnClickListener {
                // Once default, the address can no longer be removed from this dialog
                dialog.findViewById<UWButton>(R.id.secondaryButton)!!.visibility = View.GONE
                dialog.findViewById<IconicsImageView>(R.id.dialogFavoriteIcon)!!.icon?.icon(FontAwesome.Icon.faw_star1)
                // The sheet is updated by hand before the call; the isDefault field itself is not
                // changed in this class.
                markDefault(context)
            }
        }
        return dialog
    }

    abstract fun populateDialog(dialog: BottomSheetDialog)
    abstract fun edit(context: Context)
    abstract fun remove(context: Context)
    abstract fun markDefault(context: Context)
    abstract fun dialogTitleKey(): String

    override fun getLayout() = R.layout.item_address2
}
