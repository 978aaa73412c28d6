package com.fenneto.app.fragment.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R

/**
 * Adapter for recyclerview.
 */
class PickerAdapter
/**
 * @param context the context to be used to inflate the custom item xml file.
 * @param data    the items data set.
 */
(private val context: Context, private val data: List<String>, val recyclerView: RecyclerView?) : RecyclerView.Adapter<PickerAdapter.TextVH>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextVH {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_size_picker, parent, false)
        return TextVH(rootView)
    }

    override fun onBindViewHolder(holder: TextVH, position: Int) {
        holder.textView.text = data[position]

        // Tapping an item scrolls it toward the picker's centre, using the position captured at
        // bind time. When recyclerView is null the tap does nothing.
        holder.textView.setOnClickListener { recyclerView?.smoothScrollToPosition(position )}
    }

    class TextVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout must hold a TextView with id text, or this cast throws.
         */
        var textView: TextView = itemView.findViewById<View>(R.id.text) as TextView

    }

}
