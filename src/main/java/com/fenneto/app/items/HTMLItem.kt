/*
 * Shows a caller-supplied HTML fragment in a WebView feed card and handles every link tap in the
 * app rather than in the WebView. bind wraps the fragment in a fixed head and body, caches the
 * document in extras and loads it against the asset base URL. It also installs a client that
 * tracks each tap, then navigates in-app or falls back to a support or home screen.
 */
package com.fenneto.app.items

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf

import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.SupportActivity
import com.fenneto.app.helpers.DeeplinkHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.type.FeedItemStyle
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class HTMLItem(private val name: String, private val html: String, private val style: FeedItemStyle) :
    Item() {

    override fun getLayout(): Int {
        return R.layout.item_html
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // The wrapped document is built once per item and kept in the extras map, so later binds
        // reuse the same string.
        if(extras["HTML"] == null){
            extras["HTML"] = htmlPrefix + html + htmlSuffix
        }

        // The asset base URL lets the relative font paths in the prefix resolve to files bundled
        // under the app's assets.
        vh.containerView.findViewById<WebView>(R.id.webview).loadDataWithBaseURL(
            "file:///android_asset/",
            extras["HTML"] as String,
            "text/html",
            "utf-8",
            null
        )
        vh.containerView.findViewById<WebView>(R.id.webview).webViewClient =
            HTMLItemWebviewClient(name)
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // A WIDE item takes two columns, which fills a row in a two-column grid; any other style
        // takes one.
        return when(style){
            FeedItemStyle.WIDE -> 2
            else -> 1
        }
    }

    inner class HTMLItemWebviewClient(private val name: String) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request?.url != null) {
                val url = request.url
                shouldOverrideUrlLoading(view, url)
            }
            // Returning true for every request, including ones without a URL, means the WebView
            // itself never navigates away from the card's content.
            return true
        }

        private fun shouldOverrideUrlLoading(view: WebView?, uri: Uri) {
            // Nothing happens unless the WebView's context is an Activity, because the branches
            // below start screens from it.
            if (view?.context is Activity) {
                UWEventHelper.trackEvent(
                    Event.OPEN_HTML_FEED_ITEM_URL,
                    bundleOf(
                        "name" to name,
                        "url" to uri.toString()
                    )
                )
                // Navigation.navigate gets the first chance at the URI, and the fallback runs only
                // when it returns false. URLs that match the substring check open SupportActivity
                // with the URL as an extra. Any other URI is remembered with an unknown source
                // before HomeActivity opens.
                if (!Navigation.navigate(
                        uri,
                        view.context as Activity
                    )) {
                            if (uri.toString()
                                    .contains("help.example")) {
                                val intent = Intent(
                                    (view.context as Activity),
                                    SupportActivity::class.java
                                )
                                intent.putExtra("url", uri.toString())
                                (view.context as Activity).startActivity(intent)
                            } else {
                                DeeplinkHelper.rememberUri(
                                    uri,
                                    DeeplinkHelper.Source.UNKNOWN
                                )
                                val intent =
                                    Intent(
                                        (view.context as Activity),
                                        HomeActivity::class.java
                                    )
                                (view.context as Activity).startActivity(intent)
                            }
                        }

            }
        }
    }

    companion object{
        /**
         * Sets up three font weights, zero margins, hidden overflow, no text selection and a fixed
         * viewport scale; htmlSuffix closes what this opens.
         */
        const val htmlPrefix = """<!DOCTYPE html><html><head><style type="text/css">@font-face{font-family:'Maison Neue APP';font-weight:300;src:url('fonts/maison_neue_book.otf')}@font-face{font-family:'Maison Neue APP';font-weight:400;src:url('fonts/maison_neue_medium.otf')}@font-face{font-family:'Maison Neue APP';font-weight:600;src:url('fonts/maison_neue_demi.otf')}body,html{padding:0;margin:0;font-family:'Maison Neue APP',sans-serif;font-weight:400;height:100%;overflow:hidden}h1{font-family:'Maison Neue APP',sans-serif;font-weight:500;font-style:'Demi'}h2 h3{font-family:'Maison Neue APP',sans-serif;font-weight:300;font-style:'Medium'}*{user-select:none;-moz-user-select:none;-webkit-user-select:none;-ms-user-select:none}a{text-decoration:none}</style><meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no" /></head><body>"""
        const val htmlSuffix = """</body></html>"""
    }
}
