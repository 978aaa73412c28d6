/*
 * Shows one parcel type as a radio-style row in the add-product flow, reading and writing the
 * shared form state through the fragment subscription. Each invalidate redraws the title,
 * description and selection icon from that state and rebinds the click handler.
 */
package com.fenneto.app.items

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.BaseParcelType
import com.fenneto.app.fragment.addproduct.AddProductFragment
import com.fenneto.app.fragment.addproduct.BaseItem
import com.fenneto.app.view.uwtext.UWTextView

class ParcelTypeItem(parent: ViewGroup, private val subscription: AddProductFragment.FragmentSubscription, val parcelType: BaseParcelType) : BaseItem(parent) {
    override val layout: Int get() {
        return R.layout.item_parcel_type
    }

    override fun invalidate() {
        val state = subscription.state
        vg.findViewById<UWTextView>(R.id.title).text = UWText.get(parcelType.title())
        vg.findViewById<UWTextView>(R.id.description).text = parcelType.description()

        // Selection is matched by id rather than by instance, so an equal-id parcel type in state
        // still marks this row as chosen.
        if (state.parcelType?.id() == parcelType.id()) {
            vg.findViewById<AppCompatImageView>(R.id.radioIcon).setImageResource(R.drawable.ic_off_filled)
        } else {
            vg.findViewById<AppCompatImageView>(R.id.radioIcon).setImageResource(R.drawable.ic_off)
        }

        vg.setOnClickListener {
            subscription.update {
                // Returns null when this type is already selected, so clicking a selected row
                // never produces a changed copy.
                if (it.parcelType?.id() != parcelType.id()) it.copy(parcelType = parcelType) else null
            }
        }
    }
}
