/*
 * A vertical layout with a label above a RecyclerView of selectable items, wrapped into rows by a
 * FlexboxLayoutManager. setupView creates the adapter, and init calls it only when XML attributes
 * exist. Views built in code must call setupView before setup, updateItems, selectItem or the
 * listener setters. items keeps the list last passed in, and selectItem marks entries in it and
 * then refreshes the adapter.
 */
package com.fenneto.app.view.uwform

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import kotlinx.android.synthetic.main.uw_multi_select_label.view.*

open class UWItemSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Reading this before setupView has run throws UninitializedPropertyAccessException.
    private lateinit var itemsAdapter: UWItemSelectAdapter
    var items: List<UWSelectItem> = emptyList()
    // Read only when setupView builds the adapter, so changing it afterwards does not affect an
    // adapter that already exists.
    var isMultiSelect = false

    init {
        orientation = VERTICAL
        inflate(context, R.layout.uw_multi_select_label, this)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UWItemSelect)

            typedArray.apply {
                uwItemSelectLabel.setKey(getString(R.styleable.UWItemSelect_itemSelectLabel))

                // Read before setupView so that the adapter is created with the XML value.
                isMultiSelect = getBoolean(R.styleable.UWItemSelect_isMultiSelect, false)

                setupView()

                recycle()
            }
        }
    }

    fun selectItem(itemIds: List<String>) {
        for (id in itemIds) {
            // Unknown ids are skipped. Entries are only ever set to selected here, never cleared.
            items.find { it.id == id }?.selected = true
        }
        itemsAdapter.notifyDataSetChanged()
    }

    fun setupView() {
        itemsAdapter = UWItemSelectAdapter(context, isMultiSelect)
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        rvItemSelects.adapter = itemsAdapter
        rvItemSelects.layoutManager = layoutManager
    }

    // The view and the adapter get the same list, so later flag changes through items are seen by
    // the adapter after a refresh.
    fun setup(newItems: List<UWSelectItem>, onclick: (String) -> Unit) {
        this@UWItemSelect.items = newItems
        itemsAdapter.addItems(newItems)
        itemsAdapter.onclick = onclick
    }

    fun setStaticLabelText(text: String) {
        (findViewById<UWTextView>(R.id.uwItemSelectLabel)).text = text
    }

    fun updateItems(newItems: List<UWSelectItem>) {
        this@UWItemSelect.items = newItems
        itemsAdapter.addItems(newItems)
    }

    fun setSelectListener(f: (id: String) -> Unit) {
        itemsAdapter.onclick = f
    }

    fun setOnItemStateChangeListener(f: (item: UWSelectItem) -> Unit) {
        itemsAdapter.onItemStateChange = f
    }
}
