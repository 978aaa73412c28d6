/*
 * Opens the bid action screen for links whose second segment is "bid" and whose third is a numeric
 * bid id, which is passed on as a string.
 */
package com.fenneto.app.helpers.deeplinks;

import android.text.TextUtils;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.bid.bidaction.BidActionFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class BidDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("bid"))
            return false;

        // Segments after the id are ignored, and TextUtils.isDigitsOnly also accepts an empty
        // string.
        if (segments.size() < 3 || !TextUtils.isDigitsOnly(segments.get(2)))
            return false;

        BidActionFragment actionFragment = BidActionFragment.newInstance(segments.get(2));
        NavigationHelper.pushStackGoTo(activity, actionFragment);
        return true;
    }
}
