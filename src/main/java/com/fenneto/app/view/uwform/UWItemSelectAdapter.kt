/*
 * Shows a list of tappable labels in a RecyclerView and tracks which ones are selected on the
 * UWSelectItem objects themselves. In single-select mode a tap clears all selections before
 * flipping the tapped item, so at most one stays selected. In multi-select mode each tap flips
 * only its own item. After every tap the adapter calls onItemStateChange with the tapped item,
 * then onclick with either that item's id or all selected ids, and redraws every row.
 */
package com.fenneto.app.view.uwform

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView

class UWItemSelectAdapter(
    val context: Context,
    private val isMultiSelect: Boolean
) :
    RecyclerView.Adapter<UWItemSelectAdapter.SSPickViewHolder>() {
    /**
     * Callers who change this list directly must call a notify method themselves; addItems does
     * that for them.
     */
    public val items = mutableListOf<UWSelectItem>()
    var onclick: (selected: String) -> Unit = {}
    var onItemStateChange: (item: UWSelectItem) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SSPickViewHolder, position: Int) {
        val item = items[position]
        holder.bindItem(item)
        holder.itemView.setOnClickListener {
            if (!isMultiSelect) {
                // In this mode, tapping the item that is already selected clears it and then flips
                // it back to true, so it stays selected.
                clearSelection()
            }
            item.selected = !item.selected
            it.isActivated = item.selected
            returnSelected(item)
            // A full refresh is needed because clearSelection may have changed rows other than the
            // tapped one.
            notifyDataSetChanged()
        }

    }


    private fun clearSelection() {
        items.map { it.selected = false }
    }

    // In multi-select mode the ids of all selected items are reported as one comma-separated string
    private fun returnSelected(item: UWSelectItem) {
        onItemStateChange(item)
        if (!isMultiSelect) {
            onclick(item.id)
        } else {
            // With the default ", " separator, selected ids "a" and "c" give "a, c", in list order
            // rather than tap order.
            onclick(items.filter { it.selected }.joinToString {
                it.id
            })
        }
    }

    fun addItems(newItems: List<UWSelectItem>) {
        this.items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class SSPickViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(item: UWSelectItem) {
            val viewLook = itemView.findViewById<UWTextView>(R.id.label)
            // The rounded background is used only in multi-select mode.
            val resourceId =
                if (isMultiSelect) R.drawable.size_selector_item_background_rounded else R.drawable.size_selector_item_background
            viewLook.setBackgroundResource(resourceId)
            viewLook.text = item.label
            viewLook.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.selected) R.color.uw_label_on_image else R.color.uw_label_primary
                )
            )
            // Activated mirrors selected so that state-based backgrounds can show the selection.
            itemView.isActivated = item.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SSPickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.size_selector_item, parent,false)
        return SSPickViewHolder(view)
    }

}
