package com.fenneto.app.helpers.deeplinks

import com.fenneto.app.HomeActivity
import com.fenneto.app.fragment.addtooutlet.AddToOutletFragment
import com.fenneto.app.helpers.DeeplinkHelper
import com.fenneto.app.helpers.NavigationHelper

class AddToOutletDeeplink: IHomeDeeplink
{
    // Fewer than two path segments are not handled. "add-to-outlet" is matched case-sensitively,
    // unlike the settings link.
    override fun tryToOpen(activity: HomeActivity?, path: ArrayList<String>, queryParams: HashMap<String, String>?, source: DeeplinkHelper.Source?): Boolean
    {
        return when(path.getOrNull(1))
        {
            "add-to-outlet" ->
                NavigationHelper.pushStackGoTo(activity, AddToOutletFragment()).let{
                    // Whatever pushStackGoTo returns is discarded, so a match always reports true.
                    true
                }
            else -> false
        }
    }
}
