/*
 * Supplies the four closet pages to a view pager, mapping each page position to a fragment by the
 * matching ClosetTab ordinal. Each fragment is built lazily, once, on first request, from the
 * shared subscription or from its state's user id.
 */
package com.fenneto.app.fragment.closet

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.fragment.statefragment.Subscription

class ClosetPagerAdapter(fm: FragmentManager, private val subscription: Subscription<ClosetFragmentState>) : FragmentStatePagerAdapter(fm) {

    private val productsFragment: ProductsFragment by lazy { ProductsFragment.newInstance(subscription) }
    private val boardsFragment: BoardsFragment by lazy { BoardsFragment.newInstance(subscription.state.userId) }
    private val followingFragment: FollowersFragment by lazy { FollowersFragment.newInstance(subscription.state.userId, FollowerType.FOLLOWING) }
    private val followersFragment: FollowersFragment by lazy { FollowersFragment.newInstance(subscription.state.userId, FollowerType.FOLLOWERS) }

    override fun getCount(): Int {
        return 4
    }

    /**
     * Positions follow ClosetTab declaration order, so reordering that enum reorders the pages;
     * for example, position 2 gives the following list. Any position outside 0..3 throws.
     */
    override fun getItem(position: Int): StateFragment<*> {
        return when (position) {
            ClosetTab.CLOSET.ordinal -> productsFragment
            ClosetTab.FAVORITES.ordinal -> boardsFragment
            ClosetTab.FOLLOWING.ordinal -> followingFragment
            ClosetTab.FOLLOWERS.ordinal -> followersFragment
            else -> throw IndexOutOfBoundsException()
        }
    }
}
