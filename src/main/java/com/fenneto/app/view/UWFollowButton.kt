/*
 * Implements a FrameLayout follow toggle that inflates a filled or an outline layout, chosen by an
 * XML style attribute, and keeps its UWTextView label for later updates. setActivated switches
 * between the following and not-following looks by changing the label color, the follow icon and
 * the localized key. mEnabled records the last value passed to setActivated, and construction uses
 * it to set clickability.
 */
package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fenneto.app.R
import com.fenneto.app.helpers.toDp
import com.fenneto.app.view.uwtext.UWTextView

class UWFollowButton : FrameLayout {
    private var mEnabled = true
    private var mButtonStyle: ButtonStyle? = null
    private lateinit var mButton: UWTextView
    private lateinit var mRootView: View

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * Without attributes the button is NORMAL and enabled.
     */
    private fun init(attrs: AttributeSet?) {
        var enabled = true
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.UWFollowButton, 0, 0)
            try {
                // Unknown style values fall back to NORMAL through ButtonStyle.get.
                mButtonStyle = ButtonStyle.get(typedArray.getInt(R.styleable.UWFollowButton_button_style, 0))
                enabled = typedArray.getBoolean(R.styleable.UWFollowButton_android_enabled, true)
            } finally {
                typedArray.recycle()
            }
        } else {
            mButtonStyle = ButtonStyle.NORMAL
        }
        when (mButtonStyle) {
            ButtonStyle.NORMAL -> {
                mRootView = View.inflate(context, R.layout.button_uw_follow, this)
            }
            ButtonStyle.OUTLINE -> {
                mRootView = View.inflate(context, R.layout.button_uw_follow_outline, this)
            }
            else -> {
            }
        }
        mButton = mRootView.findViewById(R.id.buttonText)
        // mEnabled is changed only by setActivated, so at this point it is still true; isEnabled
        // is set only when XML disables the view, and the view is made clickable either way.
        if (enabled != mEnabled) {
            isEnabled = enabled
        }
        isClickable = mEnabled
    }

    fun setTextColor(color: Int) {
        mButton.setTextColor(color)
    }

    /**
     * The icon is placed at the start of the label, with 6 passed through toDp as the gap.
     */
    fun setTextIcon(icon: Int) {
        mButton.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        mButton.compoundDrawablePadding = 6.toDp()
    }

    override fun setActivated(enabled: Boolean) {
        mEnabled = enabled
        mButton.isActivated = mEnabled
        // In the following state the label uses uw_background_primary; otherwise it uses
        // uw_label_link.
        setTextColor(ContextCompat.getColor(mButton.context, if (enabled) R.color.uw_background_primary else R.color.uw_label_link))
        setTextIcon(R.drawable.ic_follow)
        mButton.setKey((if (mButton.isActivated) "gen_following" else "gen_follow"))
        measure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY)
        super.setActivated(mEnabled)
    }

    private enum class ButtonStyle(val value: Int) {
        NORMAL(0),
        OUTLINE(1);

        companion object {
            /**
             * Maps 0 to NORMAL and 1 to OUTLINE, and any other value to NORMAL, which is the same
             * result as the XML default of 0.
             */
            fun get(value: Int): ButtonStyle {
                return when (value) {
                    0 -> NORMAL
                    1 -> OUTLINE
                    else -> NORMAL
                }
            }
        }
    }
}
