/*
 * Shows one experiment, picked by index from Experiment.values(), with its name and current
 * variant, plus an edit button that opens a list dialog for overriding its allocation group. After
 * a choice, the whole adapter is refreshed so every row shows its current status.
 */
package com.fenneto.app.items

import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.core.experiment.Experiment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.mikepenz.iconics.view.IconicsButton
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class AdminExperimentItem(private val index: Int, private val recyclerView: RecyclerView) : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val experiment = Experiment.values()[index]
        vh.containerView.findViewById<UWTextView>(R.id.experimentName).text = experiment.name
        vh.containerView.findViewById<UWTextView>(R.id.experimentStatus).text = experiment.displayVariant()

        vh.containerView.findViewById<IconicsButton>(R.id.editButton).setOnClickListener {
            // The list is "Original allocation" followed by the variant labels; union keeps that
            // order and drops repeated labels.
            MaterialDialog(it.context).listItems(items = listOf("Original allocation").union(experiment.displayVariants().map { it.first }).toList(),
                    selection = { _, index, _ ->
                        if (index == 0) {
                            experiment.allocationGroupOverride = null
                        } else {
                            // Row i maps to variant i - 1, so row 2 picks the second variant's
                            // group.
                            experiment.allocationGroupOverride = experiment.displayVariants()[index - 1].second
                        }
                        recyclerView.adapter?.notifyDataSetChanged()
                    }).show()
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_admin_experiment
    }
}
