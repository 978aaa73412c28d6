/*
 * Opens the login screen from the launch screen for any link whose second segment is "login",
 * ignoring further segments and parameters. tryToOpen calls canOpen first, so both decide alike.
 */
package com.fenneto.app.helpers.deeplinks;

import ca.torratec.app.authentication.ui.login.LoginFragment;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class used for opening the Login fragment for specific URL paths
 */
public class LoginDeeplink implements ILaunchDeeplink {

    @Override
    public boolean tryToOpen(LaunchActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (!canOpen(segments, params, source))
            return false;

        NavigationHelper.pushStackGoTo(activity, LoginFragment.Companion.create());
        return true;
    }

    @Override
    public boolean canOpen(ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Guards the index lookup, so a link with zero or one segment cannot reach index 1 and is
        // rejected instead of throwing.
        if (segments.size() > 1)
            return segments.get(1).equalsIgnoreCase("login");
        else
            return false;
    }
}
