/*
 * Maps a reactivate-products link onto the internal path of the same name and pushes it through
 * Navigation.
 */
package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.BasePathHandler;
import com.fenneto.app.navigation.Navigation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens the expired products for a reactivate-products link.
 */
public class ReactivateProductsDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Only index 1 is compared, ignoring case, so trailing segments still match.
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("reactivate-products"))
            return false;

        // The result is navigate's answer, so a match can still report false.
        return Navigation.INSTANCE.navigate(BasePathHandler.Companion.getBuilder().appendPath("reactivate-products").build(), activity, BackStackMethod.PUSH);
    }
}
