/*
 * Binds a switch to the view model's subscription toggle and a continue button to updateUser. On
 * success a tracking event is sent. On failure the switch is flipped back on the UI thread and the
 * error message is shown, so the switch returns to its state before the tap.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.fenneto.app.R
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.view.UWButton

class NewsletterFragment : OnboardingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_newsletter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwitchCompat>(R.id.newsletterToggle).setOnClickListener {
            // isChecked is read inside the click listener, after the switch has already changed,
            // so it carries the requested new state.
            viewModel.toggleSubscription(requireView().findViewById<SwitchCompat>(R.id.newsletterToggle).isChecked, {
                UWEventHelper.trackEvent(Event.SUBSCRIBE_TO_NEWSLETTER)
            }, {
                it.printStackTrace()
                // Posted to the UI thread so the view changes run on the main thread; activity?.
                // skips the revert when the fragment is no longer attached.
                activity?.runOnUiThread {
                    view?.findViewById<SwitchCompat>(R.id.newsletterToggle)?.let { toggle -> toggle.isChecked = !toggle.isChecked }
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
            })
        }
        requireView().findViewById<UWButton>(R.id.continueButton).setOnClickListener {
            viewModel.updateUser()
        }
    }
}
