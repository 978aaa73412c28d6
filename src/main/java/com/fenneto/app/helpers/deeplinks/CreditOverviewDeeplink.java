/*
 * Opens CreditHomeFragment on the home activity when a deep link path has exactly two segments and
 * the second is "credit-overview", ignoring case.
 */
package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.fragment.CreditHomeFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class CreditOverviewDeeplink implements IHomeDeeplink {
    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> path, HashMap<String, String> queryParams, DeeplinkHelper.Source source) {
        // For example, [x, "Credit-Overview"] matches, but a third segment makes the method return
        // false with no navigation.
        if (!path.get(1).equalsIgnoreCase("credit-overview") || path.size() != 2)
            return false;
        NavigationHelper.pushStackGoTo(activity, CreditHomeFragment.newInstance());
        return true;
    }
}
