/*
 * Shows a list of description items taken from its view model's state, with two buttons that
 * navigate away. onViewCreated starts observing the state, connects the RecyclerView to a Groupie
 * adapter with margin decorations and sets the click handlers. Each Loaded state then replaces the
 * adapter's content through renderViewState. The primary button opens PersonalDetailsFragment with
 * three string keys, the secondary opens ClosetFragment, and the keyboard is hidden each time the
 * fragment resumes.
 */
package com.fenneto.app.confirmation.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.KeyboardUtil
import com.fenneto.app.R
import com.fenneto.app.fragment.closet.ClosetFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.itemdecoration.FirstItemMarginDecorator
import com.fenneto.app.itemdecoration.MarginItemDecorator
import com.fenneto.app.items.refactored.DescriptionItem
import com.fenneto.app.verification.personaldetail.PersonalDetailsFragment
import com.fenneto.app.view.UWButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class AddProductAccountVerifyFragment: Fragment() {

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes
     * while the fragment lives.
     */
    private val viewModel: AddProductAccountVerifyViewModel by viewModels()
    /**
     * Created once per fragment instance and attached again to the RecyclerView whenever the view
     * is recreated, so its items outlive the view.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    companion object {
        fun create(): AddProductAccountVerifyFragment {
            return AddProductAccountVerifyFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_product_account_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed and not
        // added twice when the view is recreated.
        viewModel.getViewState().observe(viewLifecycleOwner, { renderViewState(it) })

        requireView().findViewById<RecyclerView>(R.id.rvAccountVerification).apply {
            // The qualified this is needed, because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@AddProductAccountVerifyFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(MarginItemDecorator(requireContext())
                .applyMarginToView(
                    R.layout.item_description_with_icon,
                    R.dimen.spacing_m,
                    R.dimen.spacing_zero,
                    R.dimen.spacing_m,
                    R.dimen.spacing_l
                )
            )
            // Only top and bottom margins are set; the others keep their defaults
            addItemDecoration(
                FirstItemMarginDecorator(requireContext()).applyMarginToView(
                    top = R.dimen.spacing_xxl,
                    bottom = R.dimen.spacing_xxs
                )
            )
        }

        requireView().findViewById<UWButton>(R.id.btnSecondaryAction).setOnClickListener {
            NavigationHelper.replaceGoTo(activity, ClosetFragment.newInstance())
        }

        requireView().findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener {
            NavigationHelper.replaceGoTo(activity, PersonalDetailsFragment.create("complete_verification_title", "complete_verification_data_not_share_expl", "complete_verification_title"))
        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtil.hideKeyboard(activity)
    }

    private fun renderViewState(viewState: AddProductAccountVerifyViewModel.AddProductAccountVerifyViewState) {
        // Only Loaded is handled; any other state leaves the list as it was.
        when(viewState) {
            is AddProductAccountVerifyViewModel.AddProductAccountVerifyViewState.Loaded -> {
                // Groupie's update diffs the new items against the current ones rather than
                // clearing and rebuilding the whole list.
                adapter.update(viewState.uiModels.map {
                    DescriptionItem(it)
                })
            }
        }
    }
}
