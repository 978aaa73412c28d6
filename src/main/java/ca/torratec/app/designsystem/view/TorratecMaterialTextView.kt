/*
 * A Hilt-injected text view that turns bracket markup into HTML styles and links, applies a
 * whole-text strikethrough or underline set from XML, and shows translated text by key. Every
 * setText call first looks for a bracket tag. If it finds one, BBCodeHelper converts the text to
 * HTML, which is then parsed; otherwise the optional decoration is spanned over the plain text.
 * setKey gets a translation from tkManager and sends it through the same overridden setText.
 * handleUrlClicks must run after text is set, because it rewrites the link spans already present.
 */
package ca.torratec.app.designsystem.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
import android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
import android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
import android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
import android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.designsystem.helper.BBCodeHelper
import ca.torratec.app.shareddesignsystem.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import javax.inject.Inject

@AndroidEntryPoint
class TorratecMaterialTextView : Hilt_TorratecMaterialTextView {

    @Inject
    lateinit var tkManager: TKManager

    /**
     * Set from the textDecoration XML attribute; while null, setText leaves plain text unstyled.
     */
    private var textDecoration: TextDecoration? = null
    /**
     * The last key and arguments passed to setKey; params is a copy, so later changes to the
     * caller's array do not affect it.
     */
    private var key: String = ""
    private var params: Array<out String> = emptyArray()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // Attributes not set in XML fall back to the UWText_Body style resource.
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.UWTextView,
                    0,
                    R.style.UWText_Body
                )

            // -1 means the attribute is unset. Any n >= 0 indexes TextDecoration.values(), so 1
            // selects UNDERLINE.
            val decorationOrdinal =
                typedArray.getInt(R.styleable.UWTextView_textDecoration, -1)
            if (decorationOrdinal >= 0) {
                textDecoration = TextDecoration.values()[decorationOrdinal]
                // Re-applies the current text, because the constructor set it before the
                // decoration was known.
                setText(text)
            }

            // A key replaces any XML text with its translation, so tkManager must already be
            // injected when init runs.
            typedArray.getString(R.styleable.UWTextView_key)?.let { key ->
                this.key = key
                setKey(key)
            }
            // Releases the TypedArray after all reads; it must not be read after this.
            typedArray.recycle()
        }
    }

    override fun setText(text: CharSequence, type: BufferType?) {
        // The pattern matches opening or closing bracket tags, ignoring case, such as [b], [/i] or
        // [url href='x']. A single match decides the path: "Tap [b]here[/b]" is parsed as HTML,
        // while "Tap here" takes the decoration path.
        val htmlTags = arrayOf("h", "b", "i", "u", "uri", "url")
        val attributes = arrayOf("href")
        val multiPurposePattern: Pattern = Pattern.compile(
            "(\\[/?(" + TextUtils.join(
                "|",
                htmlTags
            ) + ")(?: (" + TextUtils.join(
                "|",
                attributes
            ) + ")=['\"]([^'\"]*)['\"])?\\])",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = multiPurposePattern.matcher(text.toString())
        if (matcher.find()) {
            // API 24 and later use compact mode with single line breaks after divs, headings,
            // lists, list items and paragraphs; older versions use the legacy parser.
            val htmlText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    BBCodeHelper.getHtmlText(text.toString()),
                    FROM_HTML_MODE_COMPACT or FROM_HTML_SEPARATOR_LINE_BREAK_DIV or FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or FROM_HTML_SEPARATOR_LINE_BREAK_LIST or FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
            } else {
                Html.fromHtml(
                    BBCodeHelper.getHtmlText(text.toString())
                )
            }
            super.setText(htmlText, type)
            // Without LinkMovementMethod, links from the parsed HTML would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(ContextCompat.getColor(context, R.color.CG9))
        } else {
            // Decoration applies only to text without markup; text with bracket tags never gets
            // the strikethrough or underline.
            super.setText(addTextDecoration(text), type)
        }
    }
    private fun addTextDecoration(text: CharSequence): CharSequence {
        // Each span covers 0 to text.length with flags 0, so it styles the whole string. With no
        // decoration, the original text is returned unchanged.
        val spannable = SpannableString(text)
        return when (textDecoration) {
            TextDecoration.STRIKE_THROUGH ->
                spannable.apply {
                    val strikethroughSpan = StrikethroughSpan()
                    setSpan(strikethroughSpan, 0, text.length, 0)
                }
            TextDecoration.UNDERLINE ->
                spannable.apply {
                    val underlineSpan = UnderlineSpan()
                    setSpan(underlineSpan, 0, text.length, 0)
                }
            else -> text
        }
    }


        // extract URLs from text and add click handlers
        fun handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
            // Works on the text already shown. Each URLSpan is replaced by a ClickableSpan over
            // the same range that passes the span's URL, with double quotes removed, to onClicked.
            // The URLSpan is then removed, so links do not open on their own. If onClicked is
            // null, tapping a link does nothing.
            val valueText:SpannableStringBuilder = SpannableStringBuilder.valueOf(text)

            val urls: Array<URLSpan> = valueText.getSpans(0, valueText.length, URLSpan::class.java)
            for (span in urls) {
                valueText.apply {
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClicked?.invoke(span.url.replace("\"", ""))
                        }
                    }, getSpanStart(span), getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    removeSpan(span)
                }
            }
            // Assigning text runs the overridden setText again. Text without bracket tags keeps
            // these spans, because addTextDecoration copies them into a new SpannableString.
            text = valueText
            movementMethod = LinkMovementMethod.getInstance()
        }

        public fun setKey(key: String, vararg params: String) {
            this.key = key
            this.params = params.copyOf()
            // Looks up the translation with the copied arguments. super.setText still reaches the
            // overridden setText, so a translation containing bracket tags is rendered as HTML.
            val value: String = tkManager.getTranslation(this.key, arrayOf(*this.params))
            super.setText(value)
        }


    /**
     * init maps the XML attribute's integer to these constants by ordinal, so reordering them
     * changes which decoration each XML value selects.
     */
    enum class TextDecoration {
        STRIKE_THROUGH,
        UNDERLINE,
    }
}
