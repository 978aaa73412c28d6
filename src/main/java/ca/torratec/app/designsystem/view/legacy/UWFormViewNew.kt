/*
 * Provides an abstract form field that inflates a shared layout holding a hint label, a content
 * view and an error label, validates itself through registered Validatable checks, and animates
 * the hint between two positions. Subclasses answer shouldHintBeCollapsed and call invalidateHint
 * when their content changes. Expanding centres the hint over the content. Collapsing moves the
 * hint onto the content's top edge, shrinks its text and fades in a background behind it.
 * Validation stops at the first failing check, shows that message and marks the content selected.
 */
package ca.torratec.app.designsystem.view.legacy

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import ca.torratec.app.designsystem.helper.DimensionHelper
import ca.torratec.app.designsystem.view.TorratecMaterialTextView
import ca.torratec.app.shareddesignsystem.R

/**
 * Its assumed that in xml there will be content view with id content
 */

@Suppress("LeakingThis")
abstract class UWFormViewNew : ConstraintLayout, Validatable {

    protected var placeholderColor: Int = 0
    private var textColor: Int = 0
    private var hintBackgroundColor: Int = 0
    private var hintTransparentBackgroundColor: Int = 0

    /**
     * Starts false, matching the expanded layout; collapseHint and expandHint each act only when
     * this differs from their target, so the animations run once per actual state change.
     */
    private var hintCollapsed = false

    /**
     * Checked in registration order by validate; validation only appends, so repeated calls keep
     * earlier validators and any duplicates.
     */
    private val validators = mutableListOf<Validatable>()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_uw_form_view_new, this)
        // The 6dp top padding and the unclipped children below give the collapsed hint, centred on
        // the content's top edge, room to draw above the content.
        setPadding(paddingLeft, DimensionHelper.convertDpToPx(6F), paddingRight, paddingBottom)

        clipChildren = false
        clipToPadding = false

        placeholderColor = ContextCompat.getColor(context, R.color.uw_label_placeholder)
        textColor = ContextCompat.getColor(context, R.color.uw_label_primary)

        hintBackgroundColor = ContextCompat.getColor(context, R.color.uw_background_primary)
        // Same RGB as hintBackgroundColor with alpha 0, so the collapse animation between the two
        // changes only opacity.
        hintTransparentBackgroundColor =
            ColorUtils.setAlphaComponent(hintBackgroundColor, TRANSPARENT_ALPHA)

        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.UWFormViewNew)
            array.recycle()
        }
    }

    fun hideError() {
        findViewById<TorratecMaterialTextView>(R.id.errorLabel)!!.visibility = View.GONE
        findViewById<View>(R.id.content)!!.isSelected = false
    }

    /**
     * Marking the content view selected lets selector-based styling on it reflect the error;
     * hideError undoes both changes.
     */
    fun showError(message: String) {
        findViewById<TorratecMaterialTextView>(R.id.errorLabel)!!.text = message
        findViewById<TorratecMaterialTextView>(R.id.errorLabel)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.content)!!.isSelected = true
    }

    open fun setHint(hintText: String) {
        findViewById<TorratecMaterialTextView>(R.id.hint)!!.text = hintText
    }

    fun validation(vararg fieldValidators: Validatable) {
        validators.addAll(fieldValidators)
    }

    /**
     * Returns true only when every validator passes, so an empty list passes and hides any earlier
     * error. Each validator's failure message is routed to showError on this view. The loop breaks
     * at the first failure, so later validators are not run and the message shown is that of the
     * first failing check.
     */
    override fun validate(error: (message: String) -> Unit): Boolean {
        var validationState = true

        for (validator in validators) {
            if (!validator.validate { showError(it) }) {
                validationState = false
                break
            }
        }

        if (validationState) {
            hideError()
        }

        return validationState
    }

    abstract fun shouldHintBeCollapsed(): Boolean

    /**
     * Calling this when nothing has changed does nothing visible, because both private animators
     * check hintCollapsed first.
     */
    fun invalidateHint() {
        if (shouldHintBeCollapsed()) {
            collapseHint()
        } else {
            expandHint()
        }
    }

    private fun collapseHint() {
        if (!hintCollapsed) {
            hintCollapsed = true

            // Shrinks the text from 16 to 12 over 150 ms; ObjectAnimator drives this through the
            // hint's setTextSize(float), which TextView treats as scaled pixels.
            val heightAnimator = ObjectAnimator.ofPropertyValuesHolder(
                findViewById<TorratecMaterialTextView>(R.id.hint)!!,
                PropertyValuesHolder.ofFloat("textSize", HEADING_FONT, LABEL_FONT)
            )
            heightAnimator.apply {
                duration = ANIMATION_DURATION
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }

            val alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
                findViewById<TorratecMaterialTextView>(R.id.hint)!!,
                PropertyValuesHolder.ofObject(
                    "backgroundColor",
                    ArgbEvaluator(),
                    hintTransparentBackgroundColor,
                    hintBackgroundColor
                )
            )
            alphaAnimator.apply {
                duration = ANIMATION_DURATION_FAST
                interpolator = AccelerateInterpolator()
                // The background fade starts only after the 150 ms move and shrink have finished,
                // then runs for 100 ms, so it completes 250 ms after the collapse begins.
                startDelay = ANIMATION_DURATION
                start()
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            // Tying both the hint's top and its bottom to the content's top centres the hint
            // vertically on that edge.
            constraintSet.connect(R.id.hint, ConstraintSet.TOP, R.id.content, ConstraintSet.TOP)
            constraintSet.connect(R.id.hint, ConstraintSet.BOTTOM, R.id.content, ConstraintSet.TOP)

            val hintChangeBounds = ChangeBounds()
            hintChangeBounds.duration = ANIMATION_DURATION
            hintChangeBounds.interpolator = AccelerateInterpolator()
            // beginDelayedTransition must come before applyTo so that ChangeBounds records the
            // hint's current bounds; applying the constraints first would make the hint jump
            // instead of slide.
            TransitionManager.beginDelayedTransition(this, hintChangeBounds)

            constraintSet.applyTo(this)
        }
    }

    private fun expandHint() {
        if (hintCollapsed) {
            hintCollapsed = false

            val heightAnimator = ObjectAnimator.ofPropertyValuesHolder(
                findViewById<TorratecMaterialTextView>(R.id.hint)!!,
                PropertyValuesHolder.ofFloat("textSize", LABEL_FONT, HEADING_FONT)
            )
            heightAnimator.apply {
                duration = ANIMATION_DURATION
                interpolator = AccelerateInterpolator()
                start()
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.connect(R.id.hint, ConstraintSet.TOP, R.id.content, ConstraintSet.TOP)
            // Top to top and bottom to bottom centres the hint over the content, which is its
            // expanded position.
            constraintSet.connect(R.id.hint, ConstraintSet.BOTTOM, R.id.content, ConstraintSet.BOTTOM)

            val hintChangeBounds = ChangeBounds()
            hintChangeBounds.duration = ANIMATION_DURATION
            hintChangeBounds.interpolator = AccelerateDecelerateInterpolator()
            TransitionManager.beginDelayedTransition(this, hintChangeBounds)

            constraintSet.applyTo(this)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Dims the whole field, children included, to 35% opacity while disabled.
        alpha = if (enabled) 1F else 0.35F
    }

    companion object {
        private const val LABEL_FONT = 12F
        private const val HEADING_FONT = 16F
        private const val TRANSPARENT_ALPHA = 0
        private const val ANIMATION_DURATION = 150L
        private const val ANIMATION_DURATION_FAST = 100L
    }
}
