/*
 * Shows a list of size types taken from an onboarding view model shared with the parent fragment,
 * and lets the user pick an option for each. onViewCreated subscribes to the view state and then
 * asks for the size types. renderView then rebuilds the list, updates it in place, or moves
 * onboarding on once the choice is saved. Tapping a row shows SelectSizeOptionFragment through the
 * parent fragment manager. The Next button, enabled only while the state reports a selected
 * option, asks the view model to save the preference.
 */
package ca.torratec.app.onboarding.ui.selectsize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.designsystem.ui.item.ItemNavigation
import ca.torratec.app.designsystem.ui.item.NavigationItemUIModel
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.designsystem.view.legacy.UWButton
import ca.torratec.app.onboarding.R
import ca.torratec.app.onboarding.navigator.OnboardingNavigator
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel.OnboardingViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SizeOverviewFragment : Hilt_SizeOverviewFragment() {

    companion object {
        fun create(): SizeOverviewFragment {
            return SizeOverviewFragment()
        }
    }

    @Inject
    lateinit var navigator: OnboardingNavigator

    @Inject
    lateinit var tkManager: TKManager

    /**
     * Created once per fragment instance, so it outlives the view; setupUI attaches it to the
     * RecyclerView.
     */
    private val productSizeAdapter = GroupAdapter<GroupieViewHolder>()

    // Shared with the parent fragment
    private val viewModel: OnboardingViewModel by viewModels(ownerProducer = { parentFragment as Fragment })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_size_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops delivery once the view is gone, which
        // renderView needs because it calls requireView.
        viewModel.viewState.observe(viewLifecycleOwner) { renderView(it) }
        viewModel.getSizeTypes()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun renderView(viewState: OnboardingViewState) {
        when (viewState) {
            is OnboardingViewState.GetProductSize -> {
                // Clearing before addAll makes this state replace every row rather than append to
                // the old list.
                requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = viewState.isOptionSelected

                productSizeAdapter.clear()
                productSizeAdapter.addAll(viewState.uiModel.map { mapToItem(it) })
            }

            is OnboardingViewState.SaveSizeOption -> {
                requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = viewState.isOptionSelected
                // update diffs the new rows against the current ones, so a changed selection
                // refreshes in place without clearing the list.
                productSizeAdapter.update(viewState.uiModel.map { mapToItem(it) })
            }

            is OnboardingViewState.SaveUserProductOption -> {
                // Only this saved state advances onboarding; pressing Next alone does not
                // navigate.
                viewModel.showOnboardingNextStep()
            }

            else -> {}
        }
    }

    private fun mapToItem(
        sizeType: NavigationItemUIModel
    ): ItemNavigation {
        // Each click lambda captures its own sizeType, so the picker gets that row's id and title,
        // and the class simple name is used as the fragment tag.
        return ItemNavigation(
            item = sizeType,
            onClick = {
                val selectSizeOptionFragment =
                    SelectSizeOptionFragment.create(sizeType.id, sizeType.title)
                selectSizeOptionFragment.show(
                    parentFragmentManager,
                    selectSizeOptionFragment::class.simpleName
                )
            }
        )
    }

    override fun setupUI() {
        val productSizeRV = requireView().findViewById<RecyclerView>(R.id.rvProductSize)
        productSizeRV.apply {
            adapter = productSizeAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // Both texts come from tkManager by key rather than from layout resources.
        requireView().findViewById<TorratecMaterialTextView>(R.id.title).text =
            tkManager.getTranslation("tutorial_sizes_title")
        requireView().findViewById<TorratecMaterialTextView>(R.id.subtitle).text =
            tkManager.getTranslation("tutorial_sizes_expl")
        requireView().findViewById<UWButton>(R.id.btnNext).setOnClickListener {
            // The result returns through viewState as SaveUserProductOption, which then triggers
            // the next step.
            viewModel.updateUserSizePreference()
        }
    }

}
