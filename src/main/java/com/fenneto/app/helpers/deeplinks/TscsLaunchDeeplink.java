/*
 * Handles a tscs link on the launch screen. The whole match lives in canOpen, and tryToOpen reuses
 * it. Opening asks Navigation for the intent of the terms path and starts it as a new activity
 * rather than pushing onto a back stack.
 */
package com.fenneto.app.helpers.deeplinks;

import android.content.Intent;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.navigation.BasePathHandler;
import com.fenneto.app.navigation.Navigation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens the terms and conditions from the launch screen for a tscs link.
 */
public class TscsLaunchDeeplink implements ILaunchDeeplink {

    @Override
    public boolean tryToOpen(LaunchActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Reusing canOpen keeps the answer given before opening the same as the one used when
        // opening.
        if (!canOpen(segments, params, source))
            return false;

        Intent intent = Navigation.INSTANCE.getIntent(activity, BasePathHandler.Companion.getBuilder().appendPath("terms-and-conditions-buyer").build());
        // A null intent means Navigation found no screen for the path, and the link then counts as
        // not opened.
        if (intent == null)
            return false;
        activity.startActivity(intent);
        return true;
    }

    @Override
    public boolean canOpen(ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Only the first page segment is compared; params and source play no part.
        return segments.size() >= 2 && segments.get(1).equalsIgnoreCase("tscs");
    }
}
