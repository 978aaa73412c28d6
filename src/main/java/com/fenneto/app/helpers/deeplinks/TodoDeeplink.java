package com.fenneto.app.helpers.deeplinks;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.data.services.TodoService;
import com.fenneto.app.fragment.FavoritesFragment;
import com.fenneto.app.fragment.TodoFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class used for opening the to-do list, or the favorites once all to-dos are completed
 */
public class TodoDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("to-do") && !segments.get(1).equalsIgnoreCase("todo"))
            return false;

        // Completion is read when the link opens, so the same link can lead to different screens.
        if (TodoService.INSTANCE.isCompleted())
            NavigationHelper.pushStackGoTo(activity, new FavoritesFragment());
        else
            NavigationHelper.pushStackGoTo(activity, new TodoFragment());

        // Handled in both branches.
        return true;
    }
}
