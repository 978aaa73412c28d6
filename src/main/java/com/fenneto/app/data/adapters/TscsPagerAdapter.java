package com.fenneto.app.data.adapters;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenneto.app.data.services.UWText;
import com.fenneto.app.fragment.TscsFragment;
import com.fenneto.app.type.HtmlDocumentName;

/**
 * Supplies two pages, terms and conditions and the privacy policy, one per TscsType constant in
 * declaration order. Each page's fragment is created once and cached by position, and the page
 * titles come from UWText keys held by the enum.
 */
public class TscsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Calling getCount() in a field initializer works because it reads only the enum, not instance
     * state, so the array has one slot per TscsType.
     */
    private Fragment[] mFragments = new Fragment[getCount()];

    public enum TscsType {
        TERMS_AND_CONDITIONS("tscs_tscs"),
        PRIVACY_POLICY("tscs_privacy_policy");

        private String mKey;

        TscsType(String key) {
            mKey = key;
        }

        public String getKey() {
            return mKey;
        }
    }

    public TscsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the cached fragment so repeated requests for a position reuse one instance.
        if (mFragments[position] != null) return mFragments[position];

        Fragment fragment = null;
        // The position is used as the enum ordinal: 0 maps to terms and conditions, 1 to the
        // privacy policy.
        switch (TscsType.values()[position]) {
            case TERMS_AND_CONDITIONS:
                fragment = TscsFragment.newInstance(HtmlDocumentName.TERMS_AND_CONDITIONS);
                break;
            case PRIVACY_POLICY:
                fragment = TscsFragment.newInstance(HtmlDocumentName.PRIVACY_STATEMENT);
                break;
        }

        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return TscsType.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is looked up by the enum's key, for example "tscs_tscs" for position 0.
        return UWText.get(TscsType.values()[position].getKey());
    }

}
