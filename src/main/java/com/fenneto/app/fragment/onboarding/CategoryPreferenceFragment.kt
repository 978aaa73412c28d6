/*
 * Shows a checklist of categories from StaticDataProvider and lets the user save a category
 * selection through UserPreferenceViewModel. Each row holds the same CategoryOption object as the
 * fragment's categories list, so row clicks and checkbox taps both flip that shared flag and then
 * recompute the Next button. Pressing Next copies the checked options into the view model and
 * starts the update, and observeChanges reacts to its true/false result. A PreferenceMode
 * argument, set by newInstance, decides whether saved preferences are loaded first, the button
 * label reads save, and the screen closes after saving.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.fenneto.app.viewmodels.CategoryOption
import com.fenneto.app.viewmodels.UserPreferenceViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CategoryPreferenceFragment : Fragment() {
    val viewModel: UserPreferenceViewModel by viewModels()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    val disposable = CompositeDisposable()
    /**
     * Built in onViewCreated; every click handler reads it, so none may run before the view is
     * created.
     */
    private lateinit var categories: List<CategoryOption>
    private lateinit var mode: PreferenceMode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_sizes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws when no mode argument is present, so the fragment must be created
        // through newInstance.
        mode = arguments?.getSerializable(MODE_KEY) as PreferenceMode

        if (mode == PreferenceMode.SETTING) {
            viewModel.load()
        }

        view.findViewById<UWTextView>(R.id.title).text = UWText.get("tutorial_feed_title")
        view.findViewById<UWTextView>(R.id.subtitle).text = UWText.get("tutorial_feed_expl")

        val checkboxList = view.findViewById<RecyclerView>(R.id.checkboxList)
        checkboxList.adapter = adapter

        // Marks an option as selected when its id is already in the view model, e.g. static ids 1,
        // 2, 3 with saved id 3 start with only 3 checked.
        categories = StaticDataProvider.categories.map {
            val currentlySelected = viewModel.selectedCategories.map { it.id }.contains(it.id)
            CategoryOption(it.id, it.title, currentlySelected, it.icon)
        }

        // The adapter is a fragment field that outlives the view, so clearing first keeps a
        // recreated view from showing each category twice.
        adapter.clear()
        adapter.addAll(
            categories.map {
                CategorySelectItem(
                    it
                )
            }
        )

        // Handles taps on the row itself; a tap directly on the checkbox goes through
        // updateSelectedStates instead.
        adapter.setOnItemClickListener { item, view ->
            (item as CategorySelectItem).let {
                it.category.selected = !it.category.selected
                view.findViewById<AppCompatCheckBox>(ca.torratec.app.R.id.checkBox).isChecked = it.category.selected
                // The item wraps the same instance found here, so this lookup reaches the object
                // it already changed.
                categories.firstOrNull { categoryOption -> categoryOption.id == it.category.id }?.selected = it.category.selected
                // Next is usable only while at least one category is checked.
                requireView().findViewById<UWButton>(R.id.btnNext).isActivated =
                    categories.any { category -> category.selected }
                requireView().findViewById<UWButton>(R.id.btnNext).isEnabled =
                    categories.any { category -> category.selected }
            }
        }

        val nextButton = view.findViewById<UWButton>(R.id.btnNext)

        // Initial button state comes from the view model's selection, not from the freshly built
        // list.
        nextButton.isActivated = viewModel.selectedCategories.isNotEmpty()
        nextButton.isEnabled = viewModel.selectedCategories.isNotEmpty()

        if (mode == PreferenceMode.SETTING) {
            nextButton.setText(UWText.get("gen_save"))
        }

        // Replaces the stored selection with exactly the checked options; in SETTING mode the
        // screen closes without waiting for the update result.
        nextButton.setOnClickListener {
            viewModel.selectedCategories = categories.filter { it.selected }.toMutableSet()
            viewModel.updateCategoryPreferences()

            if (mode == PreferenceMode.SETTING) {
                activity?.onBackPressed()
            }
        }

        observeChanges()
    }

    private fun observeChanges() {
        // The value acts as three states: true refreshes the user, false shows an error, and
        // anything else (such as null) does nothing.
        viewModel.categoryStateLiveData.observe(viewLifecycleOwner, {
            when (it) {
                true -> {
                    UserProvider.updateUser()
                }
                false -> {
                    Toast.makeText(
                        requireActivity(),
                        UWText.get("gen_general_error"),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                }
            }
        })

        // Refreshes the title texts when the locale changes; the subscription is added to the
        // disposable so onDestroyView stops it before requireView could fail.
        UWText.localeUpdateEvents.subscribeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = {
                FirebaseCrashlytics.getInstance().recordException(it)
            },
            onNext = {
                requireView().findViewById<UWTextView>(R.id.title).text = UWText.get("tutorial_feed_title")
                requireView().findViewById<UWTextView>(R.id.subtitle).text = UWText.get("tutorial_feed_expl")
            }
        ).addTo(disposable)
    }

    /**
     * Inner so it can reach the fragment's categories list and view.
     */
    inner class CategorySelectItem(
        var category: CategoryOption
    ) : Item() {
        override fun getLayout(): Int {
            return R.layout.category_item_multi_select
        }

        /**
         * Same toggle-and-recompute steps as the row click listener, used when the checkbox itself
         * is tapped.
         */
        private fun updateSelectedStates() {
            category.selected = !category.selected
            categories.firstOrNull { it.id == category.id }?.selected = category.selected
            requireView().findViewById<UWButton>(R.id.btnNext).isActivated =
                categories.any { category -> category.selected }
            requireView().findViewById<UWButton>(R.id.btnNext).isEnabled =
                categories.any { category -> category.selected }
        }
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<UWTextView>(R.id.itemTitle).text = category.title

            if (category.icon != null) {
                viewHolder.containerView.findViewById<AppCompatImageView>(R.id.itemIcon).visibility = View.VISIBLE
                Picasso.get()
                    .load(category.icon)
                    .into(viewHolder.containerView.findViewById<AppCompatImageView>(R.id.itemIcon))
            } else {
                viewHolder.containerView.findViewById<AppCompatImageView>(R.id.itemIcon).visibility = View.GONE
            }

            viewHolder.containerView.findViewById<AppCompatCheckBox>(R.id.checkBox).apply {
                isChecked = category.selected
                // A new listener is set on each bind, so a recycled row acts on the category it
                // currently shows.
                setOnClickListener {
                    updateSelectedStates()
                }
            }
        }
    }

    override fun onDestroyView() {
        // clear keeps the CompositeDisposable reusable for the next view, unlike dispose.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        // After dispose, anything later added to this container is disposed at once.
        disposable.dispose()
    }

    companion object {
        private const val MODE_KEY = "mode"

        /**
         * The mode is stored as a Serializable in the arguments so onViewCreated can read it back.
         */
        fun newInstance(mode: PreferenceMode): CategoryPreferenceFragment {
            val args = Bundle()
            args.putSerializable(MODE_KEY, mode)

            val fragment = CategoryPreferenceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
