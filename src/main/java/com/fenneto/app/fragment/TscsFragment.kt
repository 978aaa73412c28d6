/*
 * Shows a named HTML document, fetched with the TermsAndConditionsQuery, in a WebView. The fetch
 * starts the first time the fragment becomes visible to the user. The returned HTML is wrapped in
 * a page with embedded fonts and styles, then loaded on the UI thread. The document name comes
 * from the arguments set by newInstance.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.fenneto.app.R
import com.fenneto.app.TermsAndConditionsQuery
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.events.LocaleUpdateEvent
import com.fenneto.app.type.HtmlDocumentName
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe

class TscsFragment : BaseFragment() {
    /**
     * The flag is set before the query is sent, so each fragment instance queries at most once.
     * This holds even when the answer has no HTML or the activity is gone when it arrives.
     */
    private var mTextEntriesSet: Boolean = false
    override fun getRawTitle() = "Terms and conditions"

    override fun showsUpInGA(): Boolean = false

    /**
     * Set only through newInstance, in the arguments, so a fragment made again by the system keeps
     * it. It is first read when the page becomes visible.
     */
    private val name: HtmlDocumentName
        get() = requireArguments().getSerializable("name") as HtmlDocumentName

    companion object {
        /**
         * The fragment must be created this way, since name reads the argument through
         * requireArguments.
         */
        @JvmStatic fun newInstance(name: HtmlDocumentName) = TscsFragment().also { it.arguments = bundleOf("name" to name) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && !mTextEntriesSet) {
            mTextEntriesSet = true

            // If the response or its html is null, nothing is loaded and the page stays blank.
            GraphQLProvider.query(TermsAndConditionsQuery(name), {
                it?.htmlDocument()?.html()?.let {
                    val htmlContent =
                            // Load the embedded stylesheets
                            "<!DOCTYPE html>" +
                                    "<html>" +
                                    "<head>" +
                                    "<style type=\"text/css\">" +
                                    "@font-face{font-family:'Maison Neue APP';font-weight:300;src:url('fonts/maison_neue_book.otf')}" +
                                    "@font-face{font-family:'Maison Neue APP';font-weight:400;src:url('fonts/maison_neue_medium.otf')}" +
                                    "@font-face{font-family:'Maison Neue APP';font-weight:600;src:url('fonts/maison_neue_demi.otf')}" +
                                    "body,html{padding:0;margin:0;font-family:'Maison Neue APP',sans-serif;font-weight:400;height:100%;overflow:hidden}" +
                                    "h1{font-family:'Maison Neue APP',sans-serif;font-weight:500;font-style:'Demi'}" +
                                    "h2 h3{font-family:'Maison Neue APP',sans-serif;font-weight:300;font-style:'Medium'}" +
                                    "*{user-select:none;-moz-user-select:none;-webkit-user-select:none;-ms-user-select:none}" +
                                    "a{text-decoration:none}" +
                                    "</style>" +
                                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />" +
                                    "</head>" +
                                    "<body>" +
                                    // And add some padding
                                    "<div style=\"padding: 24px; font-size: 1.4rem;\">${it}</div></body></html>"

                    // The page is loaded on the UI thread through the activity. If the fragment is
                    // no longer attached, activity is null and the text is dropped.
                    activity?.runOnUiThread {
                        // The asset base URL lets the relative fonts/ paths in the style block
                        // resolve to files in the app's assets folder.
                        mRootView.findViewById<WebView>(R.id.webview).loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "utf-8", null);
                    }
                }
            })
        }
    }

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.view_webview, container, false) as ViewGroup
    }

    override fun getTitle(): String? = null

    /**
     * The handler is empty, so a locale change does not reload the document already fetched.
     */
    @Suppress("unused", "UNUSED_PARAMETER")
    @Subscribe
    override fun onLocaleUpdateEvent(event: LocaleUpdateEvent) {
    }
}
