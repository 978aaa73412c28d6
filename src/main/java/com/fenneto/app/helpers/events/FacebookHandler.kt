/*
 * Forwards the app's analytics events to the Facebook App Events logger. Product views, closet
 * views, add-to-cart and checkout start are mapped to standard Facebook event names, with a
 * content type, a content id and, for cart events, a fixed EUR currency. Every other event is
 * logged under its own key, with the caller's bundle as its parameters. Purchases go through
 * logPurchase, with the cart's SKUs packed into one array-style string. Clearing the user logs out
 * of Facebook login, and setting a user does nothing.
 */
package com.fenneto.app.helpers.events

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.fenneto.app.Application
import com.fenneto.app.data.models.legacyapi.CartTrackWrapper
import com.fenneto.app.data.models.legacyapi.User
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency

class FacebookHandler : EventHandler() {
    /**
     * Built when the handler is constructed, so the application context must already exist at that
     * point.
     */
    private val mFacebookLogger: AppEventsLogger = AppEventsLogger.newLogger(Application.getAppContext())
    override fun setUser(user: User) {

    }

    override fun unsetUser() {
        // Only ends the Facebook login session; the logger keeps logging events.
        LoginManager.getInstance().logOut()
    }

    /**
     * Keys are read with data?, so a null bundle still logs the event, but with null ids and a
     * zero value.
     */
    override fun trackEventImmediately(event: Event, data: Bundle?) {
        when (event) {
            Event.PRODUCT_VIEWED -> {
                val params = bundleOf(
                        AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                        AppEventsConstants.EVENT_PARAM_CONTENT_ID to data?.getString("product_id")
                )
                mFacebookLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
            }
            Event.CLOSET_VIEWED -> {
                val params = bundleOf(
                        AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "closet",
                        AppEventsConstants.EVENT_PARAM_CONTENT_ID to data?.getString("userID")
                )
                mFacebookLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
            }
            Event.ADD_TO_CART -> {
                val params = bundleOf(
                        AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                        AppEventsConstants.EVENT_PARAM_CONTENT_ID to data?.getString("product_id"),
                        AppEventsConstants.EVENT_PARAM_CURRENCY to "EUR"
                )
                // Price is read as integer cents and sent as the value to sum: 1299 becomes 12.99.
                // A null bundle or a missing key gives 0.0, because getInt returns 0 for an absent
                // key.
                mFacebookLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, (data?.getInt("price") ?: 0).toDouble() / 100.0, params)
            }
            Event.INITIATED_CHECKOUT -> {
                val params = bundleOf(
                        AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "cart",
                        AppEventsConstants.EVENT_PARAM_CONTENT_ID to data?.getString("cart_id"),
                        AppEventsConstants.EVENT_PARAM_NUM_ITEMS to data?.getInt("number_of_items"),
                        AppEventsConstants.EVENT_PARAM_CURRENCY to "EUR"
                )
                // Same cents-to-units conversion as add-to-cart. With a null bundle, the item
                // count goes into the params as null.
                mFacebookLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, (data?.getInt("price") ?: 0).toDouble() / 100.0, params)
            }
            else -> data?.let {
                // A bundle, if present, is passed through unchanged as the parameters. Without
                // one, only the event name is logged.
                mFacebookLogger.logEvent(event.key, it)
            } ?: mFacebookLogger.logEvent(event.key)
        }
    }

    override fun trackPurchase(data: CartTrackWrapper.CartTrackingData) {
        val skuList = ArrayList<String>()
        data.items.forEach { skuList.add(it.sku) }
        // SKUs A1 and B2 give ["A1","B2"]. An empty cart gives [""], because joining no strings
        // yields an empty string between the quotes.
        val productList = "[\"" + TextUtils.join("\",\"", skuList) + "\"]"
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productList)
        // Currency.getInstance throws IllegalArgumentException when currency_code is not a known
        // ISO 4217 code, so the purchase would not be logged.
        mFacebookLogger.logPurchase(BigDecimal.valueOf(data.revenue), Currency.getInstance(data.currency_code), params)
    }
}
