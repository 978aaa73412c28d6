/*
 * Builds an invite screen whose buttons each share one invite URL through a different channel,
 * using sharing methods inherited from ShareFragment. The URL is parsed once when the view is
 * created. Each click handler then derives its own copy carrying a channel-specific query tag, so
 * the parsed base itself is never changed.
 */
package com.fenneto.app.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.view.UWToolbar

class CreditInviteFragment : ShareFragment() {

    override fun getEvent(): Event {
        return Event.INVITE
    }

    override fun getTitle(): String {
        return UWText.get("credit_invite_friends")
    }

    override fun getRawTitle(): String {
        return "Credit invite"
    }

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {

        mRootView = inflater.inflate(R.layout.fragment_credit_invite, container, false) as ViewGroup

        // Parsed once per view creation and captured by every click handler below.
        val uri = Uri.parse(MiscHelper.getInviteUrl())

        mRootView.findViewById<LinearLayout>(R.id.copy_link_button).setOnClickListener {
            // buildUpon works on a copy, and query() replaces any query already on that copy, so
            // the copy-link result is the base URL followed by ?incl.
            copyLink(uri.buildUpon().query("incl").build())
        }

        mRootView.findViewById<LinearLayout>(R.id.facebook_button).setOnClickListener {
            shareOnFacebook(uri.buildUpon().query("infb").build())
        }

        mRootView.findViewById<LinearLayout>(R.id.twitter_button).setOnClickListener {
            shareOnTwitter(uri.buildUpon().query("intw").build())
        }

        mRootView.findViewById<LinearLayout>(R.id.whatsapp_button).setOnClickListener {
            shareOnWhatsApp(uri.buildUpon().query("inwa").build())
        }

        mRootView.findViewById<LinearLayout>(R.id.messenger_button).setOnClickListener {
            shareOnMessenger(uri.buildUpon().query("inme").build())
        }

        mRootView.findViewById<LinearLayout>(R.id.other_button).setOnClickListener {
            // Reuses the copy-link tag, so links from these two buttons carry the same query.
            shareOnOther(uri.buildUpon().query("incl").build())
        }

        return mRootView!!
    }

    override fun getToolbarType() = UWToolbar.UWToolBarType.EMPTY

    override fun showsUpInGA(): Boolean {
        return true
    }

    companion object {

        fun newInstance(): CreditInviteFragment {
            return CreditInviteFragment()
        }
    }
}
