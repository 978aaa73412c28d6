/*
 * Shows the marketplace blog inside a web view, as an activity that holds state. It builds an
 * https address of the form host/<user language>/blog and can append a deeper path taken from an
 * optional "url" extra. The activity forwards its resume, pause, destroy and back events to the
 * web view. Its state holds only a loading flag, and stateChanged does nothing with it.
 */
package com.fenneto.app.activities.blog

import android.net.Uri
import android.os.Bundle

import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.helpers.UWConstants

import kotlinx.android.synthetic.main.layout_activity_blog.*

class BlogActivity : StateActivity<BlogActivity.State>() {
    override fun initializeState() = State(isLoading = false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uriBuilder = Uri.Builder()
                .scheme("https")

        // The subject is a fixed string, so the else branch is taken and the host is
        // marketplace.example.
        when ("production") {
            "develop" -> uriBuilder.authority("test.marketplace.example")
            else -> uriBuilder.authority("marketplace.example")
        }

        uriBuilder.appendPath(UserProvider.getInstance().currentUser.language)
        uriBuilder.appendPath("blog")

        val extra = intent.extras
        if (extra != null) {
            val url = extra.getString("url")
            if (url != null) {
                val splitPath = ArrayList(Uri.parse(url).pathSegments)
                if (splitPath.isNotEmpty()) {
                    // Only the first segment is checked for a locale, and "blog" is removed only
                    // when it comes right after it.
                    if (UWConstants.SUPPORTED_LANGUAGES.contains(splitPath.first())) {
                        //If the first item is a locale
                        splitPath.removeAt(0)
                    }

                    if (splitPath.firstOrNull() == "blog") {
                        splitPath.removeAt(0)
                    }

                    splitPath.forEach { uriBuilder.appendPath(it) }
                }
            }
        }

        //Present blog
        webView.settings.userAgentString = webView.settings.userAgentString + " (marketplace-in-app)"
        webView.loadUrl(uriBuilder.build().toString())
    }

    override fun getLayout(): Int = R.layout.layout_activity_blog

    override fun getScreenTitle() = UWText.get("blog_blog")

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onPause() {
        // The web view is paused before the activity and resumed after it, so it runs only while
        // the activity is active.
        webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        webView.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The activity handles back only when webView.onBackPressed() returns true.
        if (webView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun stateChanged(state: State) {
    }

    data class State(
            val isLoading: Boolean
    )
}
