/*
 * Gives fragments a common set of share actions, where each public method sends a URL to one
 * target and then reports an analytics event built from the subclass's getEvent() plus a platform
 * tag. The targets are the Facebook share dialog, a given app package through ACTION_SEND, a
 * browser view, or the clipboard. App targets go through shareLinkApp. When no matching activity
 * exists, shareLinkApp runs the caller's fallback or shows a not-installed toast. Each method
 * reports its event whether or not the share succeeded.
 */
package com.fenneto.app.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event

/**
 * Abstract fragment class for sharing.
 * Fragments that want to be able to share should just derive from this class.
 */
abstract class ShareFragment: BaseHomeFragment() {

	/**
	 * Supplies the event that every share method reports; the platform name travels as a bundle
	 * extra.
	 */
	abstract fun getEvent(): Event

	fun shareOnFacebook(url: Uri) {
		var content: ShareLinkContent = ShareLinkContent.Builder().setContentUrl(url).build()
		ShareDialog.show(activity as Activity, content)
		UWEventHelper.trackEvent(getEvent(), bundleOf(Pair("platform", "facebook_timeline")))
	}

	fun shareOnWhatsApp(url: Uri) {
		// If WhatsApp is not installed, the lambda opens the web send endpoint with the link as
		// its text parameter.
		shareLinkApp(url, "com.whatsapp") {
			// Fallback to URL
			var webUri: Uri = Uri.parse("https://api.whatsapp.com/send").buildUpon().appendQueryParameter("text", url.toString()).build()
			shareLinkWeb(webUri)
		}
		UWEventHelper.trackEvent(getEvent(), bundleOf(Pair("platform", "whatsapp")))
	}

	fun shareOnMessenger(url: Uri) {
		// No fallback is passed, so a missing Messenger app only produces the not-installed toast.
		shareLinkApp(url, "com.facebook.orca")
		UWEventHelper.trackEvent(getEvent(), bundleOf(Pair("platform", "messenger")))
	}

	fun shareOnTwitter(url: Uri) {
		shareLinkApp(url, "com.twitter.android") {
			// Fallback to URL
			var webUri: Uri = Uri.parse("https://twitter.com/intent/tweet").buildUpon().appendQueryParameter("url", url.toString()).build()
			shareLinkWeb(webUri)
		}
		UWEventHelper.trackEvent(getEvent(), bundleOf(Pair("platform", "twitter")))
	}

	fun shareOnOther(url: Uri) {
		// With no package set, the system resolves ACTION_SEND among any apps that accept
		// text/plain.
		shareLinkApp(url)
		UWEventHelper.trackEvent(getEvent(), bundleOf(Pair("platform", "other")))
	}

	fun copyLink(url: Uri) {
		// When the fragment has no activity, nothing is copied, tracked or shown.
		activity?.let {
			val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
			val clip = ClipData.newPlainText("uwUrl", url.toString())
			clipboard.setPrimaryClip(clip)
			UWEventHelper.trackEvent(getEvent(), bundleOf(Pair("platform", "copy_link")))
			Toast.makeText(it, UWText.get("reactivation_link_copied"), Toast.LENGTH_SHORT).show()
		}
	}

	private fun shareLinkApp(url: Uri, appName: String? = null, onError: (() -> Unit)? = null) {
		// Init intent
		var intent = Intent()
		intent.action = Intent.ACTION_SEND
		intent.putExtra(Intent.EXTRA_TEXT, url.toString())
		intent.type = "text/plain"

		if (appName != null) {
			// Pinning the package makes startActivity throw ActivityNotFoundException when that
			// app is absent, which leads into the catch below.
			intent.setPackage(appName)
		}

		// Start intent
		try {
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			if (onError != null) {
				onError()
			} else {
				Toast.makeText(context, UWText.get("gen_app_not_installed_err"), Toast.LENGTH_SHORT).show()
			}
		}
	}

	private fun shareLinkWeb(url: Uri) {
		val intent = Intent(Intent.ACTION_VIEW, url)
		startActivity(intent)
	}
}
