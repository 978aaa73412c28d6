/*
 * Builds the product filter and sort editor on a FeedFiltersViewModel that is scoped to the host
 * activity and seeded from a Uri in the fragment arguments. onCreateView reads that Uri and
 * initialises the view model before inflating. onViewCreated wires each control to write user
 * changes straight into view model fields, then populateData copies the existing view model values
 * back into the controls. LiveData observers keep the category, size and location labels current.
 * Category browsing alternates two callbacks through pushed CategoriesFragment screens until a
 * parent is selected, and the apply button and toolbar title both navigate to a products Uri with
 * the back stack cleared.
 */
package com.fenneto.app.filters

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ca.torratec.app.designsystem.view.legacy.UWItemSelect
import ca.torratec.app.designsystem.view.legacy.UWSelectItem
import com.fenneto.app.R
import com.fenneto.app.category.CategoriesFragment
import com.fenneto.app.category.Category
import com.fenneto.app.category.CategoryCallbackType
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.SearchSizesFragment
import com.fenneto.app.fragment.SizesConsumerType
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.type.ProductCondition
import com.fenneto.app.type.ProductsOrder
import com.fenneto.app.view.UWActionBar
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.UWColorPicker
import com.fenneto.app.view.uwtext.UWTextView
import io.apptik.widget.MultiSlider

/**
 * Lets the user edit the product feed filters and sort order.
 * Applying the filters navigates to the matching products list.
 * Categories can be browsed down into their sub-categories.
 */
class FiltersFragment : Fragment() {

    /**
     * Set in setupViewModel from the "data" argument; being lateinit, reading it before
     * onCreateView throws.
     */
    private lateinit var filters: Uri

    /**
     * Scoped to the host activity, so filter state is kept while this fragment is replaced by
     * pushed category screens, and any fragment of the same activity that requests this class
     * through activityViewModels gets the same instance.
     */
    val viewModel: FeedFiltersViewModel by activityViewModels()

    /**
     * Callback given to a CategoriesFragment. SHOW_CHILDREN pushes another CategoriesFragment for
     * that category's id, wired to category2Callback, so each deeper level still reports back
     * here. SELECT_PARENT stores the category and closes selection, and every other type is
     * ignored. Inside the lambda, this is the fragment, so both callbacks lock on the same object.
     */
    private val categoryCallback: (CategoryCallbackType, Category) -> Unit = { type, category ->
        synchronized(this) {
            when (type) {
                CategoryCallbackType.SHOW_CHILDREN -> {
                    NavigationHelper.pushStackGoTo(
                        requireActivity(),
                        CategoriesFragment.newInstance(category.id, true, category2Callback)
                    )
                }

                CategoryCallbackType.SELECT_PARENT -> {
                    viewModel.category = category
                    dismiss()
                }

                else -> {}
            }
        }
    }

    /**
     * Mirror of categoryCallback that hands categoryCallback to the next level. The two properties
     * refer to each other, which works because each reference is read only when a lambda runs,
     * after both are initialised.
     */
    private val category2Callback: (CategoryCallbackType, Category) -> Unit = { type, category ->
        synchronized(this) {
            when (type) {
                CategoryCallbackType.SHOW_CHILDREN -> {
                    NavigationHelper.pushStackGoTo(
                        requireActivity(),
                        CategoriesFragment.newInstance(category.id, true, categoryCallback)
                    )
                }

                CategoryCallbackType.SELECT_PARENT -> {
                    viewModel.category = category
                    dismiss()
                }

                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: Uri): FiltersFragment {
            val args = Bundle()
            args.putParcelable("data", data)

            return FiltersFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view model is initialised before inflation so that setupViews and populateData,
        // which run later in onViewCreated, read values already loaded from the Uri.
        setupViewModel()
        return inflater.inflate(R.layout.filters_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews ends with populateData. Observers are registered afterwards and receive the
        // current LiveData values once the view lifecycle is active.
        setupViews()
        observeChanges()
    }

    /**
     * Requires the host activity to be a FiltersActivity; the cast throws otherwise.
     */
    fun dismiss() {
        (this.activity as FiltersActivity).closeCategorySelect()
    }

    private fun setupViewModel() {
        // The non-null assertion throws if the fragment was created without the "data" argument.
        filters = arguments?.getParcelable<Uri>("data")!!
        viewModel.init(filters)
    }

    private fun setupViews() {
        // Touching the scroll area drops focus and hides the keyboard
        requireView().findViewById<NestedScrollView>(R.id.ssScrollView)
            .setOnTouchListener { v, _ ->
                v.findFocus()?.clearFocus()
                val imm: InputMethodManager =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                v.performClick()
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after focus is cleared.
                return@setOnTouchListener false
            }

        requireView().findViewById<SwitchCompat>(R.id.isUnisex).apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.includeUnisex = isChecked
            }
        }

        // The toolbar title works as a reset: it clears the view model's feed filters and
        // navigates to the products list built without an order argument, clearing the back stack.
        requireView().findViewById<UWActionBar>(R.id.actionBarFilters)
            .findViewById<UWTextView>(ca.torratec.app.R.id.uwToolbarTitle).apply {
                gravity = Gravity.END
                setOnClickListener {
                    viewModel.feedFilters.clearFilters()
                    val uri = ProductsHandler.getUrlWithOrder(viewModel.feedFilters)
                    Navigation.navigate(uri, requireActivity(), BackStackMethod.CLEAR)
                }
                // The title is right-aligned, so it gets an end margin of spacing_s to keep it off
                // the toolbar edge.
                val layoutParam = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = resources.getDimension(R.dimen.spacing_s).toInt()
                }
                this.layoutParams = layoutParam
            }

        requireView().findViewById<ConstraintLayout>(R.id.categoriesButton).apply {
            setOnClickListener {
                NavigationHelper.pushStackGoTo(
                    requireActivity(),
                    CategoriesFragment.newInstance(categoryCallback)
                )
            }
        }

        requireView().findViewById<SwitchCompat>(R.id.isOutlet).apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.outlet = isChecked
            }
        }

        requireView().findViewById<SwitchCompat>(R.id.upsPickup).apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.onlyPickupPoint = isChecked
            }
        }

        requireView().findViewById<UWButton>(R.id.btnApplyFilter).apply {
            setOnClickListener {
                // The current filters and the chosen sort order go into one products Uri, and
                // BackStackMethod.CLEAR drops this editor from the stack.
                val uri = ProductsHandler.getUrlWithOrder(viewModel.getFilters(), viewModel.orderBy)
                Navigation.navigate(uri, requireActivity(), BackStackMethod.CLEAR)
            }
        }

        // Each option's value is the condition's toString. populateData splits
        // viewModel.conditions on commas and reselects the matching values, so the stored string
        // is expected to be a comma-joined list of these values.
        val conditions = arrayOf(
            UWSelectItem(
                UWText.get("gen_condition_good"),
                ProductCondition.GOOD.toString(),
                false
            ),
            UWSelectItem(
                UWText.get("gen_condition_very_good"),
                ProductCondition.VERY_GOOD.toString(),
                false
            ),
            UWSelectItem(
                UWText.get("gen_condition_new_with_tags"),
                ProductCondition.NEW_WITH_TAGS.toString(),
                false
            ),
            UWSelectItem(
                UWText.get("gen_condition_new_without_tags"),
                ProductCondition.NEW_WITHOUT_TAGS.toString(),
                false
            ),
            UWSelectItem(
                UWText.get("gen_condition_satisfactory"),
                ProductCondition.SATISFACTORY.toString(),
                false
            )
        )
        requireView().findViewById<UWItemSelect>(R.id.ssConditions).apply {
            setup(conditions.toList()) {
                viewModel.conditions = it
            }
        }

        requireView().findViewById<UWColorPicker>(R.id.ssColorPick).apply {
            setSelectListener {
                viewModel.colorIds = it
            }
        }

        // The slider defaults are set here, before populateData, so stored min and max prices can
        // overwrite them.
        this.setupPriceSlider()

        requireView().findViewById<ConstraintLayout>(R.id.sizesButton).apply {
            setOnClickListener {
                // The sizes sheet is shown only while the fragment has an activity; when it is
                // detached, the tap does nothing.
                this@FiltersFragment.activity?.let { ac ->
                    SearchSizesFragment(SizesConsumerType.FILTERS).show(
                        ac.supportFragmentManager,
                        "SF"
                    )
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.locationButton).apply {
            setOnClickListener {
                NavigationHelper.pushStackGoTo(requireActivity(), LocationAddressFilterFragment())
            }
        }

        // Only shows the sizes label here; populateData fills its text.
        if (viewModel.sizes.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.selectedSizes).visibility = View.VISIBLE
        }

        requireView().findViewById<UWItemSelect>(R.id.ssSortOptions).apply {
            val options = arrayOf(
                UWSelectItem(
                    UWText.get("products_recommended"),
                    ProductsOrder.RECOMMENDED.rawValue(),
                    false
                ),
                UWSelectItem(
                    UWText.get("products_latest_products"),
                    ProductsOrder.NEWEST.rawValue(),
                    false
                ),
                UWSelectItem(
                    UWText.get("products_views_desc"),
                    ProductsOrder.MOST_VIEWED.rawValue(),
                    false
                ),
                UWSelectItem(
                    UWText.get("products_price_desc"),
                    ProductsOrder.MOST_EXPENSIVE.rawValue(),
                    false
                ),
                UWSelectItem(
                    UWText.get("products_price_asc"),
                    ProductsOrder.CHEAPEST.rawValue(),
                    false
                )
            )

            setup(options.toList()) {
                // valueOf maps the selected string back by constant name, so each rawValue above
                // must equal its constant's name, or the call throws IllegalArgumentException.
                viewModel.orderBy = ProductsOrder.valueOf(it)
            }
        }

        populateData()
    }

    /**
     * The sizes button is visible only for a category that has size types. A category with an
     * empty sizeTypeIds list gets GONE, which removes the button from the layout.
     */
    private fun toggleSizeComponent(cat: Category) {
        if (cat.sizeTypeIds.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.sizesButton).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.sizesButton).visibility =
                View.VISIBLE
        }
    }

    /**
     * Copies stored view model values into the controls. A null value is skipped and leaves the
     * control at its default; for example, a null maxPrice keeps the upper thumb at the slider
     * maximum set by setupPriceSlider.
     */
    private fun populateData() {
        viewModel.conditions?.let {
            requireView().findViewById<UWItemSelect>(R.id.ssConditions)
                .selectItem(it.split(","))
        }

        viewModel.colorIds?.let {
            requireView().findViewById<UWColorPicker>(R.id.ssColorPick)
                .setSelectedColors(it.split(","))
        }

        requireView().findViewById<SwitchCompat>(R.id.upsPickup).apply {
            // A null onlyPickupPoint shows the switch as off.
            isChecked = viewModel.onlyPickupPoint ?: false
        }

        viewModel.maxPrice?.let {
            requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(1)
                .setValue(it)
        }

        viewModel.minPrice?.let {
            requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(0)
                .setValue(it)
        }

        requireView().findViewById<SwitchCompat>(R.id.isUnisex).apply {
            isChecked = viewModel.includeUnisex
        }

        viewModel.populateCategories()

        if (viewModel.sizes.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.selectedSizes).visibility = View.VISIBLE
            // Labels are joined with commas and no spaces; for example, sizes labelled S and M
            // show as "S,M".
            requireView().findViewById<TextView>(R.id.selectedSizes).text =
                viewModel.sizes.joinToString(",") { s -> s.label }
        }

        // Selects by rawValue, the same value the sort options were built with.
        viewModel.orderBy?.let {
            requireView().findViewById<UWItemSelect>(R.id.ssSortOptions)
                .selectItem(listOf(it.rawValue()))
        }

        viewModel.outlet?.let {
            requireView().findViewById<SwitchCompat>(R.id.isOutlet)
                .isChecked = it
        }
    }

    private fun setupPriceSlider() {
        // The upper thumb starts at the slider maximum, so with no stored prices the full range is
        // selected.
        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).min = PRICE_SLIDER_MIN
        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).max = PRICE_SLIDER_MAX
        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(1)
            .setValue(
                requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).max
            )

        requireView().findViewById<EditText>(R.id.edMinPrice).apply {
            setText(MiscHelper.formatPrice(0f))

            // Parses the typed minimum by removing "$", turning commas into dots and trimming,
            // then truncating to an int; for example, "$12,50" becomes 12.5 and then 12. Text that
            // does not parse leaves the thumb unchanged. Returning false lets the default editor
            // action handling continue.
            setOnEditorActionListener { v, actionId, _ ->
                this.text.toString().replace("$", "")
                    .replace(",", ".").trim().toFloatOrNull()?.let {
                        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(
                            0
                        ).setValue(it.toInt())
                    }

                // The keyboard is hidden only for the Done action; other actions just move the
                // thumb.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm: InputMethodManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                return@setOnEditorActionListener false
            }
        }

        requireView().findViewById<EditText>(R.id.edMaxPrice).apply {
            setText(MiscHelper.formatPrice(PRICE_SLIDER_MAX.toFloat()))

            // Same parsing as the minimum field, applied to the upper thumb.
            setOnEditorActionListener { v, actionId, _ ->
                this.text.toString().replace("$", "")
                    .replace(",", ".").trim().toFloatOrNull()?.let {
                        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).getThumb(
                            1
                        ).setValue(it.toInt())
                    }

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm: InputMethodManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                return@setOnEditorActionListener false
            }
        }

        // Slider moves write back both ways. Thumb 0 updates minPrice and thumb 1 updates
        // maxPrice, and both rewrite their text fields with the formatted price, so typed input is
        // reformatted once the thumb moves.
        requireView().findViewById<MultiSlider>(R.id.priceRangeSlider).setOnThumbValueChangeListener(
            { _, _, thumbIndex, value ->
                if (thumbIndex == 0) {
                    // A lower thumb at 0 clears the minimum in the view model.
                    viewModel.minPrice = if (value != 0) value else null
                    requireView().findViewById<EditText>(R.id.edMinPrice).text =
                        Editable.Factory.getInstance()
                            .newEditable(MiscHelper.formatPrice(value.toFloat()))
                } else {
                    // A value above PRICE_SLIDER_MAX is not stored in the view model, but the text
                    // field still shows it.
                    if (value <= PRICE_SLIDER_MAX) {
                        viewModel.maxPrice = value
                    }
                    requireView().findViewById<EditText>(R.id.edMaxPrice).text =
                        Editable.Factory.getInstance()
                            .newEditable(MiscHelper.formatPrice(value.toFloat()))
                }
            }
        )
    }

    private fun observeChanges() {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed. A null
        // category is ignored; otherwise the size button is toggled and the category title is
        // shown.
        viewModel.categoryLiveData.observe(viewLifecycleOwner) { category ->
            category?.let {
                toggleSizeComponent(category)
                requireView().findViewById<TextView>(R.id.selectedCategories)?.apply {
                    text = it.title
                    visibility = View.VISIBLE
                }
            }
        }

        // Visibility depends on viewModel.sizes being non-empty, not on the emitted value, while
        // the label text comes from the emitted string.
        viewModel.sizesLiveData.observe(viewLifecycleOwner) {
            if (viewModel.sizes.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.selectedSizes)?.apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.selectedSizes)?.apply {
                    text = it
                }
            } else {
                requireView().findViewById<TextView>(R.id.selectedSizes)?.apply {
                    visibility = View.GONE
                }
            }
        }

        // A null location value leaves the label as it was; a non-null value shows it with that
        // text.
        viewModel.locationDistanceLiveData.observe(viewLifecycleOwner) {
            it?.let {
                requireView().findViewById<TextView>(R.id.selectedLocation).apply {
                    visibility = View.VISIBLE
                }

                requireView().findViewById<TextView>(R.id.selectedLocation).apply {
                    text = it
                }
            }
        }
    }
}
