/*
 * Shows the onboarding newsletter screen and passes its switch and continue-button taps to an
 * OnboardingViewModel scoped to the parent fragment, so sibling onboarding screens share the same
 * state. Once the view is created, the fragment observes that state and then asks for product
 * categories. When a SaveNewsletterPreference state arrives, it opens the optimize screen.
 */
package ca.torratec.app.onboarding.ui.newsletter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.designsystem.view.legacy.UWButton
import ca.torratec.app.onboarding.R
import ca.torratec.app.onboarding.navigator.OnboardingNavigator
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewsletterFragment : Hilt_NewsletterFragment() {

    @Inject
    lateinit var navigator: OnboardingNavigator

    @Inject
    lateinit var tkManager: TKManager

    // Shares the onboarding view model with the parent fragment
    private val viewModel: OnboardingViewModel by viewModels(
        ownerProducer = { parentFragment as Fragment }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_news_letter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed,
        // and it is attached before getProductCategories runs.
        viewModel.viewState.observe(viewLifecycleOwner) { renderView(it) }
        viewModel.getProductCategories()
    }

    private fun renderView(viewState: OnboardingViewModel.OnboardingViewState) {
        // Only this state acts here; every other state is ignored.
        when (viewState) {
            is OnboardingViewModel.OnboardingViewState.SaveNewsletterPreference -> {
                // requireActivity throws if the fragment is no longer attached when this state
                // arrives.
                navigator.openOptimizeFragment(requireActivity())
            }
            else -> {}
        }
    }

    override fun setupUI() {
        // The switch is looked up again inside the listener, and isChecked is read after the click
        // has toggled it, so the view model gets the new value.
        requireView().findViewById<SwitchCompat>(R.id.newsletterToggle).setOnClickListener {
            viewModel.toggleNewsletter(
                requireView().findViewById<SwitchCompat>(
                    R.id.newsletterToggle
                ).isChecked
            )
        }
        requireView().findViewById<UWButton>(R.id.continueButton).setOnClickListener {
            // This tap does not navigate directly; navigation waits for a SaveNewsletterPreference
            // state to reach renderView.
            viewModel.saveNewsletterPreference()
        }
    }

    companion object {

        fun create(): NewsletterFragment {
            return NewsletterFragment()
        }
    }
}
