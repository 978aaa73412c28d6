/*
 * Turns a notifications link into the internal inbox path and pushes it through Navigation. The
 * link name and the screen path differ.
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
 * Opens the inbox for a notifications link.
 */
public class NotificationsDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Only index 1 matters, so notifications/x also matches.
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("notifications"))
            return false;

        // The result is navigate's answer, so a match can still report false.
        return Navigation.INSTANCE.navigate(BasePathHandler.Companion.getBuilder().appendPath("inbox").build(), activity, BackStackMethod.PUSH);
    }
}
