/*
 * Maps the path of an incoming Uri to an Intent by testing it against a fixed table of
 * case-insensitive patterns, each tied to one abstract handler factory that a subclass supplies.
 * getIntent walks the table in declaration order and takes the first entry that matches. It pulls
 * any digit or result capture out of that match, passes it to the entry's factory and returns that
 * handler's intent. isAuthRequired uses the same table to report the matched entry's flag. A Uri
 * with no path, or a path that no pattern matches in full, yields null or false.
 */
package com.fenneto.app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

abstract class PathHandlers {

    /**
     * Route table: each entry pairs a pattern that must match the whole path, ignoring case, with
     * a flag read by isAuthRequired. Every entry listed sets the flag to true, so the result only
     * separates matched paths from unmatched ones. Entries with a capture group have exactly one,
     * and getIntent reads it as params[1].
     */
    private enum class PathRegexps(val regexp: Regex, val authRequired: Boolean) {
        USER(Regex("^\\/user\\/(\\d+)$", RegexOption.IGNORE_CASE), true),
        PRODUCT(Regex("^\\/product\\/(\\d+)$", RegexOption.IGNORE_CASE), true),
        PRODUCTS(Regex("^\\/feed$", RegexOption.IGNORE_CASE), true),
        COMMENTS(Regex("^\\/product\\/(\\d+)\\/comments$", RegexOption.IGNORE_CASE), true),
        CHECKOUT(Regex("^\\/checkout$", RegexOption.IGNORE_CASE), true),
        CART(Regex("^\\/cart$", RegexOption.IGNORE_CASE), true),
        REVIEWS(Regex("^\\/users\\/(\\d+)\\/reviews$", RegexOption.IGNORE_CASE), true),
        ADD_PRODUCT(Regex("^\\/add-product$", RegexOption.IGNORE_CASE), true),
        ADD_TO_OUTLET(Regex("^\\/add-to-outlet$", RegexOption.IGNORE_CASE), true),
        EDIT_PRODUCT(Regex("^\\/product\\/(\\d+)\\/edit$", RegexOption.IGNORE_CASE), true),
        ORDERS(Regex("^\\/orders$", RegexOption.IGNORE_CASE), true),
        BIDS(Regex("^\\/bids$", RegexOption.IGNORE_CASE), true),
        SETTINGS(Regex("^\\/settings$", RegexOption.IGNORE_CASE), true),
        INBOX(Regex("^\\/inbox$", RegexOption.IGNORE_CASE), true),
        TODO(Regex("^\\/todo$", RegexOption.IGNORE_CASE), true),
        FAVORITES(Regex("^\\/favorites$", RegexOption.IGNORE_CASE), true),
        SAVED_SEARCHES(Regex("^\\/saved-searches$", RegexOption.IGNORE_CASE), true),
        SEARCH(Regex("^\\/search$", RegexOption.IGNORE_CASE), true),
        REACTIVATE_PRODUCTS(Regex("^\\/reactivate-products$", RegexOption.IGNORE_CASE), true),
        BUNDLE(Regex("^\\/user\\/(\\d+)\\/bundle$", RegexOption.IGNORE_CASE), true),
        CREATE_BOARD(Regex("^\\/create-board$", RegexOption.IGNORE_CASE), true),
        /**
         * Matches /blog and /blog/tag, alone or followed by further segments, such as
         * /blog/tag/shoes. Its groups are non-capturing, so blogHandler gets no argument.
         */
        BLOG(Regex("^\\/blog(?:\\/tag)?(?:\\/.+)?$", RegexOption.IGNORE_CASE), true),
        ADMIN(Regex("^\\/admin$", RegexOption.IGNORE_CASE), true),
        CHECKOUT_PAYMENT(Regex("^\\/checkout-payment$", RegexOption.IGNORE_CASE), true),
        /**
         * Even without a trailing $ this pattern must cover the whole path, because matches and
         * matchEntire both test the full string. So /verify-phone/123 is not routed.
         */
        VERIFY_PHONE_NUMBER(Regex("^\\/verify-phone", RegexOption.IGNORE_CASE), true),
        TERMS_AND_CONDITIONS(Regex("^\\/(terms-and-conditions-buyer|privacy-policy)", RegexOption.IGNORE_CASE), true),
        PAYMENT(Regex("^\\/payment\\/(success|failed)$", RegexOption.IGNORE_CASE), true),
        POSTAL_CODE(Regex("^\\/postal-code$", RegexOption.IGNORE_CASE), true),
        PROACTIVE_BID(Regex("^\\/product\\/(\\d+)\\/favorites$", RegexOption.IGNORE_CASE), true);
    }

    /**
     * Each factory below is called by getIntent for its route. Those taking a String receive the
     * first capture group; for id routes that is the decimal digits, for example 42 from /user/42.
     */
    abstract fun userHandler(userID: String): PathHandler

    abstract fun productHandler(productID: String): PathHandler

    abstract fun productsHandler(): PathHandler

    abstract fun commentsHandler(productID: String): PathHandler

    abstract fun checkoutHandler(): PathHandler

    abstract fun cartHandler(): PathHandler

    abstract fun reviewsHandler(userID: String): PathHandler

    abstract fun addProductHandler(): PathHandler

    abstract fun addToOutletHandler(): PathHandler

    abstract fun editProductHandler(productID: String): PathHandler

    abstract fun ordersHandler(): PathHandler

    abstract fun bidsHandler(): PathHandler

    abstract fun settingsHandler(): PathHandler

    abstract fun inboxHandler(): PathHandler

    abstract fun todoHandler(): PathHandler

    abstract fun favoritesHandler(): PathHandler

    abstract fun savedSearchesHandler(): PathHandler

    abstract fun searchHandler(): PathHandler

    abstract fun reactivateProductsHandler(): PathHandler

    abstract fun bundleHandler(userID: String): PathHandler

    abstract fun createBoardHandler(): PathHandler

    abstract fun blogHandler(): PathHandler

    abstract fun createAdminHandler(): PathHandler

    abstract fun checkoutPaymentHandler(): PathHandler

    abstract fun verifyPhoneHandler(): PathHandler

    abstract fun termsAndConditionsHandler(): PathHandler

    /**
     * result is the captured success or failed segment, in whatever letter case the path used,
     * since the pattern ignores case.
     */
    abstract fun paymentHandler(result: String): PathHandler

    abstract fun postalCodeHandler(): PathHandler

    abstract fun proactiveBidHandler(productId: String): PathHandler

    /**
     * Reports the flag of the first entry whose pattern matches the whole path; a null or
     * unmatched path gives false.
     */
    fun isAuthRequired(url: Uri): Boolean {

        val path = url.path ?: return false

        val handler = PathRegexps.values().firstOrNull { it.regexp.matches(path) }
        return handler?.authRequired ?: false
    }

    fun getIntent(context: Context, url: Uri): Intent? {

        // Without a path there is nothing to match, so no Intent is produced.
        val path = url.path ?: return null

        PathRegexps.values().forEach {

            // A non-matching entry moves on to the next one; return@forEach only leaves this
            // lambda, not getIntent.
            val match = it.regexp.matchEntire(path) ?: return@forEach
            // groups[0] is the whole match, so the first capture lands at index 1. For example,
            // /product/42/comments gives ["/product/42/comments", "42"], and params[1] is "42".
            // Groups that took no part in the match are dropped, which would shift any later
            // indices.
            val params = match.groups.mapNotNull { group -> group?.value }

            val intent = when (it) {
                PathRegexps.USER -> userHandler(params[1]).getIntent(context, url)
                PathRegexps.PRODUCT -> productHandler(params[1]).getIntent(context, url)
                PathRegexps.PRODUCTS -> productsHandler().getIntent(context, url)
                PathRegexps.COMMENTS -> commentsHandler(params[1]).getIntent(context, url)
                PathRegexps.CHECKOUT -> checkoutHandler().getIntent(context, url)
                PathRegexps.CART -> cartHandler().getIntent(context, url)
                PathRegexps.REVIEWS -> reviewsHandler(params[1]).getIntent(context, url)
                PathRegexps.ADD_PRODUCT -> addProductHandler().getIntent(context, url)
                PathRegexps.ADD_TO_OUTLET -> addToOutletHandler().getIntent(context, url)
                PathRegexps.EDIT_PRODUCT -> editProductHandler(params[1]).getIntent(context, url)
                PathRegexps.ORDERS -> ordersHandler().getIntent(context, url)
                PathRegexps.BIDS -> bidsHandler().getIntent(context, url)
                PathRegexps.SETTINGS -> settingsHandler().getIntent(context, url)
                PathRegexps.INBOX -> inboxHandler().getIntent(context, url)
                PathRegexps.TODO -> todoHandler().getIntent(context, url)
                PathRegexps.FAVORITES -> favoritesHandler().getIntent(context, url)
                PathRegexps.SAVED_SEARCHES -> savedSearchesHandler().getIntent(context, url)
                PathRegexps.SEARCH -> searchHandler().getIntent(context, url)
                PathRegexps.REACTIVATE_PRODUCTS -> reactivateProductsHandler().getIntent(context, url)
                PathRegexps.BUNDLE -> bundleHandler(params[1]).getIntent(context, url)
                PathRegexps.CREATE_BOARD -> createBoardHandler().getIntent(context, url)
                PathRegexps.BLOG -> blogHandler().getIntent(context, url)
                PathRegexps.ADMIN -> createAdminHandler().getIntent(context, url)
                PathRegexps.CHECKOUT_PAYMENT -> checkoutPaymentHandler().getIntent(context, url)
                PathRegexps.VERIFY_PHONE_NUMBER -> verifyPhoneHandler().getIntent(context, url)
                PathRegexps.TERMS_AND_CONDITIONS -> termsAndConditionsHandler().getIntent(context, url)
                PathRegexps.PAYMENT -> paymentHandler(params[1]).getIntent(context, url)
                PathRegexps.POSTAL_CODE -> postalCodeHandler().getIntent(context, url)
                PathRegexps.PROACTIVE_BID -> proactiveBidHandler(params[1]).getIntent(context, url)
            }

            // The first matching entry ends the search and its handler's result is returned; later
            // entries are not tried.
            return intent
        }

        // Reached only when no pattern matches the whole path.
        return null
    }

}
