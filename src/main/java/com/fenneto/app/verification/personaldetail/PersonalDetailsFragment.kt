/*
 * Shows a form screen where the user fills in personal details, then saves them and either returns
 * to the previous screen or continues to payout. The fragment reads its title, subtitle, button
 * text and optional next step from arguments built by create. It renders view states from its view
 * model into a list. Each list item sends edits back to the view model, which enables or disables
 * the save button. When saving succeeds, the fragment posts a fragment result, shows a toast and
 * navigates.
 */
package com.fenneto.app.verification.personaldetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.payout.PayoutInfoFragment
import com.fenneto.app.verification.UIModel
import com.fenneto.app.verification.UnsupportedItemException
import com.fenneto.app.verification.personaldetail.PersonalDetailsViewModel.PersonalDetailViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_personal_details.view.*

class PersonalDetailsFragment : Fragment() {

    // Optional step to open after a successful save; when none is set, the screen pops back
    // instead.
    enum class NextNavigation {
        PAYOUT
    }

    // Scoped to this fragment, so the form state survives configuration changes but not leaving
    // the screen.
    private val viewModel: PersonalDetailsViewModel by viewModels()
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        // Stable ids let the adapter match items across updates when the view model sends a new
        // list.
        setHasStableIds(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_personal_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UWEventHelper.trackEvent(Event.OPEN_COMPLETE_VERIFICATION)

        // Applies to the whole activity window, so the keyboard resizes the layout and the form
        // and save button stay reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        arguments?.let {
            it.getString(ARG_TITLE)?.let { requireView().tvTitle.setKey(it) }
            // An empty or missing subtitle hides the view, even though the next line still sets an
            // empty key on it.
            requireView().tvSubTitle.visibility = if (it.getString(ARG_SUB_TITLE)?.isNotEmpty() == true) View.VISIBLE else View.GONE
            it.getString(ARG_SUB_TITLE)?.let { requireView().tvSubTitle.setKey(it) }
            it.getString(ARG_CTA_BUTTON)?.let { requireView().btnSave.setKey(it) }
        }
        requireView().imgBack.setOnClickListener { activity?.onBackPressed() }

        requireView().rvPersonalDetails.adapter = adapter
        requireView().rvPersonalDetails.layoutManager = LinearLayoutManager(requireContext())

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
        requireView().btnSave.setOnClickListener { viewModel.savePersonalDetails(requireContext()) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the data is reloaded each time the user
        // comes back to this screen.
        viewModel.loadCompletedRequirements(requireContext())
    }

    private fun renderViewState(viewState: PersonalDetailViewState) {
        when (viewState) {
            is PersonalDetailViewState.Loaded -> {
                requireView().flProgressbar.visibility = View.GONE
                requireView().btnSave.isEnabled = viewState.shouldEnableSave
                adapter.update(viewState.items.map { it.mapToItem(viewState.isAddressFilled) })
            }
            is PersonalDetailViewState.Loading -> requireView().flProgressbar.visibility = View.VISIBLE
            is PersonalDetailViewState.Error -> requireView().flProgressbar.visibility = View.GONE
            is PersonalDetailViewState.Updated -> requireView().btnSave.isEnabled = viewState.shouldEnableSave
            is PersonalDetailViewState.SavePersonalDetail -> {
                requireView().flProgressbar.visibility = View.GONE

                // The empty bundle works only as a signal: listeners registered under this key
                // learn that the details were saved.
                setFragmentResult("personal_detail_verified", bundleOf())
                showToast("complete_verification_personal_details_notification")
                // With a next navigation set, stay in the flow instead of going back
                arguments?.get(ARG_NEXT_NAVIGATION)?.let {
                    when (it) {
                        NextNavigation.PAYOUT -> NavigationHelper.replaceGoTo(activity, PayoutInfoFragment())
                        else -> Unit
                    }
                } ?: run { activity?.onBackPressed() }
            }
        }
    }

    private fun showToast(messageKey: String) {
        Toast.makeText(context, UWText.get(messageKey), Toast.LENGTH_SHORT).show()
    }

    // Every list model must be a PersonalDetailsUIModel, and any other type throws. The three
    // callbacks send field edits, the date of birth and the province to the view model.
    private fun UIModel.mapToItem(isAddressFilled: Boolean): PersonalDetailsItem {
        return when (this) {
            is PersonalDetailsUIModel -> PersonalDetailsItem(this, isAddressFilled, { value, key ->
                viewModel.updatePersonalData(value, key)
            }, {
                viewModel.updateDOB(it)
            }, {
                viewModel.updateProvince(it)
            })
            else -> throw UnsupportedItemException()
        }
    }

    companion object {
        fun create(titleKey: String, subtitleKey: String?, primaryButtonKey: String, nextNavigation: NextNavigation? = null): PersonalDetailsFragment {
            return PersonalDetailsFragment().apply {
                // The enum goes into the bundle as a Serializable value, and a null subtitle or
                // navigation value is stored as null.
                arguments = bundleOf(ARG_TITLE to titleKey, ARG_SUB_TITLE to subtitleKey, ARG_CTA_BUTTON to primaryButtonKey, ARG_NEXT_NAVIGATION to nextNavigation)
            }
        }

        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUB_TITLE = "arg_sub_title"
        private const val ARG_CTA_BUTTON = "arg_cta_button"
        private const val ARG_NEXT_NAVIGATION = "arg_next_navigation"
    }

}
