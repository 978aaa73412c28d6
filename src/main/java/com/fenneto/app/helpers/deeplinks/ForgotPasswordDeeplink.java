/*
 * Handles two password links from the launch screen. user/{id}/reset-password/{code} opens the
 * reset screen with the id and code, and a bare forgot-password link opens the request screen.
 * tryToOpen and canOpen use the same two private checks, so they always agree on which links are
 * handled.
 */
package com.fenneto.app.helpers.deeplinks;

import ca.torratec.app.authentication.ui.forgetpassword.ForgetPasswordFragment;

import com.fenneto.app.LaunchActivity;
import com.fenneto.app.fragment.ResetPasswordFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ForgotPasswordDeeplink implements ILaunchDeeplink {

    @Override
    public boolean tryToOpen(LaunchActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // The reset path is tested first. The two checks need different segment counts, five and
        // two, so no link can match both.
        if (isSetNewPath(segments)) {
            // Index 2 is the user id and index 4 the code, so user/42/reset-password/abc passes
            // "42" and "abc".
            ResetPasswordFragment fragment = ResetPasswordFragment.newInstance(segments.get(2), segments.get(4));
            NavigationHelper.pushStackGoTo(activity, fragment);
            return true;
        } else if (isForgotPasswordPath(segments)) {
            ForgetPasswordFragment fragment = ForgetPasswordFragment.Companion.create();
            NavigationHelper.pushStackGoTo(activity, fragment);
            return true;
        } else {
            return false;
        }
    }

    /**
     *
     * @return true if the path is for the new password page with the generated code, eg: user/{user id}/reset-password/{code}
     */
    private boolean isSetNewPath(ArrayList<String> segments) {
        return segments.size() == 5 && segments.get(1).equalsIgnoreCase("user") && segments.get(3).equalsIgnoreCase("reset-password");
    }

    /**
     *
     * @return true if the path is forgot-password
     */
    private boolean isForgotPasswordPath(ArrayList<String> segments) {
        return segments.size() == 2 && segments.get(1).equalsIgnoreCase("forgot-password");
    }

    @Override
    public boolean canOpen(ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        return isSetNewPath(segments) || isForgotPasswordPath(segments);
    }
}
