/*
 * Opens the help centre as its own activity on top of the home screen when the first page segment
 * is help.
 */
package com.fenneto.app.helpers.deeplinks;

import android.content.Intent;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.SupportActivity;
import com.fenneto.app.helpers.DeeplinkHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens the help centre for a help link.
 */
public class HelpDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Trailing segments are ignored.
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("help"))
            return false;

        // The activity is started directly rather than through Navigation, so a matched link
        // always reports true.
        activity.startActivity(new Intent(activity, SupportActivity.class));
        return true;
    }
}
