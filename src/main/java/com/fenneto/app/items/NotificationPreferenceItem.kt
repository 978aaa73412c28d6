/*
 * Renders one notification preference as a labelled switch and reports each user toggle to a
 * listener. The preference is stored in extras at construction and read back on every bind.
 */
package com.fenneto.app.items

import androidx.appcompat.widget.SwitchCompat

import com.fenneto.app.R
import com.fenneto.app.data.models.legacyapi.PreferencesWrapper.Preference
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class NotificationPreferenceItem(
    preference: Preference,
    val toggleListener: ToggleListener
) : Item() {

    init {
        extras["preference"] = preference
    }

    override fun getLayout(): Int = R.layout.item_preference

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The cast relies on init having stored a Preference under this key.
        val preference = extras["preference"] as Preference

        viewHolder.containerView.findViewById<UWTextView>(R.id.label).text = preference.name
        viewHolder.containerView.findViewById<SwitchCompat>(R.id.toggle_switch).isChecked =
            preference.enabled
        // A tap flips enabled on the stored Preference object itself and copies it into activate.
        // It then syncs the switch, notifies the listener and finally rebinds through
        // notifyChanged.
        viewHolder.containerView.findViewById<SwitchCompat>(R.id.toggle_switch)
            .setOnClickListener { _ ->
                preference.enabled = !preference.enabled
                preference.activate = preference.enabled
                viewHolder.containerView.findViewById<SwitchCompat>(R.id.toggle_switch).isChecked =
                    preference.enabled
                toggleListener.onToggle(preference)
                notifyChanged()
            }
    }

    interface ToggleListener {
        fun onToggle(preference: Preference)
    }
}
