/*
 * Sends events, user identity and purchases to Firebase Analytics. A screen view sets the current
 * screen on the foreground activity. A fixed set of HQ events is renamed to Firebase standard or
 * custom event names. Any other event is dropped. Purchases are logged as the standard purchase
 * event, with value, currency, transaction id, tax and shipping.
 */
package com.fenneto.app.helpers.events

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenneto.app.Application
import com.fenneto.app.data.models.legacyapi.CartTrackWrapper
import com.fenneto.app.data.models.legacyapi.User

class FirebaseHandler : EventHandler() {

    override fun setUser(user: User) {
        // Ties later Firebase events to this user's id until unsetUser clears it.
        FirebaseAnalytics.getInstance(Application.getAppContext()).setUserId(user.id)
    }


    override fun unsetUser() {
        // Passing null removes the stored user id.
        FirebaseAnalytics.getInstance(Application.getAppContext()).setUserId(null)
    }

    override fun trackEventImmediately(event: Event, data: Bundle?) {
        // Screen views are handled first and return early. They need both a "name" entry and a
        // current activity, and are silently skipped otherwise.
        if (event == Event.SCREEN_VIEW) {
            if (data != null && data.containsKey("name") && Application.getActivity() != null)
                // A null class override lets Firebase record the activity's own class as the
                // screen class.
                Application.getInstance().firebaseAnalytics.setCurrentScreen(Application.getActivity()!!, data.getString("name"), null)
            return
        }
        // Only the listed HQ events reach Firebase; the else branch returns without logging.
        when (event) {
            Event.HQ_APP_LAUNCH -> Application.getInstance().firebaseAnalytics.logEvent("app_launch", null)
            // auth_type is copied untyped into the method parameter. A null bundle sends a null
            // method.
            Event.HQ_LOGIN -> Application.getInstance().firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundleOf(FirebaseAnalytics.Param.METHOD to data?.get("auth_type")))
            Event.HQ_REGISTER -> Application.getInstance().firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundleOf(FirebaseAnalytics.Param.METHOD to data?.get("auth_type")))
            Event.HQ_UPLOAD -> Application.getInstance().firebaseAnalytics.logEvent("upload", data)
            // Currency and value are copied from item_currency and item_price with whatever type
            // they were stored as.
            Event.HQ_DETAILS -> Application.getInstance().firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundleOf(
                    FirebaseAnalytics.Param.CURRENCY to data?.get("item_currency"),
                    FirebaseAnalytics.Param.VALUE to data?.get("item_price")
            ))
            // The listing event is renamed to add_product, and the caller's bundle is passed
            // unchanged.
            Event.HQ_LIST -> Application.getInstance().firebaseAnalytics.logEvent("add_product", data)
            Event.HQ_BUY_START -> Application.getInstance().firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundleOf(
                    FirebaseAnalytics.Param.CURRENCY to data?.get("item_currency"),
                    FirebaseAnalytics.Param.VALUE to data?.get("item_price")
            ));
            Event.HQ_FIRST_LIST -> Application.getInstance().firebaseAnalytics.logEvent("first_list", data)
            else -> return
        }
    }

    override fun trackPurchase(data: CartTrackWrapper.CartTrackingData) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(Application.getAppContext())
        // Revenue, tax and shipping are passed as the values carried by the tracking data, with no
        // cents conversion.
        val analyticsData = bundleOf(
                FirebaseAnalytics.Param.VALUE to data.revenue,
                FirebaseAnalytics.Param.CURRENCY to data.currency_code,
                FirebaseAnalytics.Param.TRANSACTION_ID to data.id,
                FirebaseAnalytics.Param.TAX to data.tax,
                FirebaseAnalytics.Param.SHIPPING to data.shipping
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, analyticsData)
    }
}
