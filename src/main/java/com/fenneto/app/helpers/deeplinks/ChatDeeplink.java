/*
 * Opens a conversation for chat links whose third and last segment is a numeric id. Any link with
 * "chat" as its second segment returns true, even when nothing opens.
 */
package com.fenneto.app.helpers.deeplinks;

import android.text.TextUtils;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.fragment.ConversationMessagesFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ChatDeeplink implements IHomeDeeplink {

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> segments, HashMap<String, String> params, DeeplinkHelper.Source source) {
        if (segments.size() < 2 || !segments.get(1).equalsIgnoreCase("chat") && !segments.get(1).equalsIgnoreCase("chat"))
            return false;

        // Only exactly three segments can open a conversation. So "chat" alone, chat/{id}/more, or
        // a non-numeric id is consumed with no navigation.
        if (segments.size() == 3) {
            String conversationID = segments.get(2);
            if (TextUtils.isDigitsOnly(conversationID))
                NavigationHelper.pushStackGoTo(activity, ConversationMessagesFragment.newInstance(conversationID));
        }

        // A chat link counts as handled even without a valid conversation id
        return true;
    }
}
