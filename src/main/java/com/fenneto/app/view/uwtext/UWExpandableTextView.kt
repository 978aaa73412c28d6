/*
 * A TextView subclass that limits long text to four lines ending in an underlined expand postfix,
 * and on tap animates its height between that four-line height and the full text height. onClick
 * sets the target height and starts one shared ValueAnimator, whose updates write
 * layoutParams.height. Its start listener lifts maxLines before expanding, and its end listener
 * restores the limit after collapsing and then returns the height to wrap content. maxLines
 * doubles as state, where MAX_VALUE means expanded, and onLayout reapplies or removes the postfix.
 */
package com.fenneto.app.view.uwtext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import com.fenneto.app.data.services.UWText

class UWExpandableTextView : UWTextView, View.OnClickListener {

    companion object {
        /**
         * The length of each postfix decides how many trailing characters are overwritten.
         */
        private val POSTFIX_EXPAND = ("... " + UWText.get("gen_show_more") + " \n")
        private val POSTFIX_COLLAPSE = ("... " + UWText.get("gen_show_less") + " \n")
    }

    /**
     * True while a collapse runs: the start listener sets it, a reverse flips it, and the end
     * listener reads it to decide whether to reapply the four-line limit.
     */
    private var isCollapsing: Boolean = false

    private val maxCollapseLines: Int = 4
    private lateinit var mAnimator: ValueAnimator

    private var mOriginalText: CharSequence? = null

    constructor(context: Context) : super(context) {
        init(context, null)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
        initView()
    }

    private fun initView() {
        mOriginalText = mOriginalText ?: text
        maxLines = maxCollapseLines
        setOnClickListener(this)
        initAnimator()
    }

    private fun initAnimator() {
        // onClick sets the real start and end heights before every start.
        mAnimator = ValueAnimator.ofInt(-1, -1).setDuration(450)
        mAnimator.interpolator = AccelerateDecelerateInterpolator()
        mAnimator.addUpdateListener { valueAnimator -> updateHeight(valueAnimator.animatedValue as Int) }
        mAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // maxLines is lifted before the height grows so the full text can lay out while
                // the view expands.
                if (isCollapsed) {
                    isCollapsing = false
                    maxLines = Integer.MAX_VALUE
                    deEllipsize()
                } else {
                    isCollapsing = true
                }
            }

            // The four-line limit and expand postfix return only after a collapse has shrunk the
            // height. Either way, the height goes back to wrap content.
            override fun onAnimationEnd(animation: Animator?) {
                if (!isCollapsed && isCollapsing) {
                    maxLines = maxCollapseLines
                    ellipsizeColored()
                    isCollapsing = false
                }

                setWrapContent()
            }
        })
    }

    /**
     * Every outside setText records its text as the original, while setTextNoCaching skips this so
     * postfixed text never replaces it.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        mOriginalText = text
        super.setText(text, type)
    }

    private fun ellipsizeColored() {
        val lineEnd = layout.getLineEnd(maxCollapseLines - 1)
        val text = text
        // If the fourth line spans 150..200 and the postfix is 20 characters, 180..200 is
        // replaced. If the line spans only 190..200, just those 10 characters are replaced.
        val start = maxOf(layout.getLineStart(maxCollapseLines - 1), lineEnd - POSTFIX_EXPAND.length)

        val ssb = SpannableStringBuilder(text)
        // Replaces the characters just before getLineEnd(maxCollapseLines - 1), at most back to
        // that line's start so no line is lost, with the underlined expand postfix. Needs a layout
        // with more than maxCollapseLines lines, which onLayout checks before calling this.
        ssb.replace(start, lineEnd, POSTFIX_EXPAND)
        ssb.setSpan(
            UnderlineSpan(),
            start,
            start + POSTFIX_EXPAND.length,
            0
        )

        setTextNoCaching(ssb)
    }

    private fun deEllipsize() {
        val originalText = mOriginalText
        // mOriginalText is set from initView on. Only texts over 300 characters that take more than
        // maxCollapseLines lines get their last characters swapped for the collapse postfix; any
        // other text is shown again as it was set.
        val length = originalText!!.length
        if (length > 300 && lineCount > maxCollapseLines) {
            val ssb = SpannableStringBuilder(mOriginalText)
            ssb.replace(length - POSTFIX_COLLAPSE.length, length, POSTFIX_COLLAPSE)
            ssb.setSpan(
                UnderlineSpan(),
                length - POSTFIX_COLLAPSE.length,
                length,
                0
            )

            setTextNoCaching(ssb)
        } else {
            setText(originalText)
        }
    }

    fun setTextNoCaching(text: CharSequence) {
        super.setRawText(text, TextView.BufferType.SPANNABLE)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Short text drops any postfix and stops taking clicks. Long collapsed text gets the
        // expand postfix, except while an animation runs.
        if (lineCount <= maxCollapseLines) {
            deEllipsize()
            isClickable = false
        } else {
            isClickable = true
            if (!mAnimator.isRunning) {
                if (isCollapsed) {
                    ellipsizeColored()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A tap mid-animation reverses from the current height and flips isCollapsing so the end
        // listener follows the new direction.
        if (mAnimator.isRunning) {
            animatorReverse()
        } else {
            val animateTo = animateTo()
            val startHeight = height
            mAnimator.setIntValues(startHeight, animateTo)
            animatorStart()
        }
    }

    private fun animatorReverse() {
        isCollapsing = !isCollapsing
        mAnimator.reverse()
    }

    private fun animatorStart() {
        mAnimator.start()
    }

    private fun animateTo(): Int {
        var lineBottom = 0
        var paddingHeight = 0

        // When collapsed, the target is the full layout height. For example, 300 px with 16 px
        // compound padding top and bottom gives 332.
        if (isCollapsed) {
            lineBottom = layout.height
            paddingHeight = this.paddingHeight
        } else {
            lineBottom = layout.getLineBottom(maxCollapseLines - 1) + layout.bottomPadding
            paddingHeight = this.paddingHeight
        }

        return lineBottom + paddingHeight
    }

    private val paddingHeight: Int
        get() = compoundPaddingBottom + compoundPaddingTop

    private val isCollapsed: Boolean
        get() = Integer.MAX_VALUE != maxLines

    private fun updateHeight(animatedValue: Int) {
        val lp = layoutParams
        // Assigning layoutParams again applies the new fixed height for each frame.
        lp.height = animatedValue
        layoutParams = lp
    }

    private fun setWrapContent() {
        val lp = layoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = lp
    }


}
