/*
 * Lists the user's conversations in a ListView backed by ConversationsAdapter. UWCreateView
 * inflates the layout, and onActivityCreated wires the adapter, the empty text and the spinner.
 * Each resume schedules a mHandler run that sends the legacy conversations query, and mCallback
 * fills the adapter with the result and the current user's id. Pausing cancels a load that hasn't
 * started yet, and onDestroyView drops the view references.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.fenneto.app.LegacyConversationsQuery
import com.fenneto.app.R
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.adapters.ConversationsAdapter
import com.fenneto.app.data.models.legacyapi.ConversationsWrapper
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWHandler
import com.fenneto.app.view.UWToolbar

/**
 * The chats page of the inbox: the user's conversations, newest first, reloaded on each resume.
 * A row opens ConversationMessagesFragment with the other participant (ConversationsAdapter).
 */
class ConversationsFragment : BaseHomeFragment() {
    private var mListView: ListView? = null
    private var mNoResults: TextView? = null
    private var mSpinner: ProgressBar? = null
    private var mAdapter: ConversationsAdapter? = null

    override fun getTitle(): String = UWText.get("inbox_title")

    override fun getRawTitle(): String? {
        return "Conversations"
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType? = UWToolbar.UWToolBarType.TITLE

    override fun showsUpInGA(): Boolean {
        return true
    }

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_conversations, container, false) as ViewGroup
        mListView = mRootView!!.findViewById<View>(R.id.listView) as ListView
        return mRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skips setup when the host is gone or finishing, or no view was built; mAdapter then
        // stays null, and mCallback ignores every reply.
        if (activity == null || activity!!.isFinishing || mRootView == null) {
            return
        }
        mAdapter = ConversationsAdapter(mRootView!!.context)
        mListView!!.adapter = mAdapter
        mNoResults = mRootView!!.findViewById<View>(android.R.id.empty) as TextView
        mSpinner = mRootView!!.findViewById<View>(R.id.loading) as ProgressBar
        ViewCompat.setNestedScrollingEnabled(mListView!!, true)
    }

    override fun onResume() {
        super.onResume()
        // Any pending load is cancelled before a new one is scheduled with no delay, so each
        // resume leads to one fresh query.
        mHandler.cancelDelayed()
        mHandler.runDelayed(0)
    }

    override fun onPause() {
        super.onPause()
        mHandler.cancelDelayed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing mAdapter is what makes a reply that arrives after the view is gone get dropped
        // in mCallback.
        if (mListView != null) {
            mListView!!.adapter = null
        }
        mAdapter = null
        mListView = null
        mRootView = null
    }

    private val mHandler: UWHandler = object : UWHandler(Looper.getMainLooper()) {
        override fun run() {
            // The lambda picks the legacyConversations field out of the query data;
            // ConversationsWrapper::class.java names the type mCallback receives.
            GraphQLProvider.legacyQuery(activity, ConversationsWrapper::class.java, LegacyConversationsQuery.builder().build(), { data -> data.legacyConversations() }, mCallback)
        }
    }

    private val mCallback: UWCallback<ConversationsWrapper> = object : UWCallback<ConversationsWrapper>() {
        override fun success(response: ConversationsWrapper?) {
            // A null or unsuccessful reply, or one that arrives after onDestroyView, is ignored,
            // and the spinner keeps showing.
            if (response != null && response.success && mAdapter != null) {
                mAdapter!!.setContent(response.conversations, UserProvider.getInstance().currentUser?.user_id)
                mSpinner!!.visibility = View.GONE
                // The empty text is attached only after a successful load, so it can't show while
                // the first load is still running.
                mListView!!.emptyView = mNoResults
            }
        }
    }
}
