/*
 * Hosts the placed and received bid lists as two tabs in a ViewPager. The factory methods set the
 * starting tab (0 for placed, 1 for received). UWCreateView builds the pager on a BidPagerAdapter
 * backed by the child fragment manager, jumps to that tab and records the tab the user settles on,
 * so a rebuilt view reopens it. onDestroyView unregisters the adapter from EventBus.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.fenneto.app.R;
import com.fenneto.app.data.adapters.BidPagerAdapter;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.view.UWToolbar;

import org.greenrobot.eventbus.EventBus;

public class MyBidsFragment extends BaseHomeFragment {
    private ViewPager mPager;
    private BidPagerAdapter mPagerAdapter;
    /**
     * This is a plain field rather than an argument, so it lasts across view rebuilds of the same
     * instance, but a fragment recreated by the system starts at 0.
     */
    private int mCurrentIndex = 0;

    public MyBidsFragment() {
    }

    public static MyBidsFragment newInstance() {
        return new MyBidsFragment();
    }

    public static MyBidsFragment newInstance(int index) {
        MyBidsFragment fragment = new MyBidsFragment();

        fragment.mCurrentIndex = index;

        return fragment;
    }

    public static MyBidsFragment newInstancePlaced() {
        return newInstance(0);
    }

    public static MyBidsFragment newInstanceReceived() {
        return newInstance(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_view_pager_tabs, container, false);

        mPager = mRootView.findViewById(R.id.pager);
        // Using the child fragment manager makes the page fragments belong to this fragment and
        // not to the activity.
        mPagerAdapter = new BidPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // Passing false jumps straight to the saved tab without a scroll animation.
        mPager.setCurrentItem(mCurrentIndex, false);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The index is only recorded once scrolling is idle, so pages passed during a
                // swipe or fling are not saved.
                if(state == ViewPager.SCROLL_STATE_IDLE && mPager != null && mPager.getCurrentItem() != mCurrentIndex) {
                    mCurrentIndex = mPager.getCurrentItem();
                }
            }
        });

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter registers with the event bus when it is made; it goes with the view.
        if (EventBus.getDefault().isRegistered(mPagerAdapter)) EventBus.getDefault().unregister(mPagerAdapter);
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE_NO_ELEVATION;
    }

    @Override
    public String getTitle() {
        return UWText.get("bids_my_bids");
    }

    @Override
    public String getRawTitle() {
        return "My bids";
    }
}
