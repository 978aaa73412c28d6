/*
 * Each page is a new order list for one order type. Titles are looked up from text keys each time
 * they are asked for.
 */
package com.fenneto.app.data.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.order.OrderListFragment;

/**
 * The two pages of my orders: bought first, then sold, following OrderListFragment.OrderType.
 */
public class OrderPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The order must match OrderListFragment.OrderType, whose value at each position picks that
     * page's list.
     */
    private final String[] mKeys = new String[]{
            "orders_bought",
            "orders_sold"
    };

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the enum's values would throw, so the enum needs at least as many values
        // as mKeys has keys.
        return OrderListFragment.Companion.newInstance(OrderListFragment.OrderType.values()[position]);
    }

    @Override
    public int getCount() {
        return mKeys.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return UWText.get(mKeys[position]);
    }
}
