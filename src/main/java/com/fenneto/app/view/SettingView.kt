/*
 * Compound setting row that inflates a label, an optional value text and a warning icon into
 * itself, and exposes the value text and the warning icon's visibility. The label's key comes from
 * the SettingView_key XML attribute. The constructor reads it before init, so it is ready when the
 * inflated label receives it.
 */
package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView

class SettingView : LinearLayout {
    private var labelView: UWTextView? = null
        private var imgWarning: ImageView? = null
    private var valueView: UWTextView? = null
    private var rootView: ViewGroup? = null
    /**
     * Assigning null is ignored and keeps the previous text. An empty string hides the value view
     * with GONE, leaving just the label row.
     */
    var value: String?
        get() = valueText
        set(value) {
            if (value != null) {
                valueText = value
                valueView!!.text = valueText
                valueView!!.visibility = if (valueText.length > 0) View.VISIBLE else View.GONE
            }
        }
    private var valueText = ""
    private var labelKey: String? = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val styledAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingView, 0, 0)
            // Stays null when the attribute is absent, replacing the empty-string default.
            labelKey = styledAttrs.getString(R.styleable.SettingView_key)
            styledAttrs.recycle()
        }
        init(context)
    }

    fun setWarning(visible: Boolean) {

        if (visible) {
        imgWarning?.visibility = View.VISIBLE
        } else {
            imgWarning?.visibility = View.GONE
        }
    }

    private fun init(context: Context) {
        rootView = inflate(context, R.layout.view_setting, this) as ViewGroup
        valueView = rootView!!.findViewById(R.id.value)
        labelView = rootView!!.findViewById(ca.torratec.app.R.id.label)
        imgWarning = rootView!!.findViewById(R.id.imgWarning)
        // valueText is still empty here, so the value view always starts hidden until value is
        // assigned.
        valueView!!.visibility = if (valueText.length > 0) View.VISIBLE else View.GONE
        labelView!!.setKey(labelKey)
    }
}
