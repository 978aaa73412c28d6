/*
 * Shows a checkable list of product categories during onboarding and lets the user save a choice.
 * It renders states from the view model: loading categories rebuilds the list, a selection change
 * updates it in place, and a finished save asks the view model for the next onboarding step. Item
 * taps and the next button report back to the view model. The view model, not the fragment, holds
 * the current selection.
 */
package ca.torratec.app.onboarding.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.designsystem.ui.item.ItemCheckMultiSelection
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
class CategorySelectFragment :
    Hilt_CategorySelectFragment() {

    @Inject
    lateinit var navigator: OnboardingNavigator

    @Inject
    lateinit var tkManager: TKManager

    private val categoryAdapter = GroupAdapter<GroupieViewHolder>()

    // Shared with the parent fragment, which owns the onboarding flow
    private val viewModel: OnboardingViewModel by viewModels({ parentFragment as Fragment })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_category_select, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before categories are requested, so the resulting state
        // reaches renderView while the view is alive.
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderView(it)
        }
        // The loaded list comes back as a GetCategories state.
        viewModel.getProductCategories()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun renderView(viewState: OnboardingViewState) {
        when (viewState) {
            is OnboardingViewState.GetCategories -> {
                // Next stays disabled until the state reports a selected category; view!! means
                // this must only run while the view exists.
                view!!.findViewById<UWButton>(R.id.btnNext).isEnabled = viewState.isCategorySelected
                with(categoryAdapter) {
                    // Clearing first replaces the whole list, dropping any rows from an earlier
                    // load.
                    clear()
                    addAll(viewState.uiModel.map { it.mapToItem() })
                }
            }
            is OnboardingViewState.SelectCategory -> {
                view!!.findViewById<UWButton>(R.id.btnNext).isEnabled = viewState.isCategorySelected
                // update compares the new items with the current ones, so only changed rows are
                // rebound instead of rebuilding the list.
                categoryAdapter.update(viewState.uiModel.map { it.mapToItem() })
            }
            is OnboardingViewState.SaveUserCategory -> {
                // The save has finished, so control passes back to the view model to move on.
                viewModel.showOnboardingNextStep()
            }
            else -> {
            }
        }
    }

    private fun CategoryUIModel.mapToItem(): ItemCheckMultiSelection {
        // The click passes this item's own model to the view model, which decides the new
        // selection and emits a SelectCategory state.
        return ItemCheckMultiSelection(this) {
            viewModel.selectProductCategory(this)
        }
    }

    override fun setupUI() {
        // view!! requires setupUI to run after onCreateView has returned a view.
        with(view!!) {
            findViewById<RecyclerView>(R.id.rvProductSize).apply {
                adapter = categoryAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            // Title and subtitle come from translation keys rather than layout strings.
            findViewById<TorratecMaterialTextView>(R.id.title).text = tkManager.getTranslation(TK_KEY_TITLE)
            findViewById<TorratecMaterialTextView>(R.id.subtitle).text = tkManager.getTranslation(TK_KEY_SUBTITLE)
            findViewById<UWButton>(R.id.btnNext).also { button ->
                button.setOnClickListener {
                    // This only starts the save; moving on waits for the SaveUserCategory state.
                    viewModel.saveUserCategoryPreference()
                }
            }
        }
    }

    companion object {
        fun create(): CategorySelectFragment {
            return CategorySelectFragment()
        }

        private const val TK_KEY_TITLE = "tutorial_feed_title"
        private const val TK_KEY_SUBTITLE = "tutorial_feed_expl"
    }
}
