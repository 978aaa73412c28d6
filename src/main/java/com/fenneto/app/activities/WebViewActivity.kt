/*
 * Shows one web page in a screen of its own. The address comes from the intent extra WEBVIEW_URL
 * and is loaded with JavaScript on and an extra "webview" request header. A loading spinner stays
 * visible until the page finishes loading.
 */
package com.fenneto.app.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.fenneto.app.R

import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_webview_home.*

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_webview_home)
        // The page is a screen of its own here: its toolbar shows the title and goes back.
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val url = intent.getStringExtra(WEBVIEW_URL)
        webview.settings.javaScriptEnabled = true

        val headers = HashMap<String, String>()
        headers["webview"] = "true"
        // The !! throws if the intent carries no WEBVIEW_URL extra.
        webview.loadUrl(url!!, headers)

        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                spinner.visibility = View.GONE
            }
        }
    }
}
