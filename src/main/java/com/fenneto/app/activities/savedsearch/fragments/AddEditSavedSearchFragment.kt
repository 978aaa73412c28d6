/*
 * Drives the form for creating or editing a saved search, hosted by SavedSearchesActivity. It is
 * backed by the activity-scoped SavedSearchesViewModel, which is the shared state that the
 * category picker, size picker and notification sheet also write to. onCreate builds the category
 * picker and registers this fragment with the activity. onViewCreated wires each control so its
 * changes go straight into the view model, then either fills the form from the view model in edit
 * mode or resets sizes and notification level in add mode. LiveData observers show category and
 * size choices made on other screens, and the search button saves and opens the matching product
 * list.
 */
package com.fenneto.app.activities.savedsearch.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels

import ca.torratec.app.designsystem.view.legacy.UWItemSelect
import ca.torratec.app.designsystem.view.legacy.UWSelectItem

import com.fenneto.app.R
import com.fenneto.app.activities.savedsearch.SavedSearchesActivity
import com.fenneto.app.category.CategoriesFragment
import com.fenneto.app.category.Category
import com.fenneto.app.category.CategoryCallbackType
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.SearchSizesFragment
import com.fenneto.app.fragment.SizesConsumerType
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.type.NotificationLevel
import com.fenneto.app.type.ProductCondition
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.UWColorPicker
import com.fenneto.app.view.uwform.UWLabeledEditText
import com.fenneto.app.view.uwtext.UWTextView
import com.fenneto.app.viewmodels.SavedSearchesViewModel

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import io.apptik.widget.MultiSlider

@OptionalInject
@AndroidEntryPoint
class AddEditSavedSearchFragment : Hilt_AddEditSavedSearchFragment() {

    /**
     * Built once in onCreate and reused on every tap of the categories row, so it must exist
     * before setupViews runs; onCreate precedes onViewCreated, which guarantees that.
     */
    private lateinit var categoriesFragment : CategoriesFragment
    /**
     * activityViewModels returns the instance owned by the host activity, so values set here are
     * seen by the pickers opened from this form and outlive this fragment.
     */
    private val viewModel: SavedSearchesViewModel by activityViewModels()
    /**
     * Handler for the top-level picker. SHOW_CHILDREN pushes a child picker for that category
     * wired to category2Callback. SELECT_PARENT stores the category, which later reaches
     * categoryLiveData, and closes the picker. Other types do nothing.
     */
    private val categoryCallback: (CategoryCallbackType, Category) -> Unit = { type: CategoryCallbackType, cat: Category ->
        when (type) {
            CategoryCallbackType.SHOW_CHILDREN -> {
                NavigationHelper.pushStackGoTo(
                    activity!!,
                    CategoriesFragment.newInstance(
                        cat.id,
                        true,
                        category2Callback
                    )
                )
            }
            CategoryCallbackType.SELECT_PARENT -> {
                viewModel.category = cat
                dismiss()
            }
            else -> {}
        }
        Unit
    }
    /**
     * Same behaviour as categoryCallback, handed to child pickers. The two lambdas pass each other
     * on, so drilling down alternates between them while selection works the same at every depth.
     */
    private val category2Callback: (CategoryCallbackType, Category) -> Unit = { type: CategoryCallbackType, cat: Category ->
        when (type) {
            CategoryCallbackType.SHOW_CHILDREN -> {
                NavigationHelper.pushStackGoTo(
                    activity!!,
                    CategoriesFragment.newInstance(
                        cat.id,
                        true,
                        categoryCallback
                    )
                )
            }
            CategoryCallbackType.SELECT_PARENT -> {
                viewModel.category = cat
                dismiss()
            }
            else -> {}
        }
        Unit
    }

    /**
     * Closing goes through the host activity; the cast throws if the host is not a
     * SavedSearchesActivity.
     */
    fun dismiss() {
        (activity as SavedSearchesActivity).closeCategorySelect()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_add_edit_saved_search, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoriesFragment = CategoriesFragment.newInstance(categoryCallback)
        // Pan mode shifts the window so a focused field stays visible when the keyboard opens,
        // instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        (activity as SavedSearchesActivity).setCurrentAddEditFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        observeChanges()
    }

    /**
     * Runs only in edit mode, after populateEditViewModelItems has loaded the stored search into
     * the view model. Fields with empty values keep their defaults.
     */
    private fun populateEditData() {
        requireView().findViewById<UWTextView>(R.id.savedSearchTitle).text = UWText.get("saved_search_edit_search_title")
        requireView().findViewById<UWButton>(R.id.btnSearch).setKey("searches_edit_and_search")
        // The label is written only when the labeled field already has child views.
        if (requireView().findViewById<UWLabeledEditText>(R.id.ssLabel).childCount != 0) {
            requireView().findViewById<UWLabeledEditText>(R.id.ssLabel).text = viewModel.label
        }
        if (viewModel.query.isNotEmpty()) {
            requireView().findViewById<UWLabeledEditText>(R.id.ssQueryLabel).text = viewModel.query
        }

        if (viewModel.conditions.isNotEmpty()) {
            // Conditions are kept as one comma-separated string, e.g. "GOOD,NEW_WITH_TAGS" selects
            // two items.
            requireView().findViewById<UWItemSelect>(R.id.ssConditions).selectItem(viewModel.conditions.split(","))
        }
        if (viewModel.colorIds.isNotEmpty()) {
            requireView().findViewById<UWColorPicker>(R.id.ssColorPick).setSelectedColors(
                viewModel.colorIds.split(",")
            )
        }

        // Setting isChecked fires the listeners attached in setupViews, which write the same value
        // back to the view model.
        requireView().findViewById<SwitchCompat>(R.id.isUnisex).isChecked = viewModel.includeUnisex

        requireView().findViewById<SwitchCompat>(R.id.upsPickup).isChecked = viewModel.onlyPickupPoints

        // A null bound leaves the thumb where setupPriceSlider put it (0 or 500), which the slider
        // listener treats as no bound.
        viewModel.maxPrice?.let {
            requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(1).value = it
        }
        viewModel.minPrice?.let {
            requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(0).value = it
        }

        if (viewModel.sizes.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.selectedSizes).visibility = View.VISIBLE
            // Labels are joined with commas, e.g. sizes S and M show "S,M".
            requireView().findViewById<TextView>(R.id.selectedSizes).text = viewModel.sizes.joinToString(",") { size -> size.label }
        }
    }

    private fun setupViews() {
        // A touch on the scroll area clears focus and hides the keyboard. Returning false leaves
        // the event unconsumed, so the scroll view still scrolls.
        requireView().findViewById<NestedScrollView>(R.id.ssScrollView).setOnTouchListener { view, _ ->
            view.findFocus()?.clearFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.performClick()
            return@setOnTouchListener false
        }

        requireView().findViewById<SwitchCompat>(R.id.isUnisex).setOnCheckedChangeListener { _, checked ->
            viewModel.includeUnisex = checked
        }

        requireView().findViewById<ConstraintLayout>(R.id.categoriesButton).setOnClickListener {
            NavigationHelper.pushStackGoTo(activity!!, categoriesFragment)
        }

        // The button is enabled only while the label has non-whitespace text, e.g. "  " disables
        // it.
        requireView().findViewById<UWLabeledEditText>(R.id.ssLabel).onTextChange { c ->
            requireView().findViewById<UWButton>(R.id.btnSearch).isActivated = c.isNotBlank()
            requireView().findViewById<UWButton>(R.id.btnSearch).isEnabled = c.isNotBlank()
        }

        requireView().findViewById<SwitchCompat>(R.id.upsPickup).setOnCheckedChangeListener { _, checked ->
            viewModel.onlyPickupPoints = checked
        }

        // The label is checked again on click: blank shows a toast and saves nothing. The non-null
        // assertions assume both fields return text.
        requireView().findViewById<UWButton>(R.id.btnSearch).setOnClickListener {
            viewModel.label = requireView().findViewById<UWLabeledEditText>(R.id.ssLabel).text!!
            if (viewModel.label.isNotBlank()) {
                viewModel.query = requireView().findViewById<UWLabeledEditText>(R.id.ssQueryLabel).text!!
                // Both branches hand back search parameters, which become a products URL. CLEAR
                // empties the back stack, so Back does not return to this form.
                if (viewModel.isEditMode) {
                    viewModel.editSearch { params ->
                        val url = ProductsHandler.getUrl(params)
                        Navigation.navigate(url, activity!!, BackStackMethod.CLEAR)
                    }
                } else {
                    viewModel.addSavedSearch { params ->
                        val url = ProductsHandler.getUrl(params)
                        Navigation.navigate(url, activity!!, BackStackMethod.CLEAR)
                    }
                }
            } else {
                Toast.makeText(activity, UWText.get("saved_searches_no_label_err"), Toast.LENGTH_LONG).show()
            }
        }

        // Each option shows localized text and carries the enum's string value, all unselected at
        // first. The selection callback stores the string that populateEditData later splits on
        // commas.
        val select = listOf(
            UWSelectItem(UWText.get("gen_condition_good"), ProductCondition.GOOD.toString(), false),
            UWSelectItem(UWText.get("gen_condition_very_good"), ProductCondition.VERY_GOOD.toString(), false),
            UWSelectItem(UWText.get("gen_condition_new_with_tags"), ProductCondition.NEW_WITH_TAGS.toString(), false),
            UWSelectItem(UWText.get("gen_condition_new_without_tags"), ProductCondition.NEW_WITHOUT_TAGS.toString(), false),
            UWSelectItem(UWText.get("gen_condition_satisfactory"), ProductCondition.SATISFACTORY.toString(), false),
            )
        requireView().findViewById<UWItemSelect>(R.id.ssConditions).setup(select) {
            viewModel.conditions = it
        }

        requireView().findViewById<UWColorPicker>(R.id.ssColorPick).setSelectListener {
            viewModel.colorIds = it
        }

        setupPriceSlider()

        // The size dialog writes into the shared view model under SAVED_SEARCH. The result shows
        // up through the sizesLiveData observer.
        requireView().findViewById<ConstraintLayout>(R.id.sizesButton).setOnClickListener {
            activity?.supportFragmentManager?.let {
                SearchSizesFragment(SizesConsumerType.SAVED_SEARCH).show(it, "YO")
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.notifButton).setOnClickListener {
            activity?.supportFragmentManager?.let { fm ->
                NotificationSettingFragment().show(fm, "NOTIF")
            }
        }

        // setupPriceSlider has already run, so edit data lands on a configured slider. Add mode
        // clears sizes left in the shared view model by an earlier search, hides the size label
        // and defaults notifications to DIGEST.
        if (viewModel.isEditMode) {
            viewModel.populateEditViewModelItems()
            populateEditData()
        } else {
            viewModel.sizes.clear()
            requireView().findViewById<TextView>(R.id.selectedSizes).visibility = View.GONE
            viewModel.notificationLevel = NotificationLevel.DIGEST.rawValue()
        }

    }

    private fun setupPriceSlider() {
        // The range is 0 to 500 and the upper thumb starts at the top. The text fields are seeded
        // with the same edge values.
        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).min = 0
        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).max = 500
        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(1).value = requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).max

        val editMin = requireView().findViewById<EditText>(R.id.edMinPrice)
        editMin.setText("0")
        // On an editor action, such as Done on the keyboard, a numeric entry moves the thumb, and
        // the slider listener then updates the view model. Non-numeric text is ignored. Returning
        // true consumes the action.
        editMin.setOnEditorActionListener { _, _, _ ->
            editMin.text.toString().toIntOrNull()?.let {
                requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(0).value = it
            }
            true
        }

        val editMax = requireView().findViewById<EditText>(R.id.edMaxPrice)
        editMax.setText("500")
        // Same as the minimum field, for the upper thumb, e.g. entering 120 moves thumb 1 to 120.
        editMax.setOnEditorActionListener { _, _, _ ->
            editMax.text.toString().toIntOrNull()?.let {
                requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(1).value = it
            }
            true
        }

        // Only values strictly inside the range are stored. A thumb at 0 or 500 clears
        // minPrice or maxPrice, so the edge of the slider means no bound on that side. The
        // matching text field is always updated.
        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).setOnThumbValueChangeListener { _, _, thumbIndex: Int, value: Int ->
            if (thumbIndex == 0) {
                viewModel.minPrice = if (value != 0) value else null
                requireView().findViewById<EditText>(R.id.edMinPrice).setText(value.toString())
            } else {
                viewModel.maxPrice = if (value != 500) value else null
                requireView().findViewById<EditText>(R.id.edMaxPrice).setText(value.toString())
            }
        }
    }

    private fun observeChanges() {
        // On each non-null category, the sizes row is shown or hidden, and the title appears in
        // the category label if that view is found.
        viewModel.categoryLiveData.observe(this) { category ->
            category?.let {
                toggleSizeComponent(it)
                val selectedCatTextView = requireView().findViewById<TextView?>(R.id.selectedCategories)
                selectedCatTextView?.let{ catTextView ->
                    catTextView.text = category.title
                    catTextView.visibility = View.VISIBLE
                }
            }

        }
        // Visibility follows the view model's sizes list, while the displayed text comes from the
        // emitted label string.
        viewModel.sizesLiveData.observe(viewLifecycleOwner) { sizeLabels ->
            if (viewModel.sizes.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.selectedSizes)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.selectedSizes)?.text = sizeLabels
            } else {
                requireView().findViewById<TextView>(R.id.selectedSizes)?.visibility = View.GONE
            }
        }
    }

    private fun toggleSizeComponent(cat: Category) {
        // A category with no size types hides the sizes row, so sizes cannot be picked for it; any
        // other category shows the row.
        if (cat.sizeTypeIds.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.sizesButton).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.sizesButton).visibility = View.VISIBLE
        }
    }

}
