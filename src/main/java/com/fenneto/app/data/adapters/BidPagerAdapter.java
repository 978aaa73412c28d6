package com.fenneto.app.data.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.fragment.BidListFragment;

public class BidPagerAdapter extends BasePagerAdapter {

    private final String[] mKeys;
    private final String mUserId;

    public BidPagerAdapter(FragmentManager manager) {
        super(manager);
        this.mKeys = new String[]{
                "bids_placed",
                "bids_received"
        };
        // The user id is read once here and kept for the adapter's lifetime; a current user must
        // exist when the adapter is built.
        this.mUserId = UserProvider.getInstance().getCurrentUser().user_id;
    }

    @Override
    public String getKey(int position) {
        return mKeys[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 ("bids_placed") passes true, so the order of mKeys must match this flag.
        return BidListFragment.newInstance(mUserId, position == 0);
    }

    @Override
    public int getCount() {
        return mKeys.length;
    }
}
