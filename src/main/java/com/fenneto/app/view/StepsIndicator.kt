/*
 * Horizontal step bar with one equal-width label per step, narrow separator images between
 * neighbours, and the current step highlighted. initSteps rebuilds all children from a label list
 * and then selects the first step. setStep repaints labels and separators for a new index. Tapping
 * a label only reports its index to the listener; the highlight moves when the caller calls
 * setStep.
 */
package com.fenneto.app.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView

class StepsIndicator : LinearLayout {
    interface OnStepClickListener {
        fun onStepClick(index: Int)
    }

    private val steps = ArrayList<String>()
    /**
     * -1 means no step is highlighted, both before initSteps and after initSteps with an empty
     * list.
     */
    private var currentStep = -1
    private var onStepClickListener: OnStepClickListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        setBackgroundResource(R.color.uw_background_secondary)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        if (isInEditMode) {
            initSteps(listOf("Step 1", "Step 2",
                    "Step 3"))
        }
    }

    val isInitiated: Boolean
        get() = steps.isNotEmpty()

    fun getStep(): Int {
        return currentStep
    }

    fun setStep(step: Int) {
        // Indexes at or past the step count are ignored, and so is the already-current step. A
        // negative index is accepted, and since no child index then matches, every label and
        // separator is left plain.
        if (step >= steps.size || step == currentStep) return
        currentStep = step
        // Labels sit at even child indices, separator images at odd ones
        for ((index, view) in children.withIndex()) {
            @ColorRes var backgroundRes = 0
            @ColorRes var textColorRes = 0
            if (view is UWTextView) {
                if (index == currentStep * 2) {
                    backgroundRes = R.color.CP1
                    textColorRes = R.color.uw_label_on_image
                } else {
                    backgroundRes = R.color.uw_background_secondary
                    textColorRes = R.color.uw_label_primary
                }

                view.setBackgroundResource(backgroundRes)
                view.setTextColor(ContextCompat.getColor(view.getContext(), textColorRes))
            } else if (view is ImageView) {
                // With three steps and step 1, the children are label 0, image 1, label 2, image
                // 3, label 4. Label 2 gets the CP1 background, image 1 the right indicator and
                // image 3 the left one.
                if (index == currentStep * 2 - 1) {
                    view.setImageResource(R.drawable.ic_step_indicator_right)
                    view.setBackgroundColor(0)
                } else if (index == currentStep * 2 + 1) {
                    view.setImageResource(R.drawable.ic_step_indicator_left)
                    view.setBackgroundColor(0)
                } else {
                    view.setImageDrawable(null)
                    view.setBackgroundResource(R.color.uw_background_secondary)
                }
            }
        }
    }

    fun initSteps(labels: List<String>) {
        this.steps.clear()
        this.steps.addAll(labels)
        removeAllViews()
        // Separators are 15dp wide and the row is 32dp tall. Labels take width 0 with weight 1, so
        // they share the remaining width equally.
        val imageWidth = UIUtils.convertDpToPixel(15f, context).toInt()
        val height = UIUtils.convertDpToPixel(32f, context).toInt()
        for ((index, value) in this.steps.withIndex()) {
            val isFirst = index == 0
            if (!isFirst) {
                val indicatorRight = ImageView(context)
                val iconLayoutParams = LayoutParams(imageWidth, height)
                indicatorRight.layoutParams = iconLayoutParams
                indicatorRight.scaleType = ImageView.ScaleType.FIT_XY
                addView(indicatorRight)
            }
            with(UWTextView(context)) {
                val textViewLayoutParams = LayoutParams(0, height)
                textViewLayoutParams.weight = 1f
                layoutParams = textViewLayoutParams
                setText(value)
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.uw_label_primary))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // Each label's listener captures its own step index at build time.
                this.setOnClickListener { onStepClickListener?.onStepClick(index) }
                addView(this@with)
            }
        }
        // Resetting to -1 keeps setStep(0) from being skipped when step 0 was already current.
        // With an empty list, setStep(0) returns early and nothing is highlighted.
        currentStep = -1
        setStep(0)
    }

    fun setOnStepClickListener(listener: OnStepClickListener) {
        this.onStepClickListener = listener
    }
}
