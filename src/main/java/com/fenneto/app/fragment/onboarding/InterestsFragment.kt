/*
 * Shows a set of interest options. Tapping one highlights it, clears the previous highlight,
 * enables Next, logs the choice as an analytics event and, for every option but
 * buttonInterestsEverything, passes a fixed id string to the callback given to newInstance. Next
 * stays disabled until the first tap. Each tap also sets its listener, which asks the shared view
 * model to update the user.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView

class InterestsFragment : OnboardingFragment(), View.OnClickListener {
    /**
     * Set only through newInstance; until then it does nothing, so every option except
     * buttonInterestsEverything needs newInstance to have run to report a choice.
     */
    private var callback: (String) -> Unit = {}
    /**
     * Holds the last highlighted option so the next tap can reset its background; it is null
     * before the first tap.
     */
    private var previousInterest: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_interests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays disabled until handleItemClick enables it on the first option tap.
        requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = false
        requireView().findViewById<UWTextView>(R.id.buttonInterestsEverything).setOnClickListener(this)
        requireView().findViewById<UWTextView>(R.id.buttonInterestsDesigner).setOnClickListener(this)
        requireView().findViewById<UWTextView>(R.id.buttonInterestsAccessory).setOnClickListener(this)
        requireView().findViewById<UWTextView>(R.id.buttonInterestsVintage).setOnClickListener(this)
        requireView().findViewById<UWTextView>(R.id.buttonInterestsSneakers).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val bundle = Bundle()
        // Runs before the branch tests, so the highlight and the Next state change whichever
        // option was tapped.
        handleItemClick(v)
        // Options are matched by identity against views looked up again in the current layout; a
        // view matching none still reaches the tracking call with a bundle lacking
        // category_preference.
        if (v == requireView().findViewById<View>(R.id.buttonInterestsEverything)) {
            bundle.putString("category_preference", "")
        } else if (v == requireView().findViewById<View>(R.id.buttonInterestsDesigner)) {
            bundle.putString("category_preference", "designer")
            callback("114")
        } else if (v == requireView().findViewById<View>(R.id.buttonInterestsAccessory)) {
            bundle.putString("category_preference", "accessory")
            callback("17")
        } else if (v == requireView().findViewById<View>(R.id.buttonInterestsVintage)) {
            bundle.putString("category_preference", "vintage")
            callback("77")
        } else if (v == requireView().findViewById<View>(R.id.buttonInterestsSneakers)) {
            bundle.putString("category_preference", "sneakers")
            callback("32")
        }
        // Fires on every tap, so changing the choice twice logs two events.
        UWEventHelper.trackEvent(Event.SELECTED_PREFERENCE_IN_TUTORIAL, bundle)
        // The same action is set again on every tap; because Next is disabled until then, it can
        // only run after a choice.
        requireView().findViewById<UWButton>(R.id.btnNext).setOnClickListener {
            viewModel.updateUser()
        }
    }

    private fun handleItemClick(view: View?) {
        requireView().findViewById<UWButton>(R.id.btnNext).isActivated = true
        requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = true
        // The new view is highlighted before the previous one is reset, then remembered for the
        // next tap.
        view?.setBackgroundResource(R.drawable.btn_select_selected)
        previousInterest?.setBackgroundResource(R.drawable.btn_select_normal)
        previousInterest = view
    }

    companion object {
        /**
         * The callback is stored as a plain field rather than in the arguments bundle.
         */
        fun newInstance(callback: (String) -> Unit): InterestsFragment {
            val fragment = InterestsFragment()
            fragment.callback = callback
            return fragment
        }
    }
}
