package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.helpers.DeeplinkHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A link the logged-out launch screen can open. canOpen tells, without opening anything, whether
 * the link is one of these, so a logged-in user can be asked to log out first.
 */
public interface ILaunchDeeplink {
    boolean tryToOpen(LaunchActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source);

    boolean canOpen(ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source);
}
