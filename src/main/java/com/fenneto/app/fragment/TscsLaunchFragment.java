/*
 * Shows the same terms-and-conditions pager as TscsHomeFragment, but in the launch flow, with a
 * back button of its own. The title comes from UWText, and showsUpInGA returns true.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.fenneto.app.R;
import com.fenneto.app.data.adapters.TscsPagerAdapter;
import com.fenneto.app.data.services.UWText;

/**
 *
 * Terms And Conditions Fragment
 */
public class TscsLaunchFragment extends BaseLaunchFragment {

    public static TscsLaunchFragment newInstance() {
        return new TscsLaunchFragment();
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_launch_tscs, container, false);
        ViewPager viewPager = mRootView.findViewById(ca.torratec.app.R.id.pager);

        // The back button hands off to the activity's own back handling instead of managing
        // navigation here.
        mRootView.findViewById(R.id.btn_back).setOnClickListener(view -> getActivity().onBackPressed());

        // The pages are nested fragments, so they are managed by this fragment's child fragment
        // manager.
        TscsPagerAdapter adapter = new TscsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        return mRootView;
    }

    @Override
    public String getTitle() {
        return UWText.get("tscs_tscs");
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
