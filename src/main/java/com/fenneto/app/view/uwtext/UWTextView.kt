/*
 * Renders localized strings with simple bracket tags such as [b]text[/b] or [url
 * href='...']text[/url] by stripping the tags and applying spans over the text between them. Text
 * can come from a localization key (set in XML or through setKey) and is refreshed when a
 * LocaleUpdateEvent arrives while the view is attached. setText keeps the raw tagged string, so
 * the text can be rebuilt when the decoration changes or saved state is restored. Link tags
 * install LinkMovementMethod so that their clickable spans receive taps.
 */
package com.fenneto.app.view.uwtext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ca.torratec.app.designsystem.view.TorratecMaterialTextView.TextDecoration

import com.mikepenz.iconics.Iconics
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.activities.WebViewActivity
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.LocaleUpdateEvent
import com.fenneto.app.helpers.DeeplinkHelper
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.Navigation

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class UWTextView : AppCompatTextView {

    /**
     * Underline or strike-through applied across the whole formatted text on top of any tag spans.
     */
    private var textDecoration : TextDecoration? = null
    private var key : String? = null
    private var params : Array<String>? = null

    /**
     * The last string given to setText, tags still included; it is used to rebuild the text.
     */
    private var unformattedString : String? = null
    private var parseIcons : Boolean = false

    constructor(context: Context) : super(context) {
        this.init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        this.init(context, attrs)
    }

    /**
     * The raw string is read before calling super, because restoring may call setText with the
     * already stripped text and overwrite unformattedString; setting the saved raw string again
     * brings the tag spans back.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val unformattedString = this.unformattedString
        super.onRestoreInstanceState(state)

        this.setText(unformattedString)
    }

    /**
     * Every setText path ends here, including the plain setText(CharSequence) called by setKey, so
     * all displayed text passes through format.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val str = text?.toString() ?: ""

        if (!this.isInEditMode && this.parseIcons) {
            super.setText(
                Iconics.Builder()
                    .on(this.format(str))
                    .build(), type)
        } else super.setText(this.format(str), type)

        this.unformattedString = str
    }

    /**
     * Shows text unchanged, with no tag parsing, and leaves unformattedString as it was.
     */
    fun setRawText(text : CharSequence?, type: BufferType?) {
        super.setText(text, type)
    }

  /**
   * Registering also refreshes the text once, so a locale change that happened while the view was
   * detached is picked up.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
      this.onLocaleUpdateEvent(null)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
  }

    // Turns BBCode-like tags ([b], [url href='...'], ...) into spans on the stripped text
    fun format(input: String): SpannableString {
        // Each tag found is cut out of input before the next search, so every recorded position
        // refers to the stripped text. Example: "a[b]bc[/b]d" records start 1, becomes "abc[/b]d",
        // records end 3 and ends as "abcd" with bold on "bc".
        var input = input
        val formattings = arrayOf("h", "b", "i", "u", "uri", "url")
        val params = arrayOf("href")
        val TAGS = ("(\\[/?(" + TextUtils.join("|", formattings) + ")(?: (" + TextUtils.join("|", params)
                + ")=['\"]([^'\"]*)['\"])?\\])")

        val pattern = Pattern.compile(TAGS, Pattern.CASE_INSENSITIVE)
        val matchMap = HashMap<String, ArrayList<BBCodeMatch>>()

        for (tag in formattings) matchMap[tag] = ArrayList()

        var matcher = pattern.matcher(input)

        // Handle at most 100 tags
        for (p in 0..99) {
            // Tags past the hundredth are left in the text as literal characters.
            if (!matcher.find()) break

            val tag = matcher.group(2).lowercase()
            val matches = matchMap[tag]

            // Opening and closing tags are not told apart: a tag starts a new match when its type
            // has no open match, and otherwise closes the last open one.
            if (matches!!.size == 0 || matches[matches.size - 1].end != -1) {
                matches.add(BBCodeMatch(tag, matcher.start(), matcher.group(3), matcher.group(4)))
            } else {
                // The end position is exclusive, because the closing tag is removed before the
                // next search.
                matches[matches.size - 1].end = matcher.start()
            }

            // Erase first instance of match in the input
            input = input.replaceFirst(pattern.toRegex(), "")

            // Reset matcher for the next iteration. Necessary as the input has changed.
            matcher = pattern.matcher(input)
        }

        val output = SpannableString(input)

        for (formatting in matchMap.entries) {
            for (match in formatting.value) {
                var span : CharacterStyle? = null

                when (match.type) {
                    "url" -> {
                        this.movementMethod = LinkMovementMethod.getInstance()

                        // A link tag without an href attribute gets no span, but it still switches
                        // the view to LinkMovementMethod.
                        if ((match.attribute != null && match.value != null) && match.attribute == "href") {
                            val urlSpan = UrlSpan()
                            urlSpan.setUrl(match.value)
                            span = urlSpan
                        }
                    }
                    "uri" -> {
                        this.movementMethod = LinkMovementMethod.getInstance()

                        if ((match.attribute != null && match.value != null) && match.attribute == "href") {
                            val uriSpan = UriSpan()
                            uriSpan.setUri(match.value)
                            span = uriSpan
                        }
                    }
                    "b" -> {
                        val bold = Typeface.create(typeface, Typeface.BOLD)
                        span = CustomTypefaceSpan(bold)
                    }
                    "i" -> {
                        val italic = Typeface.create(typeface, Typeface.ITALIC)
                        span = CustomTypefaceSpan(italic)
                    }
                    "u" -> span = UnderlineSpan()
                    "h" -> span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.CP1))
                }

                // A tag with no matching closing tag has end -1 and is dropped.
                if (span != null && match.end != -1) {
                    output.setSpan(span, match.start, match.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        when (textDecoration) {
            // Flag 0 is used here instead of an explicit span mode, and the span covers the
            // stripped text from 0 to its length.
            TextDecoration.UNDERLINE -> output.setSpan(UnderlineSpan(), 0, input.length, 0)
            TextDecoration.STRIKE_THROUGH -> output.setSpan(StrikethroughSpan(), 0, input.length, 0)
            else -> {}
        }

        return output
    }

    /**
     * Rebuilds the current raw text so that the new decoration takes effect.
     */
    private fun setTextDecoration(value : TextDecoration) {
        this.textDecoration = value
        this.setText(this.unformattedString)
    }

    /**
     * The key is stored so that onLocaleUpdateEvent can look it up again; a null key clears the
     * text.
     */
    fun setKey(key: String?) {
        this.key = key
        if (key != null) super.setText(UWText.get(key)) else super.setText("")
    }

    fun setKey(key: String?, vararg params : String) {
        this.key = key
        this.params = arrayOf(*params)
        if (key != null) super.setText(UWText.get(key, *params)) else super.setText("")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocaleUpdateEvent(event: LocaleUpdateEvent?) {
        val key = this.key
        if (key != null) {
            this.setText(UWText.get(key, *(this.params ?: emptyArray())))
        }
    }

    protected fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.UWTextView, 0, 0)
            val textKey = ta.getString(R.styleable.UWTextView_key)
            if (textKey != null && textKey != "") {
                key = textKey
                // In the layout editor the key itself is shown instead of being looked up.
                setText(if (!this.isInEditMode) UWText.get(textKey) else textKey)
            }
            // textDecoration is a TextDecoration ordinal where -1 means none.
            val textDecorationIndex = ta.getInt(R.styleable.UWTextView_textDecoration, -1)
            // Reads the attribute as a TextDecoration ordinal.
            if (textDecorationIndex >= 0) setTextDecoration(TextDecoration.values()[textDecorationIndex])
            this.parseIcons = ta.getBoolean(R.styleable.UWTextView_parseIcons, false)
            ta.recycle()
        }
    }

    // Opens the href in the in-app web view
    private inner class UrlSpan : ClickableSpan() {
        private var mUrlString: String? = null

        fun setUrl(urlString: String): ClickableSpan {
            mUrlString = urlString
            return this
        }

        override fun updateDrawState(ds: TextPaint) {
            // The link colour is set to the view's own text colour before ClickableSpan applies
            // it, so links look like the surrounding text.
            ds.linkColor = this@UWTextView.textColors.defaultColor
            super.updateDrawState(ds)
        }

        override fun onClick(widget: View) {
            val context = this@UWTextView.context
            val intent = Intent(this@UWTextView.context, WebViewActivity::class.java)
            // The target URL is passed to WebViewActivity under the "webview_url" extra.
            intent.putExtra("webview_url", mUrlString)
            context.startActivity(intent)
        }
    }

    // Navigates to an app path, falling back to the deeplink handler on the home screen
    private inner class UriSpan : ClickableSpan() {
        private lateinit var uri: Uri

        override fun onClick(widget: View) {
            // Taps from a context that is not an Activity do nothing.
            val activity = widget.context as? Activity
            if (activity != null) {
                // The deeplink handler runs only when Navigation cannot handle the path and the
                // host is HomeActivity.
                if (!Navigation.navigate(uri, activity) && activity is HomeActivity) {
                    DeeplinkHelper.openDeeplink(activity, Pair(uri, DeeplinkHelper.Source.CHAT_TAG))
                }
            }
        }

        fun setUri(uriString: String): ClickableSpan {
            // The href is used as a path on the builder from BasePathHandler.
            uri = BasePathHandler.builder.path(uriString).build()
            return this
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.linkColor = this@UWTextView.textColors.defaultColor
            super.updateDrawState(ds)
        }
    }

    private inner class CustomTypefaceSpan
    (private val mTypeface: Typeface) : MetricAffectingSpan() {

        override fun updateDrawState(drawState: TextPaint) {
            apply(drawState)
        }

        override fun updateMeasureState(paint: TextPaint) {
            apply(paint)
        }

        // Style bits the old typeface has but the new one lacks are imitated. Example: old BOLD
        // (1) with new ITALIC (2) gives 1 and not 2 = 1, which turns on fake bold.
        private fun apply(paint: Paint) {
            val oldStyle: Int
            val old = paint.typeface
            oldStyle = old?.style ?: 0

            val fake = oldStyle and mTypeface.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                // A negative skew slants the glyphs to the right to stand in for a missing italic.
                paint.textSkewX = -0.25f
            }

            paint.typeface = mTypeface
        }
    }

    /**
     * start and end are offsets into the stripped text; attribute and value are the optional tag
     * parameter name and its quoted value.
     */
    private class BBCodeMatch constructor(val type: String, var start: Int, val attribute: String?, val value: String?) {
        var end: Int = 0

        init {
            // -1 marks a match whose closing tag has not been seen yet.
            this.end = -1
        }
    }
}
