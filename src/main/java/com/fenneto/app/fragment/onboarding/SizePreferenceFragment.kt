/*
 * Shows a list of size types, one row each, with the titles of the sizes the user has already
 * picked, and opens a picker dialog when a row is tapped. The mode comes from the arguments that
 * newInstance sets, and it controls how many size types appear, what the button does and which
 * data is loaded first. loadSizeTypes builds the rows by joining StaticDataProvider.sizeTypes with
 * the selections in viewModel.sizeList. It runs once on view creation and again when static data
 * changes or the view model reports a successful size load. All Rx subscriptions go into one
 * CompositeDisposable that is cleared when the view is destroyed and disposed on detach.
 */
package com.fenneto.app.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenneto.app.R
import com.fenneto.app.StaticDataQuery
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.fenneto.app.viewmodels.SizeTypeOption
import com.fenneto.app.viewmodels.SizeTypeSelect
import com.fenneto.app.viewmodels.UserPreferenceViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SizePreferenceFragment : Fragment() {
    private lateinit var mode: PreferenceMode
    private lateinit var sizeTypes: List<SizeTypeSelect>
    /**
     * Cleared in onDestroyView so subscriptions end with the view but the container can still be
     * reused if the view is recreated. It is disposed only in onDetach.
     */
    val disposable = CompositeDisposable()
    val viewModel by viewModels<UserPreferenceViewModel>()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        disposable.dispose()
    }

    private fun observeChanges() {
        viewModel.sizeOptionsStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A null state means nothing has been reported yet. The early return also skips
                // the button update below.
                null -> return@observe
                true -> loadSizeTypes()
                false -> Toast.makeText(requireContext(), UWText.get("gen_error"), Toast.LENGTH_LONG).show()
            }

            // Outside SETTING mode, the next button is active only while viewModel.sizeList has at
            // least one entry.
            if (mode != PreferenceMode.SETTING) {
                requireView().findViewById<UWButton>(R.id.btnNext).isActivated = viewModel.sizeList.isNotEmpty()
                requireView().findViewById<UWButton>(R.id.btnNext).isEnabled = viewModel.sizeList.isNotEmpty()
            }
        }

        // Rebuilds the rows on the main thread whenever static data is refreshed, so new or
        // changed size types appear.
        StaticDataProvider.staticDataUpdateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadSizeTypes() }
            .addTo(disposable)

        // Puts the localized title and subtitle back on every locale change. Errors are sent to
        // Crashlytics instead of being thrown.
        UWText.localeUpdateEvents
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    FirebaseCrashlytics.getInstance().recordException(error)
                },
                onNext = {
                    requireView().findViewById<UWTextView>(R.id.title).text = UWText.get("tutorial_sizes_title")
                    requireView().findViewById<UWTextView>(R.id.subtitle).text = UWText.get("tutorial_sizes_expl")
                }
            ).addTo(disposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_sizes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the mode argument from newInstance. If it is missing, the cast of null to the
        // non-null type throws.
        mode = arguments?.getSerializable(MODE_KEY) as PreferenceMode
        // Only SETTING mode asks the view model to load. The result arrives through
        // sizeOptionsStateLiveData in observeChanges.
        if (mode == PreferenceMode.SETTING) viewModel.load()

        requireView().findViewById<RecyclerView>(R.id.checkboxList).adapter = adapter
        requireView().findViewById<UWTextView>(R.id.title).text = UWText.get("tutorial_sizes_title")
        requireView().findViewById<UWTextView>(R.id.subtitle).text = UWText.get("tutorial_sizes_expl")

        // ALT_CONTENT waits for the user settings before building rows so that saved selections
        // are marked. The other modes build rows at once from the current sizeList.
        if (mode == PreferenceMode.ALT_CONTENT) viewModel.loadUserSettings { loadSizeTypes() }
        else loadSizeTypes()

        adapter.setOnItemClickListener { item, _ ->
            // Display dialog on item click.

            (item as SizeTypeSelectItem).let {
                val sizeType = it.sizeType
                SizePreferenceSelectFragment(
                    sizeType.title,
                    sizeType.options.toMutableList()
                ).show(childFragmentManager, "TAG")
            }
        }

        val nextButton = requireView().findViewById<UWButton>(R.id.btnNext)

        // SETTING and ALT_CONTENT both use the save label. Only ONBOARDING gets its enabled state
        // from sizeList here.
        if (mode == PreferenceMode.SETTING) {
            nextButton.setKey("gen_save")
        } else {
            if (mode != PreferenceMode.ALT_CONTENT) {
                nextButton.isActivated = viewModel.sizeList.isNotEmpty()
                nextButton.isEnabled = viewModel.sizeList.isNotEmpty()
            } else nextButton.setKey("gen_save")
        }

        // Each mode saves the user. Every mode except ONBOARDING then leaves the screen through
        // the back action.
        nextButton.setOnClickListener {
            UserProvider.updateUser()
            if (mode != PreferenceMode.ONBOARDING) {
                activity?.onBackPressed()
            }
        }

        // Observers are registered after the first load, so the first rows come from the direct
        // call above.
        observeChanges()

    }

    private fun loadSizeTypes() {
        // ONBOARDING shows only the first three size types. With five types, two are hidden; with
        // two, both are shown.
        sizeTypes = when (mode) {
            PreferenceMode.ONBOARDING -> {
                mapSizeTypes(StaticDataProvider.sizeTypes.take(3))
            }
            // Load onboarding or all data depending on the mode
            PreferenceMode.SETTING -> {
                mapSizeTypes(StaticDataProvider.sizeTypes)
            }
            PreferenceMode.ALT_CONTENT -> {
                mapSizeTypes(StaticDataProvider.sizeTypes)
            }
        }

        // Clearing before adding makes each reload replace the rows instead of adding to them.
        adapter.clear()
        adapter.addAll(
            sizeTypes.map { item ->
                SizeTypeSelectItem(item)
            }
        )
    }

    /**
     * Declared inner so that binding can read the fragment's viewModel.sizeList.
     */
    inner class SizeTypeSelectItem(val sizeType: SizeTypeSelect) : Item() {
        override fun getLayout(): Int {
            return R.layout.size_type_select
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<UWTextView>(R.id.selected).text = getSelectedTitles()
            viewHolder.containerView.findViewById<UWTextView>(R.id.sizeTypeTitle).text = sizeType.title
        }

        private fun getSelectedTitles(): String {
            // Keeps the options whose id appears in sizeList and joins their titles with the
            // default ", " separator. For example, options S, M and L with S and L selected show
            // "S, L".
            return sizeType.options.filter { it.id in viewModel.sizeList.map { option -> option.id } }
                .joinToString { it.title }
        }
    }

    /**
     * Each isSelected flag is a snapshot of sizeList taken at call time. A later change to the
     * selection shows up only after another loadSizeTypes.
     */
    private fun mapSizeTypes(sizes: List<StaticDataQuery.ProductSizeType>): List<SizeTypeSelect> {
        return sizes.map { sizeType ->
            val selectedIds = viewModel.sizeList.map { it.id }
            val options = sizeType.options().map { option ->
                val isSelected = selectedIds.contains(option.id())
                SizeTypeOption(
                    option.id(),
                    sizeType.id(),
                    option.title(),
                    isSelected
                )
            }
            SizeTypeSelect(
                sizeType.id(),
                sizeType.title(),
                options
            )
        }
    }

    companion object {
        private const val MODE_KEY = "mode"

        /**
         * Stores the mode as a Serializable under MODE_KEY, which onViewCreated reads back.
         */
        fun newInstance(mode: PreferenceMode): SizePreferenceFragment {
            val args = Bundle()
            args.putSerializable(MODE_KEY, mode)

            val fragment = SizePreferenceFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
