/*
 * Opens CreditOverviewFragment on the home activity when a deep link path has exactly two segments
 * and the second is "credit", ignoring case.
 */
package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.fragment.CreditOverviewFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class CreditDeeplink implements IHomeDeeplink {
    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> path, HashMap<String, String> queryParams, DeeplinkHelper.Source source) {
        // For example, [x, "Credit"] opens the screen, while [x, "credit", "y"] returns false and
        // leaves the link unhandled.
        if (!path.get(1).equalsIgnoreCase("credit") || path.size() != 2)
            return false;
        NavigationHelper.pushStackGoTo(activity, CreditOverviewFragment.newInstance());
        return true;
    }
}
