package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.fragment.CreditTscsFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens CreditTscsFragment on the home activity when the second path segment is
 * "terms-and-conditions-credit", ignoring case. The path length is not checked.
 */
public class TscsCreditDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> path, HashMap<String, String> queryParams, DeeplinkHelper.Source source) {
        // Unlike the other credit links, extra segments after the second do not stop a match.
        if (!path.get(1).equalsIgnoreCase("terms-and-conditions-credit"))
            return false;
        NavigationHelper.pushStackGoTo(activity, CreditTscsFragment.newInstance());
        return true;
    }
}
