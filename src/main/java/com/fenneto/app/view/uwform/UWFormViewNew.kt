/*
 * A ConstraintLayout base for form fields that inflates a shared layout with a floating hint, a
 * content area and an error label, and can take the hint's key from an XML attribute. The hint
 * moves between a large label centered inside the content and a small label sitting on the
 * content's top edge; subclasses pick the state through shouldHintBeCollapsed and callers apply it
 * with invalidateHint. hintCollapsed records the current state, so repeated calls in the same
 * state start no new animation. Validation runs the registered Validatable rules in order, shows
 * the first failing message, and hides the error once all pass.
 */
package com.fenneto.app.view.uwform

import ca.torratec.app.designsystem.view.legacy.Validatable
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
import com.fenneto.app.R
import com.fenneto.app.helpers.dpToPx
import com.fenneto.app.view.uwtext.UWTextView

abstract class UWFormViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), Validatable {
    protected var placeholderColor: Int = 0

    private var textColor: Int = 0
    private var hintBackgroundColor: Int = 0
    private var hintTransparentBackgroundColor: Int = 0

    init {
        inflate(context, R.layout.view_uw_form_view, this)
        // Sets the top padding to 6 dp. Together with clipChildren and clipToPadding turned off,
        // this leaves room for the collapsed hint, which straddles the content's top edge and so
        // reaches above the content.
        setPadding(paddingLeft, dpToPx(5 + 1).toInt(), paddingRight, paddingBottom)
        clipChildren = false
        clipToPadding = false

        placeholderColor = ContextCompat.getColor(context, R.color.uw_label_placeholder)
        textColor = ContextCompat.getColor(context, R.color.uw_label_primary)
        hintBackgroundColor = ContextCompat.getColor(context, R.color.uw_background_primary)
        // This is the same color with alpha 0, so the background animations change only opacity
        // and do not pass through another hue.
        hintTransparentBackgroundColor = ColorUtils.setAlphaComponent(hintBackgroundColor, 0)

        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.UWFormViewNew)
            // The TypedArray must be recycled once it has been read.
            val hintKey = array.getString(R.styleable.UWFormViewNew_hintKey)
            // A missing or blank key leaves the layout's own hint unchanged.
            if (!hintKey.isNullOrBlank()) {
                findViewById<UWTextView>(R.id.hint).setKey(hintKey)
            }
            array.recycle()
        }
    }

    /**
     * Starts false, so expandHint does nothing until collapseHint has run at least once.
     */
    private var hintCollapsed = false

    abstract fun shouldHintBeCollapsed(): Boolean

    /**
     * Filled by validation() and checked in insertion order by validate().
     */
    private val validators = arrayListOf<Validatable>()

    fun hideError() {
        findViewById<UWTextView>(R.id.errorLabel).visibility = View.GONE
        // Clearing isSelected removes the error marker that showError sets on the content.
        findViewById<View>(R.id.content).isSelected = false
    }

    fun showError(message: String) {
        findViewById<UWTextView>(R.id.errorLabel).text = message
        findViewById<UWTextView>(R.id.errorLabel).visibility = View.VISIBLE
        findViewById<View>(R.id.content).isSelected = true
    }

    fun setFloatingLabel(key: String) = findViewById<UWTextView>(R.id.hint).setKey(key)

    fun validation(vararg fieldValidators: Validatable) {
        // Calls add to the list and never replace it, so calling this twice with the same rule
        // makes that rule run twice.
        validators.addAll(fieldValidators)
    }

    override fun validate(error: (String) -> Unit): Boolean {
        // all stops at the first validator that returns false, so only that rule's message is
        // shown. For example, with [required, email] and an empty field, only the required message
        // appears. With no validators the result is true and the error is hidden.
        val result = validators.all {
            it.validate { message -> showError(message) }
        }
        if (result) hideError()

        return result
    }

    fun invalidateHint() {
        if (shouldHintBeCollapsed()) collapseHint()
        else expandHint()
    }

    protected fun collapseHint() {
        if (!hintCollapsed) {
            hintCollapsed = true
            // The text shrinks from 16 to 12 over 150 ms. The background then fades in over 100
            // ms, starting after a 150 ms delay, so the opaque fill appears only once the hint is
            // small and sitting on the edge.
            val textSizeAnimation = ObjectAnimator.ofPropertyValuesHolder(
                findViewById<UWTextView>(R.id.hint),
                PropertyValuesHolder.ofFloat(
                    "textSize",
                    16f,
                    12f
                )
            )
            textSizeAnimation.duration = 150
            textSizeAnimation.interpolator = AccelerateDecelerateInterpolator()
            textSizeAnimation.start()

            val backgroundAnimation = ObjectAnimator.ofPropertyValuesHolder(
                findViewById<UWTextView>(R.id.hint),
                PropertyValuesHolder.ofObject(
                    "backgroundColor",
                    ArgbEvaluator(),
                    hintTransparentBackgroundColor,
                    hintBackgroundColor
                )
            )
            backgroundAnimation.duration = 100
            backgroundAnimation.interpolator = AccelerateInterpolator()
            backgroundAnimation.startDelay = 150
            backgroundAnimation.start()

            val set = ConstraintSet()
            // Cloning the current constraints means only the hint's vertical connections change
            // and everything else keeps its place.
            set.clone(this)

            // Center the hint on the top edge of the content
            set.connect(R.id.hint, ConstraintSet.TOP, R.id.content, ConstraintSet.TOP)
            set.connect(R.id.hint, ConstraintSet.BOTTOM, R.id.content, ConstraintSet.TOP)

            val transition = ChangeBounds()
            transition.duration = 150
            transition.interpolator = AccelerateInterpolator()
            // This must run before applyTo, so that ChangeBounds records the hint's old bounds and
            // animates it to the new ones.
            TransitionManager.beginDelayedTransition(this, transition)

            set.applyTo(this)
        }
    }

    protected fun expandHint() {
        if (hintCollapsed) {
            hintCollapsed = false

            // This reverses the collapse in a single animator: size and background change together
            // over 150 ms, with no delay.
            val textSizeAnimation = ObjectAnimator.ofPropertyValuesHolder(
                findViewById<UWTextView>(R.id.hint),
                PropertyValuesHolder.ofFloat(
                    "textSize",
                    12f,
                    16f
                ),
                PropertyValuesHolder.ofObject(
                    "backgroundColor",
                    ArgbEvaluator(),
                    hintBackgroundColor,
                    hintTransparentBackgroundColor
                )
            )
            textSizeAnimation.duration = 150
            textSizeAnimation.interpolator = AccelerateInterpolator()
            textSizeAnimation.start()

            val set = ConstraintSet()
            set.clone(this)

            set.connect(R.id.hint, ConstraintSet.TOP, R.id.content, ConstraintSet.TOP)
            // Anchoring the bottom to the content's bottom centers the hint inside the content
            // again.
            set.connect(R.id.hint, ConstraintSet.BOTTOM, R.id.content, ConstraintSet.BOTTOM)

            val transition = ChangeBounds()
            transition.duration = 150
            transition.interpolator = AccelerateDecelerateInterpolator()
            TransitionManager.beginDelayedTransition(this, transition)

            set.applyTo(this)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled field is drawn at 35% opacity.
        alpha = if (enabled) 1f else .35f
    }

}
