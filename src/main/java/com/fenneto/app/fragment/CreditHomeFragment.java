/*
 * Credit landing screen: a scrolling page whose three buttons push the invite, credit overview and
 * credit terms fragments onto the HomeActivity stack. The inflated ScrollView is stored in the
 * inherited mRootView and returned as the fragment's view.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;

import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.helpers.NavigationHelper;
import com.fenneto.app.view.UWToolbar;

public class CreditHomeFragment extends BaseHomeFragment {

    public static CreditHomeFragment newInstance() {
        return new CreditHomeFragment();
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ScrollView) inflater.inflate(R.layout.fragment_credit_home, container, false);

        // Nested scrolling lets this ScrollView pass scroll events up to a nested-scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(mRootView, true);

        View inviteButton = mRootView.findViewById(R.id.invite_button);
        // Each tap builds a new target fragment; the invite fragment is reached through its
        // Companion, the other two through a static newInstance.
        inviteButton.setOnClickListener(v -> NavigationHelper.pushStackGoTo(getHomeActivity(), CreditInviteFragment.Companion.newInstance()));

        View creditButton = mRootView.findViewById(R.id.credit_button);
        creditButton.setOnClickListener(v -> NavigationHelper.pushStackGoTo(getHomeActivity(), CreditOverviewFragment.newInstance()));

        View tscsButton = mRootView.findViewById(R.id.tscs_button);
        tscsButton.setOnClickListener(v -> NavigationHelper.pushStackGoTo(getHomeActivity(), CreditTscsFragment.newInstance()));

        return mRootView;
    }

    @Override
    public String getTitle() {
        return UWText.get("credit_credit");
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public String getRawTitle() {
        // A fixed English title, unlike the localized one that getTitle returns.
        return "Credit overview";
    }
}
