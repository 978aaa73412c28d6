/*
 * Handles account activation links of the form user/{id}/activate/{code} from both the launch and
 * home screens, and both paths share one check in canOpen. From the launch screen a matching link
 * opens the login screen with the id and code. From the home screen it opens the activation screen
 * only when the signed-in user has that id.
 */
package com.fenneto.app.helpers.deeplinks;

import android.text.TextUtils;

import ca.torratec.app.authentication.ui.login.LoginFragment;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.data.models.legacyapi.User;
import com.fenneto.app.data.providers.UserProvider;
import com.fenneto.app.fragment.ActivateAccountFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivateDeeplink implements IHomeDeeplink, ILaunchDeeplink {

    @Override
    public boolean tryToOpen(LaunchActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (!canOpen(segments, params, source))
            return false;

        String userID = segments.get(2);
        String activationCode = segments.get(4);
        NavigationHelper.pushStackGoTo(activity, LoginFragment.Companion.create(userID, activationCode));
        return true;
    }

    @Override
    public boolean canOpen(ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Exactly five segments are required, so extra trailing segments leave the link unhandled,
        // and index 0 is not checked. For example, "user", "42", "activate" and "abc" at indexes 1
        // to 4 match.
        return segments.size() == 5 && segments.get(1).equalsIgnoreCase("user") && segments.get(3).equalsIgnoreCase("activate");
    }

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (!canOpen(segments, params, source))
            return false;

        String userID = segments.get(2);
        String activationCode = segments.get(4);
        User user = UserProvider.getInstance().getCurrentUser();

        // A missing user or a different id returns false, so the link is left unhandled instead of
        // activating another account.
        if (user != null && TextUtils.equals(user.user_id, userID)) {
            ActivateAccountFragment fragment = ActivateAccountFragment.Companion.newInstance(activationCode);
            NavigationHelper.pushStackGoTo(activity, fragment);
            return true;
        }

        return false;
    }
}
