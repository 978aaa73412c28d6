/*
 * Routes app URIs to screens: a URI is first normalized (host and scheme checked, a leading
 * language segment dropped, query kept), then the path handlers turn it into an Intent. navigate
 * either shows the Intent's entry fragment inside HomeActivity or starts the Intent as an
 * activity, following the chosen back-stack method. A deferred deep link is fetched at most once,
 * guarded by a stored flag. A URL kept with rememberDeeplink is held in memory until
 * recallDeeplink consumes it.
 */
package com.fenneto.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.facebook.applinks.AppLinkData
import com.fenneto.app.Application
import com.fenneto.app.HomeActivity
import com.fenneto.app.data.services.SessionService
import com.fenneto.app.helpers.DeeplinkHelper
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWConstants
import com.fenneto.app.navigation.pathhandlers.AddProductHandler
import com.fenneto.app.navigation.pathhandlers.AddToOutletHandler
import com.fenneto.app.navigation.pathhandlers.AdminHandler
import com.fenneto.app.navigation.pathhandlers.BidsHandler
import com.fenneto.app.navigation.pathhandlers.BlogHandler
import com.fenneto.app.navigation.pathhandlers.BundleHandler
import com.fenneto.app.navigation.pathhandlers.CheckoutHandler
import com.fenneto.app.navigation.pathhandlers.CheckoutPaymentHandler
import com.fenneto.app.navigation.pathhandlers.CommentsHandler
import com.fenneto.app.navigation.pathhandlers.CreateBoardHandler
import com.fenneto.app.navigation.pathhandlers.EditProductHandler
import com.fenneto.app.navigation.pathhandlers.FavoritesHandler
import com.fenneto.app.navigation.pathhandlers.InboxHandler
import com.fenneto.app.navigation.pathhandlers.OrdersHandler
import com.fenneto.app.navigation.pathhandlers.PaymentHandler
import com.fenneto.app.navigation.pathhandlers.PostalCodeHandler
import com.fenneto.app.navigation.pathhandlers.ProactiveBidHandler
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.navigation.pathhandlers.ReactivateProductsHandler
import com.fenneto.app.navigation.pathhandlers.ReviewsHandler
import com.fenneto.app.navigation.pathhandlers.SavedSearchesHandler
import com.fenneto.app.navigation.pathhandlers.SearchHandler
import com.fenneto.app.navigation.pathhandlers.SettingsHandler
import com.fenneto.app.navigation.pathhandlers.TermsAndConditionsHandler
import com.fenneto.app.navigation.pathhandlers.TodoHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.navigation.pathhandlers.VerifyPhoneHandler

object Navigation {
  /**
   * Key for the stored boolean that marks the deferred deep link as already fetched.
   */
  private const val HAS_OPENED_DEFERRED_DEEPLINK_KEY = "hasOpenedDeferredDeeplink"

  /**
   * Each factory method builds a new handler, passing along the ID or result taken from the path;
   * cartHandler and checkoutHandler both produce a CheckoutHandler.
   */
  private val pathHandlers =
    object : PathHandlers() {
      override fun reactivateProductsHandler(): ReactivateProductsHandler = ReactivateProductsHandler()

      override fun editProductHandler(productID: String): EditProductHandler = EditProductHandler(productID)

      override fun searchHandler(): SearchHandler = SearchHandler()

      override fun favoritesHandler(): FavoritesHandler = FavoritesHandler()

      override fun todoHandler(): TodoHandler = TodoHandler()

      override fun inboxHandler(): InboxHandler = InboxHandler()

      override fun ordersHandler(): OrdersHandler = OrdersHandler()

      override fun bidsHandler(): BidsHandler = BidsHandler()

      override fun addProductHandler(): AddProductHandler = AddProductHandler()

      override fun addToOutletHandler(): AddToOutletHandler = AddToOutletHandler()

      override fun settingsHandler(): SettingsHandler = SettingsHandler()

      override fun productsHandler(): ProductsHandler = ProductsHandler()

      override fun reviewsHandler(userID: String): ReviewsHandler = ReviewsHandler(userID)

      override fun commentsHandler(productID: String): CommentsHandler = CommentsHandler(productID)

      override fun checkoutHandler(): CheckoutHandler = CheckoutHandler()

      override fun cartHandler(): CheckoutHandler = CheckoutHandler()

      override fun userHandler(userID: String): UserHandler = UserHandler(userID)

      override fun productHandler(productID: String): ProductHandler = ProductHandler(productID)

      override fun savedSearchesHandler(): SavedSearchesHandler = SavedSearchesHandler()

      override fun bundleHandler(userID: String): BundleHandler = BundleHandler(userID)

      override fun createBoardHandler(): CreateBoardHandler = CreateBoardHandler()

      override fun blogHandler(): BlogHandler = BlogHandler()

      override fun createAdminHandler(): AdminHandler = AdminHandler()

      override fun checkoutPaymentHandler(): CheckoutPaymentHandler = CheckoutPaymentHandler()

      override fun verifyPhoneHandler(): VerifyPhoneHandler = VerifyPhoneHandler()

      override fun termsAndConditionsHandler(): TermsAndConditionsHandler = TermsAndConditionsHandler()

      override fun paymentHandler(result: String): PaymentHandler = PaymentHandler(result)

      override fun postalCodeHandler(): PostalCodeHandler = PostalCodeHandler()

      override fun proactiveBidHandler(productId: String): ProactiveBidHandler = ProactiveBidHandler(productId)
    }

  /**
   * Returns false without side effects when the URI is rejected or no handler gives an Intent.
   * Otherwise it records UTM tags from the original, unnormalized URL and returns true.
   */
  fun navigate(url: Uri, activity: Activity, backStackMethod: BackStackMethod = BackStackMethod.PUSH): Boolean {
    getIntent(activity, url)?.let { intent ->
      SessionService.setUTMTags(url)
      val entryFragmentName = intent.getStringExtra("ENTRY_FRAGMENT")
      // Only HomeActivity can host the entry fragment; any other activity, or an Intent without
      // the extra, falls back to starting the Intent.
      if (activity is HomeActivity && entryFragmentName != null) {
        val entryFragment: Fragment =
          FragmentFactory.valueOf(entryFragmentName).create(intent.getBundleExtra("ENTRY_FRAGMENT_BUNDLE"))

        when (backStackMethod) {
          BackStackMethod.PUSH -> NavigationHelper.pushStackGoTo(activity, entryFragment)
          BackStackMethod.REPLACE -> NavigationHelper.replaceGoTo(activity, entryFragment)
          BackStackMethod.CLEAR -> NavigationHelper.clearStackGoTo(activity, entryFragment)
          else -> {}
        }
      } else {
        when (backStackMethod) {
          BackStackMethod.PUSH -> activity.startActivity(intent)
          // REPLACE starts the target, then finishes the current activity, so Back skips it.
          BackStackMethod.REPLACE -> {
            activity.startActivity(intent)
            activity.finish()
          }
          BackStackMethod.CLEAR -> {
            // CLEAR starts the target in a fresh task and drops every activity of the old one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
              Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
          }
          else -> {}
        }
      }

      return true
    }

    return false
  }

  /**
   * Null when normalizeUrl rejects the URI.
   */
  fun getIntent(context: Context, url: Uri) = normalizeUrl(url)?.let { pathHandlers.getIntent(context, it) }

  /**
   * A rejected URI counts as not needing auth.
   */
  fun isAuthRequired(url: Uri) = normalizeUrl(url)?.let { pathHandlers.isAuthRequired(it) } ?: false

  private fun normalizeUrl(url: Uri): Uri? {
    // Links with a host must point to one of our own hosts; links without one are accepted as they are
    if (!url.host.isNullOrBlank() && url.host !in listOf("shop.example", "test.shop.example")) {
      // A URL with a host that isn't in this list is refused.
      return null
    }

    // Support native schemes `shopapp` `shopappbeta`
    if (url.scheme != null && url.scheme !in listOf("http", "https", "shopapp", "shopappbeta")) {
      // No scheme is accepted, like a bare path; any scheme outside the four listed is refused.
      return null
    }

    val builder = BasePathHandler.builder

    // Keep the query if exists
    url.encodedQuery?.let { builder.encodedQuery(it) }

    // The filter tests index 0 only, so a language code later in the path is kept as a normal
    // segment.
    for (pathSegment in url.pathSegments.filterIndexed { index, pathSegment ->
      // Exclude language if the first segment after the domain
      !(index <= 0 && UWConstants.SUPPORTED_LANGUAGES.contains(pathSegment))
    }) {
      builder.appendPath(pathSegment)
    }

    return builder.build()
  }

  /**
   * The callback always gets called once: with null if the link was already consumed or none
   * exists, otherwise with the link's URI.
   */
  fun consumeDeferredDeeplink(context: Context, callback: (Uri?) -> Unit) {
    if (Application.getBoolean(HAS_OPENED_DEFERRED_DEEPLINK_KEY)) {
      callback(null)
      return
    }

    // The flag is set before the fetch, so even a failed or empty fetch is never retried.
    Application.set(HAS_OPENED_DEFERRED_DEEPLINK_KEY, true)
    AppLinkData.fetchDeferredAppLinkData(context) { appLinkData ->
      appLinkData?.let {
        // The native URL argument is preferred; the target URI is used only when that argument is
        // absent.
        callback(it.argumentBundle?.getString(AppLinkData.ARGUMENTS_NATIVE_URL)?.let { nativeUrl ->
          Uri.parse(nativeUrl)
        }
          ?: it.targetUri)
      } ?: callback(null)
    }
  }

  /**
   * Held only in memory, so it is lost if the process ends.
   */
  private var rememberedUrl: Uri? = null

  fun rememberDeeplink(url: Uri) {
    rememberedUrl = url
  }

  /**
   * Returns true if a navigation was started.
   */
  fun recallDeeplink(activity: Activity): Boolean {
    if (rememberedUrl != null) {
      val url = rememberedUrl!!
      // Cleared before navigating so the URL is consumed once, even when navigate rejects it.
      rememberedUrl = null
      return navigate(url, activity, BackStackMethod.CLEAR)
    } else if (DeeplinkHelper.hasRememberedDeeplink()) {
      // A deep link kept by DeeplinkHelper is not opened here; HomeActivity is restarted in a
      // cleared task instead.
      activity.startActivity(
        Intent(activity, HomeActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        })

      activity.finish()
      return true
    }

    return false
  }
}
