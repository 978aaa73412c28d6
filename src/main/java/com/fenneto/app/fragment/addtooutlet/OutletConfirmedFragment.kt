/*
 * Fragment shown after an outlet is confirmed. Its state holds a start time parsed from the
 * fragment arguments. When the views are set up, it shows the hours left until that time. It also
 * wires two buttons: one opens the outlet-only product list, the other replaces the screen with
 * the closet.
 */
package com.fenneto.app.fragment.addtooutlet

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.fenneto.app.R
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.closet.ClosetFragment
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.type.ProductFilters
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class OutletConfirmedFragment : StateFragment<ConfirmedState>() {
    override fun initializeState(): ConfirmedState {
        // The arguments must exist and hold "outletStartsOn", or this throws. Joda parses the
        // string as an ISO date-time.
        return ConfirmedState(DateTime(arguments!!.getString("outletStartsOn")))
    }

    override fun getTitle(): String {
        return UWText.get("outlet_result_title")
    }

    override fun getLayout(): Int {
        return R.layout.fragment_outlet_confirmed
    }

    override fun getRawTitle(): String {
        return "Outlet confirmed"
    }

    override fun stateChanged(state: ConfirmedState) {

    }

    override fun initializeItems(vg: ViewGroup) {
        // Hours left until the outlet starts
        val hours = TimeUnit.MILLISECONDS.toHours(subscription.state.outletStartsOn.millis - DateTime().millis)
        vg.findViewById<UWTextView>(R.id.description).setKey("outlet_result_outlet_description", hours.toString())

        vg.findViewById<UWButton>(R.id.outletButton).setOnClickListener {
            // Navigation is skipped if the fragment is no longer attached to an activity.
            activity?.let {
                Navigation.navigate(ProductsHandler.getUrl(Filters(
                        ProductFilters.builder().onlyOutlet(true)
                )), it)
            }
        }

        vg.findViewById<UWButton>(R.id.wardrobeButton).setOnClickListener {
            NavigationHelper.replaceGoTo(homeActivity as FragmentActivity, ClosetFragment.newInstance())
        }
    }
}
