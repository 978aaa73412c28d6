/*
 * Lets the user pick one of the first two entries of UWConstants.SUPPORTED_LANGUAGES, either by
 * tapping a row or its radio button. The choice is stored in the shared view model and enables
 * Next. Next shows the activity's loading dialog and calls updateUserLanguage, which hides it in
 * its completion lambda. The result comes back through apiCallEvent: null hides the dialog and
 * recreates the activity, and any other value is shown as a toast.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.fenneto.app.OnboardingActivity
import com.fenneto.app.R
import com.fenneto.app.helpers.UWConstants
import com.fenneto.app.view.UWButton

class LanguageFragment : OnboardingFragment() {

    private fun observeChanges() {
        // Observed with the fragment itself as lifecycle owner rather than its view lifecycle, so
        // the observer lives across view recreation and receives values while the fragment is at
        // least started.
        viewModel.apiCallEvent.observe(this, Observer {
            if (it == null) {
                (activity as? OnboardingActivity)?.apply {
                    hideLoadingDialog()
                    // The dialog is hidden before recreate() rebuilds the activity and its UI.
                    recreate()
                }
            } else {
                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, before any click handler can call
        // updateUserLanguage, so no result is missed.
        observeChanges()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initially, button "Next" is disabled.
        requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = false

        // The row and radio button handlers set identical state. Each one checks one button and
        // unchecks the other by hand, so the pair stays exclusive whichever of the four views is
        // tapped.
        requireView().findViewById<ConstraintLayout>(R.id.btnEng).setOnClickListener {
            requireView().findViewById<RadioButton>(R.id.btnEngCheck).isChecked = true
            requireView().findViewById<RadioButton>(R.id.btnFrCheck).isChecked = false
            // Button "Next" is enabled after selection of any language.
            requireView().findViewById<UWButton>(R.id.btnNext).isActivated = true
            requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = true
            // Index 0 goes with the btnEng views and index 1 with the btnFr views.
            // SUPPORTED_LANGUAGES must hold at least two entries, or these taps throw
            // IndexOutOfBoundsException.
            viewModel.language = UWConstants.SUPPORTED_LANGUAGES[0]
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnFr).setOnClickListener {
            requireView().findViewById<RadioButton>(R.id.btnEngCheck).isChecked = false
            requireView().findViewById<RadioButton>(R.id.btnFrCheck).isChecked = true
            // Button "Next" is enabled after selection of any language.
            requireView().findViewById<UWButton>(R.id.btnNext).isActivated = true
            requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = true
            viewModel.language = UWConstants.SUPPORTED_LANGUAGES[1]
        }

        requireView().findViewById<RadioButton>(R.id.btnEngCheck).setOnClickListener {
            requireView().findViewById<RadioButton>(R.id.btnEngCheck).isChecked = true
            requireView().findViewById<RadioButton>(R.id.btnFrCheck).isChecked = false
            // Button "Next" is enabled after selection of any language.
            requireView().findViewById<UWButton>(R.id.btnNext).isActivated = true
            requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = true
            viewModel.language = UWConstants.SUPPORTED_LANGUAGES[0]
        }

        requireView().findViewById<RadioButton>(R.id.btnFrCheck).setOnClickListener {
            requireView().findViewById<RadioButton>(R.id.btnEngCheck).isChecked = false
            requireView().findViewById<RadioButton>(R.id.btnFrCheck).isChecked = true
            // Button "Next" is enabled after selection of any language.
            requireView().findViewById<UWButton>(R.id.btnNext).isActivated = true
            requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = true
            viewModel.language = UWConstants.SUPPORTED_LANGUAGES[1]
        }

        requireView().findViewById<UWButton>(R.id.btnNext).setOnClickListener {
            // The dialog is shown before the request starts. The completion lambda hides it, and
            // on a null apiCallEvent the observer hides it as well.
            showLoading()
            viewModel.updateUserLanguage { hideLoading() }
        }
    }

    /**
     * Does nothing when the host activity is not an OnboardingActivity; hideLoading below behaves
     * the same way.
     */
    private fun showLoading() {
        (activity as? OnboardingActivity)?.showLoadingDialog()
    }

    fun hideLoading() {
        (activity as? OnboardingActivity)?.hideLoadingDialog()
    }
}
