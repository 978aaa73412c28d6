/*
 * Translates app events into Facebook App Events. Product views, closet views, add-to-cart and
 * checkout start become standard content events with a fixed content type. Every other event is
 * logged under its own key, with the bundle passed through. Prices arrive in cents and are logged
 * as decimals in a fixed EUR currency. trackPurchase logs the cart's SKUs and revenue as a
 * purchase, and unsetUser logs out of the Facebook login session.
 */
package ca.torratec.app.core.event.handler

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import ca.torratec.app.core.data.model.legacy.CartTrackingData
import ca.torratec.app.core.data.model.legacy.User
import ca.torratec.app.core.event.Event
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookHandler @Inject constructor(
    @ApplicationContext val context: Context
) : EventHandler() {

    /**
     * One logger, built from the application context, serves every event this singleton logs.
     */
    private val mFacebookLogger = AppEventsLogger.newLogger(context)

    override fun trackEventImmediately(event: Event, data: Bundle?) {

        when (event) {
            Event.PRODUCT_VIEWED -> {
                val params = bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "product",
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to data?.getString("product_id")
                )
                mFacebookLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
            }
            // Closet views take the bundle's "userID" key as the content id; a missing key or a
            // null bundle gives a null content id.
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
                // The price is in cents, so 1999 logs 19.99; a missing price key reads as 0, and a
                // null bundle logs 0.0.
                mFacebookLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, if (data != null) data.getInt("price") / 100.0 else 0.0, params)
            }
            Event.INITIATED_CHECKOUT -> {
                // NUM_ITEMS is null when the bundle is null, and 0 when only the key is missing.
                val params = bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "cart",
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to data?.getString("cart_id"),
                    AppEventsConstants.EVENT_PARAM_NUM_ITEMS to data?.getInt("number_of_items"),
                    AppEventsConstants.EVENT_PARAM_CURRENCY to "EUR"
                )
                mFacebookLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, if (data != null) data.getInt("price") / 100.0 else 0.0, params)
            }
            else -> {
                // Null data uses the logEvent overload that takes no parameters.
                if(data == null) {
                    mFacebookLogger.logEvent(event.key)
                } else {
                    mFacebookLogger.logEvent(event.key, data)
                }
            }
        }
    }

    override fun setUser(user: User) {

    }

    override fun unsetUser() {
        LoginManager.getInstance().logOut()
    }

    override fun trackPurchase(data: CartTrackingData) {

        val skus = mutableListOf<String?>()
        // SKUs keep cart order and are joined into a JSON-like array string, so SKUs A and B give
        // ["A","B"].
        data.items!!.forEach {
            skus.add(it.sku)
        }
        val skusStr = "[\"" + TextUtils.join("\",\"", skus) + "\"]"

        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, skusStr)
        // Revenue is converted through Double into BigDecimal, and an unrecognised currency code
        // makes Currency.getInstance throw.
        mFacebookLogger.logPurchase(BigDecimal.valueOf(data.revenue.toDouble()), Currency.getInstance(data.currency_code), parameters)
    }
}
