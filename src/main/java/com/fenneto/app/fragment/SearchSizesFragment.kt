/*
 * Lists the size types allowed for the current category, each as a multi-select whose options
 * start checked when they are already in the view model's sizes. The consumer type, stored in the
 * arguments, is read in onCreate to fetch either SavedSearchesViewModel or FeedFiltersViewModel
 * from the activity scope. The choices therefore land in state shared with the rest of that
 * activity. Every toggle is written to that view model at once, and the submit button only closes
 * the sheet.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ca.torratec.app.designsystem.view.legacy.UWItemSelect
import ca.torratec.app.designsystem.view.legacy.UWSelectItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenneto.app.R
import com.fenneto.app.category.Category
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.filters.FeedFiltersViewModel
import com.fenneto.app.view.uwtext.UWTextView
import com.fenneto.app.viewmodels.BaseFiltersViewModel
import com.fenneto.app.viewmodels.SavedSearchesViewModel

/**
 * Bottom sheet with one multi-select per size type. The type, kept in the arguments, picks which
 * view model receives the chosen sizes.
 */
class SearchSizesFragment() : BottomSheetDialogFragment() {

    /**
     * Arguments survive recreation, which the framework performs through the no-argument
     * constructor, so type can still be read afterwards.
     */
    constructor(type: SizesConsumerType) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * Read from the arguments on every access; requireArguments throws if no arguments were set.
     */
    val type: SizesConsumerType get() = requireArguments().getSerializable("type") as SizesConsumerType

    lateinit var parent: LinearLayout
    lateinit var viewModel: BaseFiltersViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_sizes_select, container, false) as ViewGroup
        parent = view.findViewById(R.id.filterContainer)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView and onViewCreated, so viewModel is set before the size
        // fields are built.
        viewModel = when (type) {
            SizesConsumerType.SAVED_SEARCH -> {
                ViewModelProvider(requireActivity()).get(SavedSearchesViewModel::class.java)
            }
            SizesConsumerType.FILTERS -> {
                ViewModelProvider(requireActivity()).get(FeedFiltersViewModel::class.java)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categoryData: Category? = viewModel.category
        val allowedSizeTypes: List<String>? = categoryData?.sizeTypeIds
        // When the category or its sizeTypeIds is null, every size type is shown; with ids [a, b],
        // only those two types appear.
        val sizeTypes = StaticDataProvider.sizeTypes.let {
            if (allowedSizeTypes != null) it.filter { allowedSizeTypes.contains(it.id()) } else it
        }

        sizeTypes.forEach {
            val sizeSelectField = UWItemSelect(requireActivity()).apply {
                this.isMultiSelect = true
                this.setStaticLabelText(it.title())
                this.setupView()

                val options = it.options().map {
                    // An option starts checked when its id is among the ids of viewModel.sizes.
                    UWSelectItem(
                        it.title(),
                        it.id(),
                        viewModel.sizes.map { it.id }.contains(it.id())
                    )
                }

                this.updateItems(options)
                // Toggles go straight to the view model, so they are kept however the sheet is
                // closed.
                this.setOnItemStateChangeListener { item ->
                    viewModel.addOrRemoveFromSizes(item)
                }
            }

            parent.addView(sizeSelectField)
        }

        val apply = requireView().findViewById<UWTextView>(R.id.btnSubmit)
        apply.setOnClickListener {
            dismiss()
        }

    }

    override fun getTheme(): Int {
        return R.style.Theme_NoWiredStrapInNavigationBar
    }

}
