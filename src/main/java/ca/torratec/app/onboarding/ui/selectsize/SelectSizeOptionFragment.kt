/*
 * Shows a bottom sheet listing size options for a product and lets the user tick them, with all
 * data and selection state kept in the onboarding view model scoped to the parent fragment.
 * create() stores the size id and title as arguments. onViewCreated reads them back to request the
 * options and set the title. View-state changes are rendered into a Groupie list, and each tap is
 * forwarded to the view model. Save tells the view model to persist and then closes the sheet.
 */
package ca.torratec.app.onboarding.ui.selectsize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.designsystem.ui.item.ItemCheckMultiSelection
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.onboarding.R
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel
import ca.torratec.app.onboarding.ui.main.OnboardingViewModel.OnboardingViewState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SelectSizeOptionFragment : BottomSheetDialogFragment() {

    /**
     * A single adapter instance is kept for the fragment's life, so both the full reload and the
     * incremental update below act on the same list.
     */
    private val sizeOptionAdapter = GroupAdapter<GroupieViewHolder>()

    // Shared with the parent fragment
    private val viewModel: OnboardingViewModel by viewModels({ parentFragment as Fragment })


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_size_option, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvSizeOption: RecyclerView = requireView().findViewById(R.id.rvProductSize)
        rvSizeOption.adapter = sizeOptionAdapter
        rvSizeOption.layoutManager = LinearLayoutManager(rvSizeOption.context, RecyclerView.VERTICAL, false)

        // Only the two size-option states are handled in renderView; any other state emitted by
        // the shared view model leaves the list unchanged.
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderView(it)
        }

        // Fetch size options
        val productSizeId: String? = arguments?.getString(ARG_PRODUCT_SIZE_ID)
        // Without a size id argument no fetch is made and the list stays empty.
        productSizeId?.let { viewModel.getSizeOptions(it) }

        // Set title
        val toolbarTitle = requireView().findViewById<TorratecMaterialTextView>(R.id.toolbarTitle)
        // A missing title falls back to an empty key.
        toolbarTitle.setKey(arguments?.getString(ARG_TITLE) ?: "")

        // Save
        val btnSave: TorratecMaterialTextView = requireView().findViewById(R.id.btnSave)
        btnSave.setOnClickListener {
            // Saving goes through the parent-scoped view model, so it is not tied to this sheet's
            // lifetime and can run before dismiss().
            viewModel.saveSizeOptions()
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun renderView(viewState: OnboardingViewState) {
        when (viewState) {
            is OnboardingViewState.GetSizeOption -> {
                // The list is cleared and refilled, replacing every previous item when a fresh set
                // of options arrives.
                sizeOptionAdapter.clear()
                val items = viewState.uiModel.map { mapToItem(it) }
                sizeOptionAdapter.addAll(items)
            }
            is OnboardingViewState.SelectSizeOption -> {
                val items = viewState.uiModel.map { mapToItem(it) }
                // Groupie's update diffs the new items against the current ones, changing only the
                // rows that differ instead of rebuilding the list.
                sizeOptionAdapter.update(items)
            }
        }
    }

    private fun mapToItem(sizeOption: OptionUIModel): ItemCheckMultiSelection {
        // Each item's click lambda captures its own option model, so a tap reports exactly that
        // option to the view model.
        return ItemCheckMultiSelection(sizeOption) {
            viewModel.selectSizeOption(sizeOption)
        }
    }

    companion object {
        private const val ARG_PRODUCT_SIZE_ID = "arg_product_size_id"
        private const val ARG_TITLE = "arg_title"

        /**
         * The argument keys used here must match the ones read in onViewCreated.
         */
        fun create(productSizeId: String, title: String) = SelectSizeOptionFragment().apply {
            arguments = bundleOf(
                ARG_PRODUCT_SIZE_ID to productSizeId,
                ARG_TITLE to title
            )
        }
    }
}
