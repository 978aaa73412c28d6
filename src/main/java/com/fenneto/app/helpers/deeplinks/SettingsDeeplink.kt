/*
 * Opens a settings screen for a deep-link path whose second segment is "settings" in any letter
 * case, and returns false for every other path. A three-segment path with one of four known third
 * segments opens that subpage. Every other settings path, including an unknown subpage or extra
 * segments, opens the main settings screen and still returns true.
 */
package com.fenneto.app.helpers.deeplinks

import com.fenneto.app.HomeActivity
import com.fenneto.app.fragment.NotificationsPreferencesFragment
import com.fenneto.app.fragment.settings.AddressesFragment
import com.fenneto.app.fragment.settings.SettingsFragment
import com.fenneto.app.fragment.settings.ShipperEnableFragment
import com.fenneto.app.helpers.DeeplinkHelper
import com.fenneto.app.helpers.NavigationHelper

class SettingsDeeplink: IHomeDeeplink
{
    override fun tryToOpen(activity: HomeActivity, path: ArrayList<String>, queryParams: HashMap<String, String>, source: DeeplinkHelper.Source): Boolean
    {
        // A missing second segment gives null, which never equals "settings", so a path shorter
        // than two segments returns false here.
        val openedSubpage = when(path.getOrNull(1).equals("settings", true)) {
            true -> {
                // A four-segment path such as [x, settings, addresses, extra] skips the subpage
                // match and ends on the main settings screen.
                if(path.size == 3) {
                    when (path.get(2).toLowerCase()) {
                        "delivery-options" -> {
                            NavigationHelper.pushStackGoTo(activity, ShipperEnableFragment.newSettingsInstance())
                            true
                        }
                        "email-preferences" -> {
                            NavigationHelper.pushStackGoTo(activity, NotificationsPreferencesFragment.newEmailInstance())
                            true
                        }
                        "notification-preferences" -> {
                            NavigationHelper.pushStackGoTo(activity, NotificationsPreferencesFragment.newPushInstance())
                            true
                        }
                        "addresses" -> {
                            NavigationHelper.pushStackGoTo(activity, AddressesFragment())
                            true
                        }
                        else -> false
                    }
                } else
                {
                    false
                }
            }
            else -> return false
        }

        if(openedSubpage == true)
        {
            return true
        }

        NavigationHelper.pushStackGoTo(activity, SettingsFragment())
        return true
    }
}
