/*
 * Shows the user's saved searches in a swipeable list and opens either an add/edit screen or a
 * product search from it. The list and its state live in a SavedSearchesViewModel scoped to the
 * activity. onViewCreated wires the adapter, the swipe buttons and the click listeners, then
 * starts observing the view model; onResume reloads the list and clears edit mode. A deletion
 * fires searchDeleted, which reloads the list, and each new list value rebuilds every adapter row.
 * Tapping a row stores the matching search in the view model before the editor opens.
 */
package com.fenneto.app.activities.savedsearch.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.fenneto.app.R
import com.fenneto.app.SwipeHelper
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.data.services.UWText
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.viewmodels.SavedSearchesViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import kotlinx.android.synthetic.main.fragment_saved_searches_list.*
import kotlinx.android.synthetic.main.saved_seach_item.view.*

@AndroidEntryPoint
@OptionalInject
class SavedSearchesListFragment : Hilt_SavedSearchesListFragment() {

    // activityViewModels shares one instance across the activity's fragments, so isEditMode and
    // selectedEditItem set here stay visible after the add/edit fragment replaces this one.
    private val viewModel: SavedSearchesViewModel by activityViewModels()
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_saved_searches_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvSavedSearch.adapter = adapter
        // Both callbacks get the adapter position of the swiped row and cast that row to
        // SavedSearchListItem to read its id.
        rvSavedSearch.addSwipeOptions(requireActivity(), ::deleteItem, ::viewItem)
        addNewSearch.setOnClickListener {
            goToAddEditFragment()
        }

        noResultsButton.setOnClickListener {
            goToAddEditFragment()
        }
        observeChanges()
    }

    internal fun deleteItem(position: Int) {
        val item = adapter.getItem(position) as SavedSearchListItem
        // The row is not removed locally; the list only changes when searchDeleted fires and
        // loadSavedSearches emits a new list.
        viewModel.deleteSavedSearchItem(item.searchId, position)
    }

    internal fun viewItem(position: Int) {
        // navigateToSearch runs only when the view model calls this lambda back with the Filters
        // for that id.
        viewModel.itemSelectedToView((adapter.getItem(position) as SavedSearchListItem).searchId) {
            navigateToSearch(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadSavedSearches()
        // Returning to this list always leaves add mode set, so the add buttons open an empty
        // editor unless a row tap turns edit mode back on.
        viewModel.isEditMode = false
    }

    private fun goToAddEditFragment() {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.frag_in, R.anim.frag_out, R.anim.frag_in_pop, R.anim.frag_out_pop)
            // The editor replaces this fragment and is added to the back stack, so Back returns
            // here and onResume reloads the list.
            replace(R.id.fragment_container, AddEditSavedSearchFragment())
            addSharedElement(actionBar, "uwActionBarTransition")
            addToBackStack("addEditSavedSearch")
        }.commit()
    }

    private fun observeChanges() {
        viewModel.searchDeleted.observe(viewLifecycleOwner) {
            viewModel.loadSavedSearches()
        }

        viewModel.savedSearchList.observe(viewLifecycleOwner) {
            // Every emission clears and re-adds all rows, and each row keeps the entry's id for
            // delete, view and edit lookups.
            adapter.clear()
            adapter.addAll(it.map { SavedSearchListItem(it.label(), it.id()) })
        }

        viewModel.noResultsVisibility.observe(viewLifecycleOwner) {
            // it is a View visibility constant; View.GONE hides the empty-state group and shows
            // the results group.
            requireView().findViewById<Group>(R.id.hasNoResults).visibility = it
            // The result list is shown only while the empty state is gone
            requireView().findViewById<Group>(R.id.hasResults).visibility = if (it == View.GONE) View.VISIBLE else View.GONE
        }
    }

    private fun navigateToSearch(filter: Filters) {
        // If the fragment is no longer attached when the callback arrives, activity is null and
        // nothing happens.
        this.activity?.let {
            Navigation.navigate(ProductsHandler.getUrl(filter), it, BackStackMethod.CLEAR)
        }
    }

    private inner class SavedSearchListItem(val title: String, val searchId: String) : Item() {
        override fun bind(vh: GroupieViewHolder, position: Int) {
            vh.containerView.ssSizes.text = title
            vh.containerView.setOnClickListener {
                viewModel.itemSelectedToEdit(searchId)
                // Edit mode is entered only if the id is still in the current list value;
                // otherwise only itemSelectedToEdit runs.
                viewModel.savedSearchList.value?.find { it.id() == searchId }?.let { item ->
                    viewModel.isEditMode = true
                    viewModel.selectedEditItem = item
                    goToAddEditFragment()
                }
            }
        }

        override fun getLayout(): Int = R.layout.saved_seach_item
    }
}

/**
 * Each underlay button's callback receives the position of the swiped row, and the configured
 * SwipeHelper is returned.
 */
fun RecyclerView.addSwipeOptions(context: Context, onDelete: (Int) -> Unit, onEdit: (Int) -> Unit): SwipeHelper {
    return object : SwipeHelper(context, this@addSwipeOptions) {
        override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>) {

            // The delete button opens a confirmation dialog, and onDelete runs only when the user
            // chooses yes.
            underlayButtons.add(SwipeHelper.UnderlayButton(context, UWText.get("gen_delete"), 0, ContextCompat.getColor(context, R.color.CS3)) { pos ->

                // Declining the deletion only closes the dialog
                MaterialDialog(context)
                        .title(text = UWText.get("searches_delete_search"))
                        .message(text = UWText.get("searches_delete_search_expl_q"))
                        .positiveButton(text = UWText.get("gen_yes")) { _ -> onDelete(pos) }
                        .negativeButton(text = UWText.get("gen_no"))
                        .show()
            })

            // This button passes the position straight to onEdit, which the fragment binds to
            // viewItem to open the search.
            underlayButtons.add(SwipeHelper.UnderlayButton(context, UWText.get("gen_search"), 0, ContextCompat.getColor(context, R.color.CP1)) { pos ->
                onEdit(pos)
            })
        }

    }
}
