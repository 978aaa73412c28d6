/*
 * Maps app events onto Firebase Analytics events. Screen views, login, sign-up, item views and
 * checkout start become Firebase's standard events with renamed parameters. Upload and listing
 * forward the caller's bundle unchanged under custom names, and every other event is dropped.
 * setUser and unsetUser set and clear the Firebase user id, and trackPurchase logs a standard
 * purchase built from the cart data.
 */
package ca.torratec.app.core.event.handler

import android.os.Bundle
import androidx.core.os.bundleOf
import ca.torratec.app.core.data.model.legacy.CartTrackingData
import ca.torratec.app.core.data.model.legacy.User
import ca.torratec.app.core.event.Event
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseHandler @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : EventHandler() {

    override fun trackEventImmediately(event: Event, data: Bundle?) {

        // Screen views are handled before the when and return early; only the "name" key is
        // forwarded, as the screen name.
        if(event == Event.SCREEN_VIEW) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to data?.getString("name")
            ))
            return
        }
        when(event) {
            // App launch carries no parameters, even when a bundle was passed.
            Event.HQ_APP_LAUNCH -> {
                firebaseAnalytics.logEvent("app_launch", null)
            }

            // Login and sign-up forward only "auth_type", as the method; a null bundle gives a
            // null method.
            Event.HQ_LOGIN -> {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundleOf(
                    FirebaseAnalytics.Param.METHOD to data?.get("auth_type")
                ))
            }

            Event.HQ_REGISTER -> {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundleOf(
                    FirebaseAnalytics.Param.METHOD to data?.get("auth_type")
                ))
            }

            Event.HQ_UPLOAD -> {
                firebaseAnalytics.logEvent("upload", data)
            }

            // Item view and checkout start both send the item's currency and price under
            // Firebase's CURRENCY and VALUE keys.
            Event.HQ_DETAILS -> {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundleOf(
                    FirebaseAnalytics.Param.CURRENCY to data?.get("item_currency"),
                    FirebaseAnalytics.Param.VALUE to data?.get("item_price")
                ))
            }

            Event.HQ_LIST -> {
                firebaseAnalytics.logEvent("add_product", data)
            }

            Event.HQ_BUY_START -> {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundleOf(
                    FirebaseAnalytics.Param.CURRENCY to data?.get("item_currency"),
                    FirebaseAnalytics.Param.VALUE to data?.get("item_price")
                ))
            }

            else -> {
                // Do nothing.
            }
        }
    }

    override fun setUser(user: User) {
        // Setting a user overwrites any earlier id, and unsetUser clears it by passing null.
        firebaseAnalytics.setUserId(user.id)
    }

    override fun unsetUser() {
        firebaseAnalytics.setUserId(null)
    }

    /**
     * Revenue, currency, id, tax and shipping are passed as they are, without unit conversion.
     */
    override fun trackPurchase(data: CartTrackingData) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundleOf(
            FirebaseAnalytics.Param.VALUE to data.revenue,
            FirebaseAnalytics.Param.CURRENCY to data.currency_code,
            FirebaseAnalytics.Param.TRANSACTION_ID to data.id,
            FirebaseAnalytics.Param.TAX to data.tax,
            FirebaseAnalytics.Param.SHIPPING to data.shipping
        ))
    }
}
