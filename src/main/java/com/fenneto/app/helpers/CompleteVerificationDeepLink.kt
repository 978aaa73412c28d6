/*
 * Handles a home deeplink whose second path segment is complete-verification by pushing the user
 * verification screen onto the navigation stack. It returns true when it takes the link and false
 * to leave it unclaimed.
 */
package com.fenneto.app.helpers

import com.fenneto.app.HomeActivity
import com.fenneto.app.helpers.deeplinks.IHomeDeeplink
import com.fenneto.app.verification.UserVerificationFragment
import java.util.ArrayList
import java.util.HashMap

class CompleteVerificationDeepLink : IHomeDeeplink {
    override fun tryToOpen(activity: HomeActivity, path: ArrayList<String>, queryParams: HashMap<String, String>?, source: DeeplinkHelper.Source?): Boolean {
        // Expects at least two path segments; fewer segments are not handled here.
        return if(path.getOrNull(1) == "complete-verification") {
            NavigationHelper.pushStackGoTo(activity, UserVerificationFragment())
            true
        } else {
            false
        }
    }
}
