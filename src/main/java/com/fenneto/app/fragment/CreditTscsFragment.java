/*
 * Credit terms screen: inflates the text-entries layout into a ScrollView stored in mRootView and
 * keeps a reference to its TextEntriesView. The title comes from UWText and the toolbar is the
 * plain TITLE type.
 */
package com.fenneto.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenneto.app.R;
import com.fenneto.app.data.services.UWText;
import com.fenneto.app.view.TextEntriesView;
import com.fenneto.app.view.UWToolbar;

public class CreditTscsFragment extends BaseHomeFragment{

    private TextEntriesView mTextEntriesView;

    public static CreditTscsFragment newInstance() {
        return new CreditTscsFragment();
    }

    @Override
    protected boolean showsUpInGA() {
        return true;
    }

    @Override
    public ViewGroup UWCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ScrollView) inflater.inflate(R.layout.fragment_text_entries, container, false);
        mTextEntriesView = mRootView.findViewById(R.id.entries);

        return mRootView;
    }

    @Override
    public String getTitle() {
        return UWText.get("tscs_tscs");
    }

    @Override
    public UWToolbar.UWToolBarType getToolbarType() {
        return UWToolbar.UWToolBarType.TITLE;
    }

    @Override
    public String getRawTitle() {
        // A fixed English title, unlike the localized one that getTitle returns.
        return "Terms and conditions (credit)";
    }
}
