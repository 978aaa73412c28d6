/*
 * Runs the onboarding flow as a seven-page ViewPager2 fed by OnboardingPagerAdapter, with a dot
 * indicator, a back button and a toolbar skip button. Swiping is turned off, so the page changes
 * only through those buttons and through view states from OnboardingViewModel; NextStep,
 * UpdateLanguage and UpdateTranslations each move the pager one page on. setupUI builds the
 * adapter and wires the listeners, and renderViewState handles the states observed from
 * onViewCreated. viewPagerAdapter must be assigned in setupUI before an UpdateTranslations state
 * arrives.
 */
package ca.torratec.app.onboarding.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import ca.torratec.app.core.experiment.Experiment
import ca.torratec.app.core.manager.LegacyUserManager
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.core.repository.GraphQLHandler
import ca.torratec.app.designsystem.helper.DialogHelper
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.onboarding.R
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel.OnboardingViewState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    @Inject
    lateinit var graphQLHandler: GraphQLHandler

    @Inject
    lateinit var tkManager: TKManager

    @Inject
    lateinit var userManager: LegacyUserManager

    /**
     * Assigned only in setupUI; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: OnboardingPagerAdapter

    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the view and adapter exist, so it always comes before the
        // SHIPPING_PRICE control-group checks made while the adapter builds its page list.
        Experiment.SHIPPING_PRICE.participate(graphQLHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even while
        // the fragment itself is still alive.
        viewModel.viewState.observe(viewLifecycleOwner) { renderViewState(it) }
    }

    private fun renderViewState(viewState: OnboardingViewState) {
        // States not listed here, such as the size, category and save states, are ignored. Because
        // OnboardingViewState is an open class, this when statement needs no else branch.
        when (viewState) {
            is OnboardingViewState.NextStep -> {
                requireView().findViewById<ViewPager2>(R.id.showcasePager).run {
                    this.currentItem = this.currentItem + 1
                }
            }
            is OnboardingViewState.UpdateLanguage -> {
                hideLoadingDialog()

                requireView().findViewById<ViewPager2>(R.id.showcasePager).run {
                    this.currentItem = this.currentItem + 1
                }
            }
            is OnboardingViewState.Fail -> {
                hideLoadingDialog()

                DialogHelper.showInfoDialog(
                    requireContext(),
                    viewState.message,
                    tkManager.getTranslation("gen_confirm")
                )
            }
            is OnboardingViewState.UpdateTranslations -> {
                hideLoadingDialog()
                // Rebuilding the pages makes their texts be created again after the new locale's
                // translations were loaded. The pager then moves one page on, the same as for
                // UpdateLanguage.
                viewPagerAdapter.refreshFragments()

                requireView().findViewById<ViewPager2>(R.id.showcasePager).run {
                    this.currentItem = this.currentItem + 1
                }
            }
        }
    }

    override fun setupUI() {
        val user = userManager.user
        // With no logged-in user, the greeting page gets an empty string as the name argument.
        val firstName = user?.firstName ?: ""

        viewPagerAdapter = OnboardingPagerAdapter(this, tkManager, firstName)
        requireView().findViewById<ViewPager2>(R.id.showcasePager).adapter = viewPagerAdapter

        val indicator = requireView().findViewById<TabLayout>(R.id.tlIndicator)
        // The mediator makes one tab per adapter item. The empty configuration lambda leaves the
        // tabs without text, so they act as page dots.
        TabLayoutMediator(indicator, requireView().findViewById(R.id.showcasePager)) { _, _ -> }.attach()

        // With swiping off, only the buttons and view states move the pager, so the skip and back
        // rules below always apply.
        requireView().findViewById<ViewPager2>(R.id.showcasePager).isUserInputEnabled = false

        requireView().findViewById<ViewPager2>(R.id.showcasePager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Back is hidden on page 0 because there is no earlier page.
                requireView().findViewById<ImageView>(R.id.buttonBack).visibility = if (position != 0) View.VISIBLE else View.GONE

                // skip is shown on the first two intro pages and on the size and category pages
                requireView().findViewById<TorratecMaterialTextView>(R.id.uwToolbarSkip).visibility =
                    if (position < 2 || position == 4 || position == 5) View.VISIBLE else View.GONE

                // toolbar title is only shown on the intro message pages
                requireView().findViewById<TorratecMaterialTextView>(R.id.uwToolbarTitle).visibility =
                    if (position < 3) View.VISIBLE else View.GONE
            }
        })

        // On pages outside 4..5, where skip is only visible on 0 and 1, it jumps straight to page
        // 3. On pages 4 and 5 it moves one page on. For example, skip on page 1 lands on 3, and
        // skip on page 5 lands on 6.
        requireView().findViewById<TorratecMaterialTextView>(R.id.uwToolbarSkip).setOnClickListener {
            if (!(requireView().findViewById<ViewPager2>(R.id.showcasePager).currentItem in 4..5)) {
                requireView().findViewById<ViewPager2>(R.id.showcasePager).run {
                    this.currentItem = 3
                }
            } else {
                requireView().findViewById<ViewPager2>(R.id.showcasePager).run {
                    this.currentItem = this.currentItem + 1
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.buttonBack).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.showcasePager).run {
                this.currentItem = this.currentItem - 1
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): OnboardingFragment {
            return OnboardingFragment()
        }
    }
}
