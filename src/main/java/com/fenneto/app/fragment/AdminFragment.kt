/*
 * Builds the whole admin screen in code as a vertical RecyclerView with a Groupie adapter and a
 * drawable list divider. The adapter holds one header item followed by one AdminExperimentItem for
 * each Experiment value, each given its position and the RecyclerView itself. The screen uses a
 * title toolbar whose title is the fixed raw title.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.core.experiment.Experiment
import com.fenneto.app.R
import com.fenneto.app.items.AdminExperimentItem
import com.fenneto.app.items.AdminHeaderItem
import com.fenneto.app.view.UWToolbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class AdminFragment : BaseHomeFragment() {
    override fun UWCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // Built on the activity itself (not the fragment's wrapped context), as the header's menu
        // opens its screens only when its views' context is the HomeActivity.
        val recyclerView = RecyclerView(requireActivity())

        val adapter = GroupAdapter<GroupieViewHolder>()

        recyclerView.setAdapter(adapter)

        // LinearLayoutManager defaults to vertical, and the divider reads that orientation here,
        // before the manager is attached to the list.
        val linearLayoutManager = LinearLayoutManager(context!!)

        val dividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            linearLayoutManager.orientation
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.list_divider
            )!!
        )
        recyclerView.addItemDecoration(dividerItemDecoration)

        adapter.add(AdminHeaderItem())
        // Only the position is passed, not the value: with three experiments the items get 0, 1
        // and 2, at adapter positions 1 to 3 after the header.
        for ((index, _) in Experiment.values().withIndex()) {
            adapter.add(AdminExperimentItem(index, recyclerView))
        }

        recyclerView.layoutManager = linearLayoutManager

        return recyclerView
    }

    override fun getRawTitle(): String {
        return "Admin"
    }

    override fun showsUpInGA(): Boolean = false

    override fun getTitle(): String {
        return rawTitle
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        return UWToolbar.UWToolBarType.TITLE
    }
}
