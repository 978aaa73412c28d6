/*
 * Opens the bids overview for links whose second segment is "bids" and picks its mode from the
 * third segment. Any other link returns false, so it stays unhandled.
 */
package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.bid.overview.BidsOverviewFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class BidsDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("bids"))
            return false;

        // A bare "bids" link with no third segment is not handled, and no default view is opened.
        if (segments.size() < 3)
            return false;

        if (segments.get(2).equalsIgnoreCase("placed")) {
            // "placed" passes true and "received" passes false to the same factory, both matched
            // case-insensitively. Segments after the third are ignored.
            BidsOverviewFragment bidsOverviewFragment = BidsOverviewFragment.newInstance(true);
            NavigationHelper.pushStackGoTo(activity, bidsOverviewFragment);

            return true;
        } else if (segments.get(2).equalsIgnoreCase("received")) {
            BidsOverviewFragment bidsOverviewFragment = BidsOverviewFragment.newInstance(false);
            NavigationHelper.pushStackGoTo(activity, bidsOverviewFragment);

            return true;
        } else {
            return false;
        }
    }
}
