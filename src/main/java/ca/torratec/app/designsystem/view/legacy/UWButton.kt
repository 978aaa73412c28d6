/*
 * A LinearLayout button with a single title view. Its background and text color come from a
 * ButtonStyle applied by setStyle. When the button is not both activated and enabled, only the
 * text color is dimmed. setEnabled goes through setActivated, so both states share one path. The
 * title comes from a key or from plain text, and the key attribute wins.
 */
package ca.torratec.app.designsystem.view.legacy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.shareddesignsystem.R

class UWButton : LinearLayout {

    enum class ButtonStyle {
        PRIMARY,
        SECONDARY,
        CANCEL,
        QUANTERNARY,
        ONBOARDING,
        CANCEL_FILLED
    }

    /**
     * Kept so setActivated can restore the full look after the button was dimmed.
     */
    private var style: ButtonStyle = ButtonStyle.PRIMARY
    private val titleView: TorratecMaterialTextView

    /**
     * This is the only constructor and it needs non-null attrs, so the button is built with
     * attributes, as from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_uwbutton_new, this)
        titleView = findViewById(R.id.titleView)

        context.obtainStyledAttributes(attrs, R.styleable.UWButton).apply {
            getString(R.styleable.UWButton_key)?.apply {
                setKey(this)
            } ?: run {
                getString(R.styleable.UWButton_text)?.apply {
                    setText(this)
                }
            }
            // This runs before the style is read, so it briefly applies PRIMARY. The calls after
            // recycle reapply the state with the real style.
            setActivated(getBoolean(R.styleable.UWButton_activated, true))
            // The default of -1 keeps PRIMARY. Otherwise the integer is a ButtonStyle ordinal,
            // such as 1 for SECONDARY.
            val styleIndex = getInt(R.styleable.UWButton_button_style, -1)
            if (styleIndex >= 0) {
                style = ButtonStyle.values()[styleIndex]
            }
            recycle()
        }
        setStyle(style)
        // setStyle always writes the active text color. Reapplying the activated state dims it
        // again for a button declared inactive.
        setActivated(isActivated)
    }

    /**
     * The inactive look keeps the style's background and changes only the text: CG4 for SECONDARY,
     * uw_label_on_image otherwise. That second color is also PRIMARY's active text color, so an
     * inactive PRIMARY's text looks unchanged.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        if (activated && isEnabled) {
            setStyle(style)
        } else {
            when (style) {
                ButtonStyle.SECONDARY -> titleView.setTextColor(ContextCompat.getColor(context, R.color.CG4))
                else -> titleView.setTextColor(ContextCompat.getColor(context, R.color.uw_label_on_image))
            }
        }
    }

    /**
     * Enabling also activates and disabling also deactivates, so a disabled button always gets the
     * dimmed text.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setActivated(enabled)
    }

    /**
     * The full colors are applied whatever the activated state. Callers that want the dimmed look
     * must call setActivated afterwards.
     */
    fun setStyle(style: ButtonStyle) {
        this.style = style

        when (style) {
            ButtonStyle.PRIMARY -> {
                setBackgroundResource(R.drawable.button_bg_primary)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.uw_label_on_image))
            }
            ButtonStyle.SECONDARY -> {
                setBackgroundResource(R.drawable.button_bg_secondary)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CP1))
            }
            ButtonStyle.CANCEL -> {
                setBackgroundResource(R.drawable.button_bg_negative)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CS3))
            }
            ButtonStyle.QUANTERNARY -> {
                setBackgroundResource(R.drawable.button_bg_quaternary)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CP1))
            }
            ButtonStyle.ONBOARDING -> {
                setBackgroundResource(R.drawable.button_bg_onboarding)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CG1))
            }
            ButtonStyle.CANCEL_FILLED -> {
                setBackgroundResource(R.drawable.button_bg_cancel_filled)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.CG9))
            }
        }
    }

    fun setText(text: CharSequence) {
        titleView.setText(text)
    }

    /**
     * The arguments are passed on to the title view's setKey, and the list may be empty.
     */
    fun setKey(key: String, vararg args: String) {
        titleView.setKey(key, *args)
    }

}
