/*
 * Shows a two-option language picker during onboarding. Tapping either a language row or its radio
 * button checks that option, unchecks the other, enables Next and records "en" or "fr" in the view
 * model shared with the parent fragment. Pressing Next shows a loading dialog and asks the view
 * model to save the stored choice.
 */
package ca.torratec.app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ca.torratec.app.designsystem.view.legacy.UWButton
import ca.torratec.app.onboarding.R
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectLanguageFragment: Hilt_SelectLanguageFragment() {

    companion object {
        fun create(): SelectLanguageFragment {
            return SelectLanguageFragment()
        }
    }

    // Shared with the parent fragment so the whole onboarding flow uses one view model
    private val viewModel: OnboardingViewModel by viewModels(
        ownerProducer = {
            parentFragment as Fragment
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return inflater.inflate(R.layout.fragment_select_language, container, false)
    }

    /**
     * Every lookup here uses view!!, so this must only run once onCreateView has produced a view.
     */
    override fun setupUI() {
        // Next starts disabled, so the user must pick a language before continuing.
        view!!.findViewById<UWButton>(R.id.btnNext).isEnabled = false
        // The radio buttons are checked and unchecked by hand in each listener, which is what
        // keeps exactly one selected.
        view!!.findViewById<ConstraintLayout>(R.id.btnEng).setOnClickListener {
            view!!.findViewById<RadioButton>(R.id.btnEngCheck).isChecked = true
            view!!.findViewById<RadioButton>(R.id.btnFrCheck).isChecked = false
            view!!.findViewById<UWButton>(R.id.btnNext).isActivated = true
            view!!.findViewById<UWButton>(R.id.btnNext).isEnabled = true
            viewModel.selectPreferredLanguage("en")
        }
        view!!.findViewById<ConstraintLayout>(R.id.btnFr).setOnClickListener {
            view!!.findViewById<RadioButton>(R.id.btnEngCheck).isChecked = false
            view!!.findViewById<RadioButton>(R.id.btnFrCheck).isChecked = true
            view!!.findViewById<UWButton>(R.id.btnNext).isActivated = true
            view!!.findViewById<UWButton>(R.id.btnNext).isEnabled = true
            viewModel.selectPreferredLanguage("fr")
        }
        // The radio button gets its own listener with the same steps as its row, so tapping either
        // gives the same result.
        view!!.findViewById<RadioButton>(R.id.btnEngCheck).setOnClickListener {
            view!!.findViewById<RadioButton>(R.id.btnEngCheck).isChecked = true
            view!!.findViewById<RadioButton>(R.id.btnFrCheck).isChecked = false
            view!!.findViewById<UWButton>(R.id.btnNext).isActivated = true
            view!!.findViewById<UWButton>(R.id.btnNext).isEnabled = true
            viewModel.selectPreferredLanguage("en")
        }
        view!!.findViewById<RadioButton>(R.id.btnFrCheck).setOnClickListener {
            view!!.findViewById<RadioButton>(R.id.btnEngCheck).isChecked = false
            view!!.findViewById<RadioButton>(R.id.btnFrCheck).isChecked = true
            view!!.findViewById<UWButton>(R.id.btnNext).isActivated = true
            view!!.findViewById<UWButton>(R.id.btnNext).isEnabled = true
            viewModel.selectPreferredLanguage("fr")
        }
        // updatePreferredLanguage acts on the language last passed to selectPreferredLanguage.
        // Next is only enabled after one of those calls.
        view!!.findViewById<UWButton>(R.id.btnNext).setOnClickListener {
            showLoadingDialog()
            viewModel.updatePreferredLanguage()
        }
    }
}
