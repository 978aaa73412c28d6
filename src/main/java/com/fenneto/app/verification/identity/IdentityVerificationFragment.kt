/*
 * Shows a fixed list of explanatory rows from the view model in a RecyclerView, with a back button
 * that hands off to the activity. The view model's LiveData drives rendering, and each Loaded
 * state rebuilds the adapter's rows. The host must be HomeActivity: the toolbar is hidden on
 * attach and on every resume, and shown again on detach.
 */
package com.fenneto.app.verification.identity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.KeyboardUtil
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.itemdecoration.MarginItemDecorator
import com.fenneto.app.items.refactored.DescriptionItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class IdentityVerificationFragment : Fragment() {
    private val viewModel: IdentityVerificationViewModel by viewModels()
    /**
     * Belongs to the fragment, not the view, so it outlives view recreation and is attached to
     * each new RecyclerView in onViewCreated.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_identity_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer goes away with the view; LiveData replays
        // its latest state to a new observer, so a recreated view is filled again.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState: IdentityVerificationViewModel.IdentityVerificationViewState -> renderViewState(viewState) })
        val backButton: ImageView = requireView().findViewById(R.id.imgBack)
        backButton.setOnClickListener { v: View? -> activity?.onBackPressed() }

        val rv: RecyclerView = requireView().findViewById(R.id.rvIdentityVerification)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The spacing is applied by the row's layout id, so it is tied to
        // item_description_with_icon.
        rv.addItemDecoration(MarginItemDecorator(requireContext()).applyMarginToView(R.layout.item_description_with_icon, R.dimen.spacing_m, R.dimen.spacing_zero, R.dimen.spacing_m, R.dimen.spacing_l))
    }

    /**
     * Hiding the toolbar again here covers coming back from another screen that turned it on.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).toggleToolbarVisibility(false)
        KeyboardUtil.hideKeyboard(activity)
    }

    /**
     * The activity is available once super.onAttach has run, so the toolbar is hidden before the
     * view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as HomeActivity).toggleToolbarVisibility(false)
    }

    /**
     * Shows the toolbar again when the fragment leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as HomeActivity).toggleToolbarVisibility(true)
    }

    /**
     * Only Loaded renders rows; null or any other state leaves the list as it is. Loaded replaces
     * the rows already present.
     */
    private fun renderViewState(viewState: IdentityVerificationViewModel.IdentityVerificationViewState?) {
        if (viewState is IdentityVerificationViewModel.IdentityVerificationViewState.Loaded) {
            adapter.clear()
            adapter.addAll(viewState.uiModels.map { item: IdentityVerificationUIModel -> DescriptionItem(item) })
        }
    }

    companion object {
        /**
         * Takes no arguments, because the content comes from the view model and not from a Bundle.
         */
        fun create(): IdentityVerificationFragment {
            return IdentityVerificationFragment()
        }
    }
}
