/*
 * Handles invite deep links on both the home and launch activities. canOpen accepts a path whose
 * second segment is "invite", or the exact path system/tools/app. As a side effect it stores any
 * numeric inviter id in mUserId. Both tryToOpen methods call canOpen first and then branch on that
 * field. The home activity opens the invite screen when there is no id, or records the inviter and
 * opens the credit overview when there is one. The launch activity accepts only links that carry
 * an id.
 */
package com.fenneto.app.helpers.deeplinks;

import android.text.TextUtils;

import com.fenneto.app.HomeActivity;
import com.fenneto.app.LaunchActivity;
import com.fenneto.app.data.providers.InviteProvider;
import com.fenneto.app.fragment.CreditInviteFragment;
import com.fenneto.app.fragment.CreditOverviewFragment;
import com.fenneto.app.fragment.LaunchFragment;
import com.fenneto.app.helpers.DeeplinkHelper;
import com.fenneto.app.helpers.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class InviteDeeplink implements IHomeDeeplink, ILaunchDeeplink {
    /**
     * -1 means no inviter id was found. canOpen writes this field only when it parses digits.
     */
    private int mUserId = -1;

    /**
     * we handle invite links
     */
    @Override
    public boolean canOpen(ArrayList<String> path, HashMap<String, String> queryParams, DeeplinkHelper.Source source) {
        // For example, [host, "invite", "42"] sets mUserId to 42, while [host, "invite"] is still
        // accepted but leaves the id unset.
        boolean invite = path.size() >= 2 && path.get(1).equals("invite");

        // Only this exact three-segment path matches. Its id comes from the inviter_id query
        // parameter, which must be non-empty and all digits.
        boolean tools = path.size() == 3
                && path.get(0).equals("system")
                && path.get(1).equals("tools")
                && path.get(2).equals("app");

        if (!invite && !tools)
            return false;

        //the can open should also parse the user ID. This is used for invite links
        if (invite && path.size() > 2 && TextUtils.isDigitsOnly(path.get(2))) {
            // {host}/invite/{id}
            mUserId = Integer.parseInt(path.get(2));
        } else if (tools && queryParams.containsKey("inviter_id")
                && !TextUtils.isEmpty(queryParams.get("inviter_id"))
                && TextUtils.isDigitsOnly(queryParams.get("inviter_id"))) {
            // system/tools/app?inviter_id={id}
            mUserId = Integer.parseInt(queryParams.get("inviter_id"));
        }

        // Returning true here means the link is recognised, whether or not an id was found.
        return true;
    }

    @Override
    public boolean tryToOpen(HomeActivity activity, ArrayList<String> path, HashMap<String, String> queryParams, DeeplinkHelper.Source source) {
        // canOpen must run first, because it is what fills mUserId for the branch below.
        if (!canOpen(path, queryParams, source))
            return false;

        //no id
        if(mUserId == -1){
            NavigationHelper.pushStackGoTo(activity, CreditInviteFragment.Companion.newInstance());
        } else {
            //inviter
            InviteProvider.getInstance().setInviter(mUserId);
            NavigationHelper.pushStackGoTo(activity, CreditOverviewFragment.newInstance());
        }

        return true;
    }

    @Override
    public boolean tryToOpen(LaunchActivity activity, ArrayList<String> path, HashMap<String, String> queryParams, DeeplinkHelper.Source source) {
        //we only do the launchactivity if we have an id
        if (!canOpen(path, queryParams, source))
            return false;

        // Without an id the launch activity declines the link and does no navigation.
        if(mUserId == -1){
            return false;
        }

        //we have an id, use it and launch the app
        InviteProvider.getInstance().setInviter(mUserId);
        // The inviter is stored before the stack is cleared to the launch fragment.
        NavigationHelper.clearStackGoTo(activity, new LaunchFragment());
        return true;
    }
}
