package com.fenneto.app.activities.savedsearch.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.activities.feed.Filters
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

    private val viewModel: SavedSearchesViewModel by viewModels()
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
        addNewSearch.setOnClickListener {
            goToAddEditFragment()
        }

        noResultsButton.setOnClickListener {
            goToAddEditFragment()
        }
    }

    internal fun deleteItem(position: Int) {
        val item = adapter.getItem(position) as SavedSearchListItem
        // The position is passed along with the id. The adapter rows are built in the same order
        // as savedSearchList, so the position matches the view model's list.
        viewModel.deleteSavedSearchItem(item.searchId, position)
    }

    internal fun viewItem(position: Int) {
        viewModel.itemSelectedToView((adapter.getItem(position) as SavedSearchListItem).searchId) {
            navigateToSearch(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadSavedSearches()
        observeChanges()
    }

    private fun goToAddEditFragment() {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.frag_in, R.anim.frag_out, R.anim.frag_in_pop, R.anim.frag_out_pop)
            replace(R.id.fragment_container, AddEditSavedSearchFragment())
            addSharedElement(actionBar, "uwActionBarTransition")
            addToBackStack("addEditSavedSearch")
        }.commit()
    }

    private fun observeChanges() {
        requireView().findViewById<RecyclerView>(R.id.rvSavedSearch).addSwipeOptions(requireActivity(), ::deleteItem, ::viewItem)

        // Resets edit mode on every resume, so returning from the edit screen does not leave it
        // set. A row click sets it back to true before opening the editor.
        viewModel.setEditMode(false)

        // After a delete, the list is fetched again instead of removing the row locally.
        viewModel.searchDeleted.observe(this) {
            viewModel.loadSavedSearches()
        }

        viewModel.savedSearchList.observe(this) {
            // Each emission replaces all rows. The cast in deleteItem and viewItem relies on the
            // adapter holding only SavedSearchListItem rows.
            adapter.clear()
            adapter.addAll(it.map { SavedSearchListItem(it.label(), it.id()) })
        }

        viewModel.noResultsVisibility.observe(this) {
            requireView().findViewById<Group>(R.id.hasNoResults).visibility = it
            // The result list is shown only while the empty state is gone
            requireView().findViewById<Group>(R.id.hasResults).visibility = if (it == View.GONE) View.VISIBLE else View.GONE
        }
    }

    private fun navigateToSearch(filter: Filters) {
        // Skipped when the fragment is detached. CLEAR drops the back stack before opening the
        // product results.
        this.activity?.let {
            Navigation.navigate(ProductsHandler.getUrl(filter), it, BackStackMethod.CLEAR)
        }
    }

    private inner class SavedSearchListItem(val title: String, val searchId: String) : Item() {
        override fun bind(vh: GroupieViewHolder, position: Int) {
            vh.containerView.ssSizes.text = title
            vh.containerView.setOnClickListener {
                viewModel.itemSelectedToEdit(searchId)
                // The edit screen receives the full saved search, not just its id. If the list has
                // been reloaded and no longer holds this id, the click does nothing and no edit
                // screen opens.
                viewModel.savedSearchList.value?.find { it.id() == searchId }?.let { item ->
                    viewModel.setEditMode(true)
                    viewModel.setSelectedEditItem(item)
                    goToAddEditFragment()
                }
            }
        }

        override fun getLayout(): Int = R.layout.saved_seach_item
    }
}
