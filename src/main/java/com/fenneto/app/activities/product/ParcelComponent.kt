/*
 * Binds one Parcel to a row: Picasso loads the icon fitted and center-cropped, then the price,
 * name and delivery method labels are filled. The whole row is rebound from the fixed parcel on
 * each state change.
 */
package com.fenneto.app.activities.product

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.uwtext.UWTextView

class ParcelComponent(private val parcel: Parcel, parent: ViewGroup)
    : Component(R.layout.fragment_product_parcel_item, parent) {

    override fun stateChanged() {
        Picasso.get()
            .load(parcel.icon)
            .fit()
            .centerCrop()
            .into(vg.findViewById<ImageView>(R.id.icon))

        // A fixed price wins; when price is null both minPrice and maxPrice must be set, e.g. 500
        // and 900 show as the two formatted values joined by a hyphen.
        vg.findViewById<UWTextView>(R.id.priceLabel).text = parcel.price?.let { MiscHelper.formatPrice(it) } ?:
        "${MiscHelper.formatPrice(parcel.minPrice!!)}-${MiscHelper.formatPrice(parcel.maxPrice!!)}"

        vg.findViewById<UWTextView>(R.id.nameLabel).text = parcel.name

        // The delivery label is hidden for a null or empty method.
        vg.findViewById<UWTextView>(R.id.deliveryLabel).visibility = if (parcel.method == null || parcel.method.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        vg.findViewById<UWTextView>(R.id.deliveryLabel).text = parcel.method
    }
}
