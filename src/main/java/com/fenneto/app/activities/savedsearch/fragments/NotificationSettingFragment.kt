/*
 * Lets the user choose one of three notification levels and stores the choice as its raw value in
 * the activity-scoped view model. When the view is created, all three checkboxes are cleared and
 * the one matching the stored level is ticked. A click on an option row clears them again, ticks
 * its own box and writes that level. The boxes act as a single-choice group only because of this
 * clear-then-set order.
 */
package com.fenneto.app.activities.savedsearch.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.fenneto.app.R
import com.fenneto.app.type.NotificationLevel
import com.fenneto.app.viewmodels.SavedSearchesViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

@AndroidEntryPoint
@OptionalInject
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {

    /**
     * Shared with the other saved-search fragments of the activity.
     */
    private val viewModel: SavedSearchesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications_setting, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored value that matches none of the three levels leaves every box unticked.
        clearCheckboxes()
        // The comparison uses raw values because the view model holds the raw form, not the enum.
        when (viewModel.notificationLevel) {
            NotificationLevel.NEVER.rawValue() -> {
                requireView().findViewById<AppCompatCheckBox>(R.id.checkboxNever).isChecked = true
            }
            NotificationLevel.DIGEST.rawValue() -> {
                requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDigest).isChecked = true
            }
            NotificationLevel.REALTIME.rawValue() -> {
                requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxRealTime).isChecked = true
            }
        }

        // The write reaches the shared view model at once, so the other saved-search fragments see
        // the new level without a result being passed back.
        requireView().findViewById<ConstraintLayout>(R.id.notifOptionRealTime).setOnClickListener {
            clearCheckboxes()
            requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxRealTime).isChecked = true
            viewModel.notificationLevel = NotificationLevel.REALTIME.rawValue()
        }

        requireView().findViewById<ConstraintLayout>(R.id.notifOptionDigest).setOnClickListener {
            clearCheckboxes()
            requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDigest).isChecked = true
            viewModel.notificationLevel = NotificationLevel.DIGEST.rawValue()
        }

        requireView().findViewById<ConstraintLayout>(R.id.notifOptionNever).setOnClickListener {
            clearCheckboxes()
            requireView().findViewById<AppCompatCheckBox>(R.id.checkboxNever).isChecked = true
            viewModel.notificationLevel = NotificationLevel.NEVER.rawValue()
        }
    }


    /**
     * Each call looks the boxes up through requireView, so it throws if called before
     * onViewCreated or after the view is destroyed.
     */
    private fun clearCheckboxes() {
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxRealTime).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDigest).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.checkboxNever).isChecked = false
    }
}
