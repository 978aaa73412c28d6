/*
 * Shows labelled items in a RecyclerView and lets the user select one or, in multi-select mode,
 * several. addItems replaces the list, and bindItem draws each row from its item's selected flag.
 * A row click toggles that flag on the stored UWSelectItem, clearing all others first in
 * single-select mode. It then reports each changed item through onItemStateChange, then the id or
 * ids through onclick, and rebinds every row.
 */
package ca.torratec.app.designsystem.view.legacy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.shareddesignsystem.R

class UWItemSelectAdapter(val context: Context, private val isMultiSelect: Boolean) :
    RecyclerView.Adapter<UWItemSelectAdapter.SSPickViewHolder>() {

    /**
     * Selection state lives on these objects, and addItems and the click handlers change them in
     * place.
     */
    val items: MutableList<UWSelectItem> = mutableListOf()

    /**
     * Gets the clicked id in single-select mode; in multi-select mode, joinToString's default
     * separator gives for example "a, c", or "" once nothing is selected.
     */
    var onclick: (String) -> Unit = {}
    var onItemStateChange: (UWSelectItem) -> Unit = {}
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SSPickViewHolder, position: Int) {
        val item = items[position]
        holder.bindItem(item)
        holder.itemView.setOnClickListener {
            // In single-select mode, clicking the already selected item clears it and the toggle
            // then selects it again, so it stays selected and is reported twice.
            if (!isMultiSelect) {
                clearSelection()
            }
            item.selected = !item.selected
            it.isActivated = item.selected
            returnSelected(item)
            // A full refresh is needed because clearing may have changed rows other than the
            // clicked one.
            notifyDataSetChanged()
        }
    }

    private fun clearSelection() {
        items.filter { it.selected }.forEach {
            it.selected = false
            onItemStateChange(it)
        }
    }

    private fun returnSelected(item: UWSelectItem) {
        onItemStateChange(item)
        if (!isMultiSelect) {
            onclick(item.id)
        } else {
            // Multi-select reports the ids of all selected items as one comma-separated string
            val selectedLabels = items.filter { it.selected }.map { it.id }
            onclick(selectedLabels.joinToString())
        }
    }

    inner class SSPickViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        fun bindItem(item: UWSelectItem) {
            val itemLabel = itemView.findViewById<TorratecMaterialTextView>(R.id.label)
            itemLabel.setBackgroundResource(
                if (isMultiSelect) {
                    R.drawable.size_selector_item_background_rounded
                } else {
                    R.drawable.size_selector_item_background
                }
            )

            itemLabel.text = item.label
            itemLabel.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.selected) {
                        R.color.uw_label_on_image
                    } else {
                        R.color.uw_label_primary
                    }
                )
            )
            itemView.isActivated = item.selected
        }
    }

    fun addItems(newItems: List<UWSelectItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SSPickViewHolder {
        return SSPickViewHolder(
            LayoutInflater.from(context)
                .inflate(
                    R.layout.size_selector_item,
                    parent, false
                )
        )
    }
}
