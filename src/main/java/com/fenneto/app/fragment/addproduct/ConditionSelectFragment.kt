/*
 * Lists the five product conditions in a Groupie list and reports the one the user taps.
 * newInstance stores the preselected condition in the arguments bundle and the callback in a
 * field. onViewCreated builds the rows, marks the preselected one and attaches them to the
 * adapter. Tapping a row or its checkbox calls the callback and then presses back to leave the
 * screen.
 */
package com.fenneto.app.fragment.addproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ConditionSelectFragment : Fragment() {
    /**
     * Set through newInstance, or by the form when the system makes this fragment again; an item
     * click before that throws UninitializedPropertyAccessException.
     */
    lateinit var callback: (Product.Condition) -> Unit
    /**
     * Read from arguments on every access, so it follows the bundle rather than a cached copy. A
     * missing bundle and a null entry both give null.
     */
    private val selected: Product.Condition? get() = arguments?.getSerializable("selected") as Product.Condition?
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.item_add_product_fragment_condition, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = populateConditions(selected)

        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.addAll(list)
    }

    private fun populateConditions(selected: Product.Condition?) : List<ConditionListItem> {
        // This order is the on-screen order. Titles and explanations are UWText keys, resolved
        // later by setKey.
        val list = mutableListOf(
            ConditionListItem("gen_condition_new_with_tags", "gen_condition_new_with_tags_expl", Product.Condition.NEW_WITH_TAGS),
            ConditionListItem("gen_condition_new_without_tags", "gen_condition_new_without_tags_expl", Product.Condition.NEW_WITHOUT_TAGS),
            ConditionListItem("gen_condition_very_good", "gen_condition_very_good_expl", Product.Condition.VERY_GOOD),
            ConditionListItem("gen_condition_good", "gen_condition_good_expl", Product.Condition.GOOD),
            ConditionListItem("gen_condition_satisfactory", "gen_condition_satisfactory_expl", Product.Condition.SATISFACTORY)
        )

        // With no preselection no row is marked. Matching uses enum equality, so at most one row
        // is flagged.
        selected?.apply {
            list.forEach { item ->
                if (item.condition == selected) {
                    item.selected = true
                }
            }
        }

        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(selected: Product.Condition?, callback: (Product.Condition) -> Unit) =
            ConditionSelectFragment().apply {
                this.callback = callback
                // A null condition is stored as a null entry, which the selected getter reads back
                // as null.
                arguments = bundleOf("selected" to selected)
            }
    }

    /**
     * Declared inner so that its rows can reach the outer fragment's callback and activity.
     */
    inner class ConditionListItem (val title: String, val expl: String, val condition: Product.Condition, var selected: Boolean = false): Item() {
        override fun getLayout(): Int = R.layout.item_condition

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<UWTextView>(R.id.title).apply {
                setKey(this@ConditionListItem.title)
            }
            viewHolder.containerView.findViewById<UWTextView>(R.id.expl).apply {
                setKey(this@ConditionListItem.expl)
            }

            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).apply {
                setOnClickListener {
                    callback(condition)
                    // activity is null once the fragment is detached; the callback still runs
                    // then, but no back navigation happens.
                    activity?.onBackPressed()
                }
            }

            // The whole row does the same as the checkbox, so either target selects the condition.
            viewHolder.itemView.setOnClickListener {
                callback(condition)
                activity?.onBackPressed()
            }

            // Only the preselected row is given the filled icon as its checkbox background.
            if (this.selected) {
                viewHolder.containerView.findViewById<AppCompatImageView>(R.id.checkbox).apply {
                    setBackgroundResource(R.drawable.ic_off_filled)
                }
            }

        }
    }
}
