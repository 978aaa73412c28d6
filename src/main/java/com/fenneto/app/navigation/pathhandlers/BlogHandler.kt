/*
 * Sends the blog path to BlogActivity, passing the whole incoming Uri as a string under the "url"
 * extra.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenneto.app.activities.blog.BlogActivity
import com.fenneto.app.navigation.BasePathHandler

class BlogHandler : BasePathHandler() {

    companion object {
        /**
         * Getter: the append and build run on each access.
         */
        val url
            get() =
                builder
                    .appendPath("blog")
                    .build()
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        val intent = Intent(context, BlogActivity::class.java)
        intent.putExtra("url", url.toString())
        return intent
    }
}
