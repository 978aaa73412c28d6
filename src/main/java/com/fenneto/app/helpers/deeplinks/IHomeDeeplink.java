package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.helpers.DeeplinkHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A link the home screen can open. segments[0] is the language, so index 1 is the first page
 * segment; returns whether the link was opened.
 */
public interface IHomeDeeplink {
    boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source);
}
