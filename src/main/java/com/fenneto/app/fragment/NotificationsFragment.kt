/*
 * Shows the user's notifications in a ListView that is filled by two legacy GraphQL queries. On
 * resume, mHandler's run() fetches the first page at offset 0, and mCallback prepends it;
 * mCallback sets mOffset to mLimit only while mOffset is still 0. When scrolling stops near the
 * end, loadNewNotifications appends the page at mOffset, and mLoadingPage keeps these page
 * requests from overlapping. Both queries pass dont_mark_as_read, while a separate mutation marks
 * everything read once the activity is created. onDestroyView clears the adapter and views, and
 * both callbacks check mAdapter before touching the list.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.fenneto.app.Application
import com.fenneto.app.LegacyMarkAllNotificationsAsReadMutation
import com.fenneto.app.LegacyNotificationsQuery
import com.fenneto.app.R
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.adapters.NotificationsAdapter
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.models.legacyapi.NotificationWrapper
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWHandler
import com.fenneto.app.view.UWToolbar

class NotificationsFragment : BaseHomeFragment() {
    private var mListView: ListView? = null
    private var mNoResults: TextView? = null
    private var mSpinner: ProgressBar? = null
    private var mAdapter: NotificationsAdapter? = null
    /**
     * Count of notifications already loaded for paging. It grows by mLimit after a page is
     * appended, and starts at mLimit once the first refresh has arrived.
     */
    private var mOffset: Int = 0
    /**
     * Page size for both queries and the step by which mOffset advances. For example, after the
     * first refresh and two appended pages, mOffset is 30 + 30 + 30 = 90.
     */
    private val mLimit = 30
    /**
     * Set while an appended page request is in flight, and reset on both success and failure, so a
     * failed page can be retried by scrolling again.
     */
    private var mLoadingPage = false

    override fun getTitle(): String = UWText.get("inbox_title")

    override fun getRawTitle(): String? {
        return "Notifications"
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType? = UWToolbar.UWToolBarType.TITLE

    override fun showsUpInGA(): Boolean {
        return true
    }

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater.inflate(R.layout.fragment_notifications, container, false) as ViewGroup
        mListView = mRootView!!.findViewById<View>(R.id.listView) as ListView
        return mRootView
    }

    /**
     * mOffset moves only when a response succeeds while an adapter is alive, so a failed or
     * discarded page is asked for again at the same offset.
     */
    private fun loadNewNotifications() {
        if (mLoadingPage) {
            return
        }
        mLoadingPage = true
        GraphQLProvider.legacyQuery(Application.getAppContext(), NotificationWrapper::class.java, LegacyNotificationsQuery.builder().limit(mLimit).offset(mOffset).dont_mark_as_read(true).build(), { data -> data.legacyNotifications() }, object : UWCallback<NotificationWrapper>() {
            override fun success(response: NotificationWrapper?) {
                mLoadingPage = false
                if (response != null && response.success && mAdapter != null) {
                    mAdapter!!.appendContent(response.notifications)
                    this@NotificationsFragment.mOffset += mLimit
                }
            }

            override fun failure() {
                mLoadingPage = false
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup below dereferences mRootView and mListView, so it stops here when there is no live
        // activity or no root view.
        if (activity == null || activity!!.isFinishing || mRootView == null) {
            return
        }
        mAdapter = NotificationsAdapter(mRootView!!.context)
        // Reset for the new adapter, so that the next first-page refresh in mCallback sets mOffset
        // to mLimit again.
        mOffset = 0
        mListView!!.adapter = mAdapter
        mNoResults = mRootView!!.findViewById<View>(android.R.id.empty) as TextView
        mSpinner = mRootView!!.findViewById<View>(R.id.loading) as ProgressBar
        mListView!!.emptyView = mNoResults
        mListView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Load the next page once scrolling stops within 10 items of the end
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mListView != null && mListView!!.lastVisiblePosition >= mListView!!.count - 10) {
                    // For example, with 60 rows loaded, stopping with row 50 or later visible
                    // requests the next page.
                    loadNewNotifications()
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })

        // The list queries ask not to mark as read, so this mutation alone changes read state.
        markNotificationsAsRead()
        ViewCompat.setNestedScrollingEnabled(mListView!!, true)
    }

    /**
     * The empty callback means the outcome is ignored; activity!! requires the fragment to be
     * attached when this runs.
     */
    fun markNotificationsAsRead() {
        GraphQLProvider.legacyMutation(activity!!, BaseModel::class.java, LegacyMarkAllNotificationsAsReadMutation.builder().build(),
            {
                data -> data.legacyMarkAllNotificationsAsRead()},
            UWCallback.Empty())
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps repeated resumes from stacking a new refresh on top of a pending
        // one.
        mHandler.cancelDelayed()
        mHandler.runDelayed(0)
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending refresh while the fragment is not in the foreground.
        mHandler.cancelDelayed()
    }

    override fun onStop() {
        super.onStop()
        mHandler.cancelDelayed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mAdapter != null) {
            if (mListView != null) {
                mListView!!.adapter = null
            }
            // Once mAdapter is null, late responses from either query fail their mAdapter != null
            // check and are ignored.
            mAdapter = null
        }
        mListView = null
        mRootView = null
    }

    private val mHandler: UWHandler = object : UWHandler(Looper.getMainLooper()) {
        override fun run() {
            // Fetches the newest page, and the results go to mCallback. That callback prepends
            // them and moves mOffset only past the first page.
            GraphQLProvider.legacyQuery(activity, NotificationWrapper::class.java, LegacyNotificationsQuery.builder().limit(mLimit).offset(0).dont_mark_as_read(true).build(), { data -> data.legacyNotifications() }, mCallback)
        }
    }

    /**
     * Unlike the page callback, it does not touch mLoadingPage and overrides no failure handler.
     */
    private val mCallback: UWCallback<NotificationWrapper> = object : UWCallback<NotificationWrapper>() {
        override fun success(response: NotificationWrapper?) {
            if (response != null && response.success && mAdapter != null) {
                mAdapter!!.prependContent(response.notifications)
                // Only the first refresh sets the append position; later ones leave it unchanged,
                // so 90 stays 90.
                if (this@NotificationsFragment.mOffset == 0) {
                    this@NotificationsFragment.mOffset = mLimit
                }
                // Hides the spinner after a successful refresh; the empty view then shows the
                // no-results text if the adapter holds nothing.
                mSpinner!!.visibility = View.GONE
                mListView!!.emptyView = mNoResults
            }
        }
    }
}
