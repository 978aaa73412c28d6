/*
 * Recognises a link to a user's closet and rebuilds it as the internal user/{id} path, which is
 * pushed through Navigation.
 */
package com.fenneto.app.helpers.deeplinks;

import android.text.TextUtils;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.navigation.BackStackMethod;
import com.fenneto.app.navigation.BasePathHandler;
import com.fenneto.app.navigation.Navigation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opens the closet for user/{numeric id}.
 */
public class UserDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // Exactly three segments are required, so user/7/reviews goes to the reviews link instead.
        // The plural users is not accepted here.
        if (segments.size() != 3 || !segments.get(1).equalsIgnoreCase("user") || !TextUtils.isDigitsOnly(segments.get(2)))
            return false;

        // The result is navigate's answer, so a match can still report false.
        return Navigation.INSTANCE.navigate(BasePathHandler.Companion.getBuilder().appendPath("user").appendPath(segments.get(2)).build(), activity, BackStackMethod.PUSH);
    }
}
