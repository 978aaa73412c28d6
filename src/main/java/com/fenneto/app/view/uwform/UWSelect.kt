/*
 * A dropdown field built on UWFormViewNew. Tapping the content opens a MaterialDialog list of
 * option labels, and picking an item assigns value. The value setter updates the hint state, shows
 * the matching option's label and icon, and then notifies the registered listeners.
 * setStringOptions and setOptions replace the option list but do not redraw the label of the
 * current value.
 */
package com.fenneto.app.view.uwform

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView

class UWSelect @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UWFormViewNew(context, attrs, defStyleAttr) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        // Replaces the base placeholder color with the primary label color and applies it to the
        // hint.
        placeholderColor = ContextCompat.getColor(context, R.color.uw_label_primary)
        findViewById<UWTextView>(R.id.hint).setTextColor(placeholderColor)

        inflate(context, R.layout.view_uw_select, this)

        findViewById<View>(R.id.content).setOnClickListener {
            // Taps on a disabled field are ignored.
            if (isEnabled) showSelectDialog()
        }
    }

    private val onValueChangedListeners = arrayListOf<(String?) -> Unit>()

    private val options = arrayListOf<Option>()
    var value: String? = null
        set(value) {
            field = value
            invalidateHint()
            // A null value, or one with no matching option, shows an empty label and hides the
            // icon, and listeners are still notified.
            options.find { it.value == value }.also {
                findViewById<UWTextView>(R.id.label).text = it?.label ?: ""

                if (it?.drawable == null) findViewById<ImageView>(R.id.icon).visibility = View.GONE
                else {
                    findViewById<ImageView>(R.id.icon).setImageDrawable(it.drawable)
                    findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                }
            }
            // Listeners run after the view has been updated, on every assignment, including one
            // that repeats the current value.
            onValueChangedListeners.forEach { it(value) }
        }

    private fun showSelectDialog() {
        requestFocus()
        MaterialDialog(context).listItems(
            items = options.map { it.label }
        ) { _, index, _ ->
            value = options[index].value
        }.show()
    }

    /**
     * The hint stays collapsed while a value is set or the field has focus.
     */
    override fun shouldHintBeCollapsed() = this.value != null || hasFocus()

    fun addOnValueChangedListener(listener: (String?) -> Unit) {
        this.onValueChangedListeners.add(listener)
    }

    fun setStringOptions(options: List<String>) {
        this.options.apply {
            clear()
            // Each string serves as both the value and the label.
            addAll(options.map { Option(it, it) })
        }
    }

    fun setOptions(options: List<Option>) {
        this.options.apply {
            clear()
            addAll(options)
        }
    }

    data class Option(val value: String, val label: String, val drawable: Drawable? = null)
}
