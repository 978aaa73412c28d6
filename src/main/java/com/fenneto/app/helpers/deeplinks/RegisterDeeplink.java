/*
 * Opens the signup screen from the launch screen for links whose second segment is "register", in
 * any case. tryToOpen checks canOpen first and returns false without navigating when it fails.
 */
package com.fenneto.app.helpers.deeplinks;

import ca.torratec.app.authentication.ui.signup.SignupFragment;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class used for opening the Register fragment for specific URL paths
 */
public class RegisterDeeplink implements ILaunchDeeplink {

    @Override
    public boolean tryToOpen(LaunchActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (!canOpen(segments, params, source))
            return false;

        NavigationHelper.pushStackGoTo(activity, SignupFragment.Companion.create());
        return true;
    }

    @Override
    public boolean canOpen(ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // The size check runs first, so a link with zero or one segment is rejected instead of
        // throwing. Extra segments after "register" are ignored.
        return segments.size() > 1 && segments.get(1).equalsIgnoreCase("register");
    }
}
