/*
 * For links whose second segment is "logout", this signs the user out, starts the launch screen
 * and finishes the home screen.
 */
package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.helpers.DeeplinkHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class LogoutDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("logout"))
            return false;

        UserProvider.logout(activity);
        // Finishing the home activity after starting the launch screen removes it from the back
        // stack, so Back does not return to it.
        LaunchActivity.Companion.launch(activity, null);
        activity.finish();
        return true;
    }
}
