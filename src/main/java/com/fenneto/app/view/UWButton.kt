/*
 * Implements a LinearLayout button with a UWTextView label, where each ButtonStyle maps to one
 * background drawable and one label color. Construction reads a localization key or plain text, an
 * activated flag and a style index from XML, then applies the style and the activated state in
 * that order. The enabled and activated states are linked: setEnabled forwards to setActivated,
 * which greys the label when either flag is off and reapplies the full style when both are on. The
 * style field is shared between setStyle and setActivated, so setActivated can restore the current
 * look after a greyed state.
 */
package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView

class UWButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Stays PRIMARY when XML gives no button_style.
     */
    private var style: ButtonStyle = ButtonStyle.PRIMARY
    private val titleView: UWTextView

    /**
     * The XML button_style integer indexes values() directly, so reordering these entries changes
     * which style an existing attribute selects.
     */
    enum class ButtonStyle {
        PRIMARY,
        SECONDARY,
        CANCEL,
        QUANTERNARY,
        ONBOARDING,
        CANCEL_FILLED,
        ALTERNATING_CONTENT
    }

    init {
        inflate(context, R.layout.view_uwbutton, this)

        titleView = findViewById(R.id.titleView)

        context.obtainStyledAttributes(attrs, R.styleable.UWButton).apply {
            // A key takes priority, and the plain text attribute is read only when no key is
            // given.
            getString(R.styleable.UWButton_key)?.let {
                setKey(it)
            } ?: run {
                getString(R.styleable.UWButton_text)?.let {
                    setText(it)
                }
            }

            isActivated = getBoolean(R.styleable.UWButton_activated, true)

            // -1 marks an absent attribute; a present value is used as an index into values(), so
            // it must lie in 0..6.
            val styleInt = getInt(R.styleable.UWButton_button_style, -1)
            if (styleInt >= 0) {
                style = ButtonStyle.values()[styleInt]
            }

            recycle()
        }

        setStyle(style)
        // This reapplies the activated state because setStyle just reset the label color; for
        // example, activated=false in XML ends with the greyed color instead of the style's normal
        // color.
        isActivated = isActivated
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // Only the label color changes here and the background drawable is left as set: SECONDARY
        // greys to CG4, and every other style uses uw_label_on_image.
        if (!activated || !isEnabled) {
            when (style) {
                ButtonStyle.SECONDARY -> {
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.CG4))
                }
                else -> {
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.uw_label_on_image))
                }
            }
        } else {
            setStyle(style)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling also deactivates, which greys the label, and enabling reactivates it, which
        // restores the full style.
        isActivated = enabled
    }

    /**
     * Records the style before painting it, so a later setActivated(true) can reapply the same
     * style.
     */
    fun setStyle(style: ButtonStyle) {
        this.style = style
        when (style) {
            ButtonStyle.PRIMARY -> {
                setBackgroundResource(R.drawable.primary_button)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.uw_label_on_image))
            }
            ButtonStyle.SECONDARY -> {
                setBackgroundResource(R.drawable.secondary_button)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CP1))
            }
            ButtonStyle.CANCEL -> {
                setBackgroundResource(R.drawable.negative_button)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CS3))
            }
            ButtonStyle.QUANTERNARY -> {
                setBackgroundResource(R.drawable.quaternary_button)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CP1))
            }
            ButtonStyle.ONBOARDING -> {
                setBackgroundResource(R.drawable.onboarding_button)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CG1))
            }
            ButtonStyle.CANCEL_FILLED -> {
                setBackgroundResource(R.drawable.cancel_filled_button)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CG9))
            }
            ButtonStyle.ALTERNATING_CONTENT -> {
                setBackgroundResource(R.drawable.ads_button)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CG1))
            }
        }
    }

    fun setText(text: CharSequence) {
        titleView.text = text
    }

    /**
     * Passes the optional format arguments through to the label's key lookup.
     */
    fun setKey(key: String, vararg args: String) {
        titleView.setKey(key, *args)
    }
}
