/*
 * Supplies the two bid pages: position 0 creates a list fragment with true, position 1 with false.
 */
package com.fenneto.app.bid.overview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BidsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return BidsListFragment.newInstance(position == 0)
    }
}
