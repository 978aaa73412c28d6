/*
 * Turns an orders link into the internal orders path and pushes the order list through Navigation
 * onto the home screen's back stack.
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
 * Opens the order list for an orders link.
 */
public class OrdersDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Only index 1 matters, so orders/42 also opens the whole list.
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("orders"))
            return false;

        // The result is navigate's answer, so a match can still report false.
        return Navigation.INSTANCE.navigate(BasePathHandler.Companion.getBuilder().appendPath("orders").build(), activity, BackStackMethod.PUSH);
    }
}
