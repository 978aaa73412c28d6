/*
 * Inflates the label-and-field binding into itself as a vertical column, and exposes the inner
 * field's text plus a change callback.
 */
package com.fenneto.app.view.uwform

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.fenneto.app.databinding.UwLabeledEdittextBinding

/**
 * A label above an edit field (uw_labeled_edittext); text reads and writes the field.
 */
class UWLabeledEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: UwLabeledEdittextBinding

    init {
        // Set before inflating, so the inflated children are stacked vertically.
        orientation = VERTICAL
        binding = UwLabeledEdittextBinding.inflate(LayoutInflater.from(context), this)
    }

    var text: String?
        get() = binding.ssTitleEt.text
        set(value) {
            binding.ssTitleEt.text = value
        }

    /** Calls listener with the whole text after every change. */
    fun onTextChange(listener: (String) -> Unit) {
        // Each call adds another watcher and earlier ones stay, so every listener passed in is
        // called on each change.
        binding.ssTitleEt.getEditTextComponent().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as an empty string.
                listener(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
