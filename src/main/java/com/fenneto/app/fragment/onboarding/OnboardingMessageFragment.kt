/*
 * Shows a title, description and image taken from the arguments set by newInstance, with a button
 * that asks the shared view model to update the user. The two strings are passed to
 * UWTextView.setKey rather than set as text directly.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.fenneto.app.R
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView

class OnboardingMessageFragment : OnboardingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! assertions require the arguments from newInstance; without arguments, or without
        // the title or description keys, these lines throw a NullPointerException.
        requireView().findViewById<UWTextView>(R.id.welcomeText).setKey(arguments?.getString(TITLE)!!)
        requireView().findViewById<UWTextView>(R.id.welcomeDescription).setKey(arguments?.getString(DESCRIPTION)!!)
        // getInt returns 0 for a missing key, so the !! fails here only when arguments itself is
        // null.
        requireView().findViewById<ImageView>(R.id.logo).setImageResource(arguments?.getInt(IMAGE_RES)!!)
        requireView().findViewById<UWButton>(R.id.welcomeButton).setOnClickListener {
            viewModel.updateUser()
        }
    }

    companion object {
        const val TITLE = "title"
        const val DESCRIPTION = "desc"
        const val IMAGE_RES = "image"

        /**
         * Values go into the arguments bundle, which the fragment framework keeps when it
         * recreates the fragment; onViewCreated reads them back under these three keys.
         */
        fun newInstance(title: String, description: String, @DrawableRes image: Int): OnboardingMessageFragment {
            val args: Bundle =
                bundleOf(TITLE to title, DESCRIPTION to description, IMAGE_RES to image)
            val fragment = OnboardingMessageFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
