/*
 * Builds the inbox pager's pages from the Tab enum. A page's position is its enum ordinal, each
 * request builds a new fragment from that tab's factory, and the page's title key comes from the
 * same entry.
 */
package com.fenneto.app.fragment.inbox

import androidx.fragment.app.FragmentManager
import com.fenneto.app.data.adapters.BasePagerAdapter
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.fragment.ConversationsFragment
import com.fenneto.app.fragment.NotificationsFragment

class InboxPagerAdapter(fragmentManager: FragmentManager) :
    BasePagerAdapter(fragmentManager) {

    /**
     * Enum order sets page order, and InboxFragment picks a page by ordinal, so reordering changes
     * which tab it opens.
     */
    enum class Tab(
        val key: String,
        val fragmentFactory: () -> BaseHomeFragment
    ) {
        NOTIFICATIONS("notifications_notifications", { NotificationsFragment() }),
        MESSAGES("chat_messages", { ConversationsFragment() })
    }

    override fun getItem(position: Int) = Tab.values()[position].fragmentFactory.invoke()

    override fun getKey(position: Int) = Tab.values()[position].key

    override fun getCount() = Tab.values().size
}
