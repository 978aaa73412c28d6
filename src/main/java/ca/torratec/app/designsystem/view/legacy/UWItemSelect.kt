/*
 * Shows a label above a RecyclerView of selectable items laid out in wrapping rows by
 * FlexboxLayoutManager. XML attributes supply the label key and the multi-select flag, and
 * setupView then creates the adapter. setup and updateItems pass item lists to that adapter and
 * keep them in items, so selectItem can flag entries by id. Click and state-change callbacks are
 * forwarded straight to the adapter.
 */
package ca.torratec.app.designsystem.view.legacy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.shareddesignsystem.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

open class UWItemSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in setupView, which init runs only when attributes are supplied; any member
     * that touches the adapter before then throws UninitializedPropertyAccessException.
     */
    private lateinit var itemsAdapter: UWItemSelectAdapter

    var items: List<UWSelectItem> = listOf()

    var isMultiSelect: Boolean = false

    init {
        orientation = VERTICAL
        inflate(context, R.layout.uw_multi_select_label, this)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UWItemSelect)
            typedArray.getString(R.styleable.UWItemSelect_itemSelectLabel)?.let {
                findViewById<TorratecMaterialTextView>(R.id.uwItemSelectLabel).setKey(it)
            }

            // Read before setupView because the adapter receives the flag when it is constructed;
            // changing isMultiSelect afterwards does not reach an existing adapter.
            isMultiSelect = typedArray.getBoolean(R.styleable.UWItemSelect_isMultiSelect, false)

            setupView()

            typedArray.recycle()
        }
    }

    /**
     * This method updates items in adapter with select flag on based on provided values
     */
    fun selectItem(itemIds: List<String>) {
        // Sets selected on the first item whose id matches; unknown ids are ignored and no item is
        // ever deselected. The whole list is then rebound.
        itemIds.forEach { itemId ->
            items
                .firstOrNull { it.id == itemId }
                ?.selected = true
        }

        itemsAdapter.notifyDataSetChanged()
    }

    fun setupView() {
        itemsAdapter = UWItemSelectAdapter(context, isMultiSelect)

        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

        val view = findViewById<RecyclerView>(R.id.rvItemSelects)
        view.adapter = itemsAdapter
        view.layoutManager = layoutManager
    }

    fun setup(newItems: List<UWSelectItem>, onclick: (id: String) -> Unit) {
        this.items = newItems
        itemsAdapter.addItems(newItems)
        itemsAdapter.onclick = onclick
    }

    fun setStaticLabelText(text: String) {
        findViewById<TorratecMaterialTextView>(R.id.uwItemSelectLabel).text = text
    }

    fun updateItems(newItems: List<UWSelectItem>) {
        this.items = newItems
        itemsAdapter.addItems(newItems)
    }

    fun setSelectListener(listener: (id: String) -> Unit) {
        itemsAdapter.onclick = listener
    }

    fun setOnItemStateChangeListener(listener: (item: UWSelectItem) -> Unit) {
        itemsAdapter.onItemStateChange = listener
    }
}
