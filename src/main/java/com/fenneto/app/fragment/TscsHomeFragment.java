/*
 * Shows the terms and conditions inside the home area as a swipeable pager filled by
 * TscsPagerAdapter. The toolbar shows a title with no elevation, the title text comes from UWText,
 * and showsUpInGA returns true.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.fenneto.app.R;
import com.fenneto.app.data.adapters.TscsPagerAdapter;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.view.UWToolbar;

/**
 *
 * Terms And Conditions Fragment
 */
public class TscsHomeFragment extends BaseHomeFragment {

    public static TscsHomeFragment newInstance() {
        return new TscsHomeFragment();
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_home_tscs, container, false);
        ViewPager viewPager = mRootView.findViewById(ca.torratec.app.R.id.pager);
        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this one.
        TscsPagerAdapter adapter = new TscsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        return mRootView;
    }

    @Override
    public String getTitle() {
        return UWText.get("tscs_tscs");
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        // No elevation is requested for the title toolbar above the pager.
        return UWToolbar.UWToolBarType.TITLE_NO_ELEVATION;
    }

    @Override
    public String getRawTitle() {
        return "Terms and conditions";
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }
}
