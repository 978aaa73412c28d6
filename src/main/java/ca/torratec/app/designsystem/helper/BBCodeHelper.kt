package ca.torratec.app.designsystem.helper

import android.text.TextUtils
import java.util.regex.Pattern

object BBCodeHelper {

    private val SIMPLE_TAGS = mapOf("b" to "b", "i" to "i", "u" to "u", "h" to "h3")
    private val LINK = Pattern.compile("\\[(url|uri) href=['\"]([^'\"]*)['\"]\\]", Pattern.CASE_INSENSITIVE)
    private val LINK_END = Pattern.compile("\\[/(url|uri)\\]", Pattern.CASE_INSENSITIVE)

    /**
     * Turns the BBCode-like tags of translated texts ([b], [i], [u], [h], [url href='...']) into
     * HTML for Html.fromHtml; the rest of the text is HTML-escaped and line breaks become <br>.
     * Example: "a [b]bold[/b]" gives "a <b>bold</b>".
     */
    fun getHtmlText(text: String): String {
        var html = TextUtils.htmlEncode(text)
        // htmlEncode turns the quotes around href values into entities, so the pattern matches the
        // encoded forms too.
        html = html.replace("&#39;", "'").replace("&quot;", "\"")
        for ((tag, htmlTag) in SIMPLE_TAGS) {
            html = html.replace(Regex("\\[$tag\\]", RegexOption.IGNORE_CASE), "<$htmlTag>")
                .replace(Regex("\\[/$tag\\]", RegexOption.IGNORE_CASE), "</$htmlTag>")
        }
        html = LINK.matcher(html).replaceAll("<a href=\"$2\">")
        html = LINK_END.matcher(html).replaceAll("</a>")
        return html.replace("\n", "<br>")
    }
}
