/*
 * Shows the static colour list as selectable swatches, first in one sideways-scrolling row and,
 * after a tap on show-all, in a four-column grid. Each ColorItem's selected flag is the shared
 * state. setSelectedColors marks ids from outside, and a tap flips one item, sends the selected
 * ids to the listener and rebinds every row.
 */
package com.fenneto.app.view.uwform

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.R
import com.fenneto.app.StaticDataQuery
import com.fenneto.app.data.providers.StaticDataProvider
import com.fenneto.app.view.uwtext.UWTextView

class UWColorPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0


) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Built once from StaticDataProvider when the view is created, with every colour unselected.
     */
    var items: List<ColorItem> =
        StaticDataProvider.colors.map { color ->
            return@map ColorItem(color, false)
        }

    /**
     * Must be set with setSelectListener before any swatch is tapped, because a tap calls it
     * without a check.
     */
    private lateinit var onclick: (String) -> Unit

    private val gridLayoutManager =
        GridLayoutManager(context, 4)
    private val linearLayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private var linearlayout = true

    private val adapter: UWColorAdapter = UWColorAdapter()

    fun setSelectListener(f: (String) -> Unit) {
        onclick = f
    }

    /**
     * Only marks ids: nothing is unselected and unknown ids are ignored. Rows are rebound, but the
     * listener is not called.
     */
    fun setSelectedColors(selectedItems: List<String>) {

        selectedItems.forEach {

            items.find { x ->
                x.color.id() == it
            }?.selected = true

        }

        adapter.notifyDataSetChanged()

    }

    init {
        inflate(context, R.layout.color_picker, this)

        findViewById<RecyclerView>(R.id.rvColors).adapter = adapter
        findViewById<RecyclerView>(R.id.rvColors).layoutManager = linearLayoutManager


        findViewById<UWTextView>(R.id.showAll).setOnClickListener {

            // Swaps between the two kept managers, so each tap flips the layout and the flag.
            findViewById<RecyclerView>(R.id.rvColors).layoutManager =
                if (linearlayout) gridLayoutManager else linearLayoutManager
            linearlayout = !linearlayout
        }
    }

    inner class UWColorAdapter :
        RecyclerView.Adapter<UWColorAdapter.UWColorViewHolder>() {
        inner class UWColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindItem(item: ColorItem) {
                val color = item.color

                val gd = GradientDrawable()
                // Several colours give a top-left to bottom-right gradient with no stroke, so for
                // them selection shows only in the title colour.
                if (color.colors().size > 1) {
                    gd.setOrientation(GradientDrawable.Orientation.TL_BR)
                    gd.setColors(color.colors().map {
                        // A # is prefixed to each entry, so it must be bare hex such as FF0000;
                        // Color.parseColor throws on anything it can't read.
                        Color.parseColor(
                            "#$it"
                        )
                    }.toIntArray())
                } else {
                    gd.setColor(Color.parseColor("#" + color.colors().first()))

                    // Selected wins over light: a selected colour gets a 3dp CP1 ring. Otherwise
                    // light colours get a 1dp separator-coloured border, and dark ones get none.
                    if (item.selected) {
                        gd.setStroke(
                            UIUtils.convertDpToPixel(3f, this@UWColorPicker.context).toInt(),
                            ContextCompat.getColor(this@UWColorPicker.context, R.color.CP1)
                        )

                    } else if (item.color.isLight()) {

                        gd.setStroke(
                            UIUtils.convertDpToPixel(1f, this@UWColorPicker.context).toInt(),
                            ContextCompat.getColor(
                                this@UWColorPicker.context,
                                R.color.uw_separator
                            )
                        )
                    }
                }
                gd.shape = GradientDrawable.OVAL

                itemView.findViewById<View>(R.id.colorCircle).background = gd

                itemView.findViewById<TextView>(R.id.colorTitle).let { view ->
                    view.setTextColor(
                        if (item.selected)
                            view.resources.getColor(R.color.CP1)
                        else
                            view.resources.getColor(R.color.uw_label_primary)
                    )
                    view.text = color.title()
                }

                itemView.findViewById<TextView>(R.id.colorTitle).text = color.title()

                itemView.isActivated = item.selected

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UWColorViewHolder {
            return UWColorViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.color_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: UWColorViewHolder, position: Int) {
            val item = items[position]

            holder.bindItem(item)

            // The listener closes over this bound item rather than a position, so it flips the
            // item the row was bound with.
            holder.itemView.setOnClickListener {

                item.selected = !item.selected

                it.isActivated = item.selected

                // Ids are joined with the default ", " separator in list order, so red and blue
                // selected arrive as "red, blue".
                onclick(items.filter { x -> x.selected }.joinToString {
                    it.color.id()
                })

                // Every row is rebound so the ring, border and title colour redraw for the new
                // selection.
                notifyDataSetChanged()

            }
        }
    }

}
