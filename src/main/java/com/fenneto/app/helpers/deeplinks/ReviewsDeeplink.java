/*
 * Rebuilds a reviews link as the internal users/{id}/reviews path and pushes it through
 * Navigation. Both user and users are accepted, but the users form is always built.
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
 * Opens the reviews for user/{numeric id}/reviews or users/{numeric id}/reviews.
 */
public class ReviewsDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        // At least four segments are needed, so user/7/reviews and users/7/reviews/x both match,
        // while user/7 alone is left to the closet link.
        if (segments.size() < 4 || !(segments.get(1).equalsIgnoreCase("user") || segments.get(1).equalsIgnoreCase("users")) || !TextUtils.isDigitsOnly(segments.get(2)) || !segments.get(3).equalsIgnoreCase("reviews"))
            return false;

        // The result is navigate's answer, so a match can still report false.
        return Navigation.INSTANCE.navigate(BasePathHandler.Companion.getBuilder().appendPath("users").appendPath(segments.get(2)).appendPath("reviews").build(), activity, BackStackMethod.PUSH);
    }
}
