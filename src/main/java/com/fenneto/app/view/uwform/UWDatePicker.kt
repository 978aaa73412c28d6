/*
 * A form field that holds an optional LocalDate, shows it as a medium-format date in a text view
 * and, while enabled, lets the user pick a new one from a dialog. Assigning date refreshes the
 * floating hint and the shown text, then calls every registered listener. The companion supplies a
 * validator that fails with a mandatory-field message while no date is set.
 */
package com.fenneto.app.view.uwform

import ca.torratec.app.designsystem.view.legacy.Validatable
import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class UWDatePicker @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : UWFormViewNew(ctx, attrs, defStyle) {
    var date: LocalDate? = null
        set(value) {
            // The field is stored first so invalidateHint already sees the new date through
            // shouldHintBeCollapsed; null clears the text, and listeners run even when the value
            // is unchanged.
            field = value
            invalidateHint()
            findViewById<UWTextView>(R.id.datePicker).text = value?.toString(DateTimeFormat.mediumDate())
            onDateChangedListeners.forEach {
                it.invoke(value)
            }
        }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        View.inflate(ctx, R.layout.view_uw_date_picker, this)
        // Only taps on the inner content view open the dialog, and taps are ignored while
        // disabled.
        findViewById<View>(R.id.content).setOnClickListener {
            if (isEnabled) {
                showDatePickerDialog()
            }
        }
    }

    private fun showDatePickerDialog() {
        // Focus keeps the hint collapsed through hasFocus while the dialog is open.
        requestFocus()
        MaterialDialog(context)
                .negativeButton(text = UWText.get("gen_cancel"))
                .customView(R.layout.date_picker2)
                .positiveButton(text = UWText.get("gen_confirm")) {
                    val pickerView = it.getCustomView().findViewById<SingleDateAndTimePicker>(R.id.date_picker)
                    // Confirming goes through the date setter, so listeners fire; cancelling
                    // leaves date untouched.
                    date = LocalDate.fromDateFields(pickerView.date)
                }.also {
                    // Preselect the current date in the picker, if one is set
                    date?.let { date ->
                        it.getCustomView().findViewById<SingleDateAndTimePicker>(R.id.date_picker).setDefaultDate(date.toDate())
                    }
                }.show()
    }

    /**
     * Initialized after the init block, so date must not be assigned during init, as the setter
     * would read this list before it exists.
     */
    private val onDateChangedListeners = arrayListOf<((LocalDate?) -> (Unit))>()

    override fun shouldHintBeCollapsed(): Boolean {
        return date != null || hasFocus()
    }

    fun addOnDateChangedListener(listener: (LocalDate?) -> (Unit)) {
        onDateChangedListeners.add(listener)
    }

    companion object {

        fun required(view: UWDatePicker): Validatable {
            return object : Validatable {
                override fun validate(error: (String) -> Unit): Boolean {
                    // Fails only on null; any set date passes.
                    return if (view.date == null) {
                        error(UWText.get("gen_field_mandatory_err_2"))
                        false
                    } else {
                        true
                    }
                }

            }
        }
    }
}
