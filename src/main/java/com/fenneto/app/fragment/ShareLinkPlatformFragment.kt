/*
 * Builds a per-user share link with the current user's id base58-encoded into the path. Each
 * platform button is wired to the matching ShareFragment share method, using that link with a
 * short query tag added. The link is computed once each time the view is created, so it reflects
 * whoever is the current user at that moment. getEvent returns SHARED_LINK as this screen's event.
 */
package com.fenneto.app.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.fenneto.app.R
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.view.UWToolbar

class ShareLinkPlatformFragment : ShareFragment() {
    companion object {
        fun newInstance(): ShareLinkPlatformFragment {
            return ShareLinkPlatformFragment()
        }
    }

    override fun getEvent(): Event = Event.SHARED_LINK

    override fun UWCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // Uri is immutable, so each listener calls buildUpon on this shared base and gets its own
        // copy. query() then sets the raw query string to that button's tag, for example base plus
        // ?plfb for the Facebook button.
        val link = Uri.parse("https://link.example/u/" + MiscHelper.base58Encode(UserProvider.getInstance().currentUser.userId))
        // Stored in mRootView before the listeners are attached, because every findViewById lookup
        // below goes through it.
        mRootView = inflater.inflate(R.layout.fragment_share_link_platform, container, false) as ViewGroup
        mRootView.findViewById<LinearLayout>(R.id.copy_link_button).setOnClickListener {
            copyLink(link.buildUpon().query("plcl").build())
        }
        mRootView.findViewById<LinearLayout>(R.id.facebook_button).setOnClickListener {
            shareOnFacebook(link.buildUpon().query("plfb").build())
        }
        mRootView.findViewById<LinearLayout>(R.id.twitter_button).setOnClickListener {
            shareOnTwitter(link.buildUpon().query("pltw").build())
        }
        mRootView.findViewById<LinearLayout>(R.id.whatsapp_button).setOnClickListener {
            shareOnWhatsApp(link.buildUpon().query("plwa").build())
        }
        mRootView.findViewById<LinearLayout>(R.id.messenger_button).setOnClickListener {
            shareOnMessenger(link.buildUpon().query("plme").build())
        }
        mRootView.findViewById<LinearLayout>(R.id.other_button).setOnClickListener {
            shareOnOther(link.buildUpon().query("plcl").build())
        }
        return mRootView
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType = UWToolbar.UWToolBarType.EMPTY

    override fun getTitle(): String = UWText.get("gen_share")

    override fun getRawTitle(): String {
        return "Share link"
    }

    override fun showsUpInGA(): Boolean {
        return true
    }
}
