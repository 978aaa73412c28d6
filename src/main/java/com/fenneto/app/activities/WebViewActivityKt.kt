/*
 * Holds the intent extra key that WebViewActivity reads its page address from.
 */
@file:JvmName("WebViewActivityKt")

package com.fenneto.app.activities

const val WEBVIEW_URL = "webview_url"
