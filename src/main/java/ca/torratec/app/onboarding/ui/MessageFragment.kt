/*
 * Shows one onboarding message page whose title key, description key and image come from the
 * arguments bundle built by create. The view model is shared with the parent fragment, so pressing
 * the button asks that shared model for the next onboarding step rather than navigating here. Each
 * time the page resumes, it scrolls its content to the bottom. create must be used so the argument
 * keys match what onViewCreated reads.
 */
package ca.torratec.app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.designsystem.view.legacy.UWButton
import ca.torratec.app.onboarding.R
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment() {
    // Shares the onboarding view model of the parent fragment
    private val viewModel: OnboardingViewModel by viewModels(ownerProducer = { parentFragment as Fragment })
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and description are applied only when the arguments hold them.
        arguments?.getString(ARG_TITLE)?.let { key ->
            requireView().findViewById<TorratecMaterialTextView>(R.id.welcomeText)
                .setKey(key)
        }
        arguments?.getString(ARG_DESCRIPTION)?.let { key ->
            requireView().findViewById<TorratecMaterialTextView>(R.id.welcomeDescription)
                .setKey(key)
        }
        // getInt yields 0 for a missing key, so this block runs whenever arguments exist.
        arguments?.getInt(ARG_IMAGE_RES)?.let { resId ->
            requireView().findViewById<ImageView>(R.id.logo)
                .setImageResource(resId)
        }

        requireView().findViewById<UWButton>(R.id.welcomeButton)
            .setOnClickListener {
                viewModel.showOnboardingNextStep()
            }
    }

    override fun onResume() {
        super.onResume()
        // Skips scrolling while the activity is closing.
        if (requireActivity().isFinishing) {
            return
        }
        val nsv = requireView().findViewById<NestedScrollView>(R.id.scrollContainer) ?: return
        // Scroll to the bottom once the content is laid out
        nsv.post {
            requireView().findViewById<NestedScrollView>(R.id.scrollContainer)
                .fullScroll(View.FOCUS_DOWN)
        }
    }

    companion object {
        /**
         * These keys link create to onViewCreated and must stay identical in both.
         */
        const val ARG_TITLE = "title"
        const val ARG_DESCRIPTION = "desc"
        const val ARG_IMAGE_RES = "image"

        fun create(
            title: String,
            description: String,
            @DrawableRes image: Int,
        ): MessageFragment =
            MessageFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_DESCRIPTION to description,
                    ARG_IMAGE_RES to image,
                )
            }
    }
}
