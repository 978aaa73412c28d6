/*
 * Builds the side navigation drawer for one activity with the MaterialDrawer library, setting its
 * width, colours and the order of its items. Item clicks are routed by the ItemType stored in each
 * item's tag. Most types open a route through Navigation with a URL from the matching path
 * handler, while help and logout start activities directly. The two subscriber methods only run
 * once this object is registered with an EventBus; they redraw every item when the user or the
 * credit changes.
 */
package com.fenneto.app.navigation.drawermenu

import android.app.Activity
import android.content.Intent
import android.view.Gravity

import androidx.core.os.bundleOf

import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.fenneto.app.LaunchActivity
import com.fenneto.app.R
import com.fenneto.app.SupportActivity
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.events.CreditUpdateEvent
import com.fenneto.app.events.UserUpdatedEvent
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.drawermenu.ItemType.ADD_PRODUCT
import com.fenneto.app.navigation.drawermenu.ItemType.BIDS
import com.fenneto.app.navigation.drawermenu.ItemType.BLOG
import com.fenneto.app.navigation.drawermenu.ItemType.CLOSET
import com.fenneto.app.navigation.drawermenu.ItemType.FAVOURITES
import com.fenneto.app.navigation.drawermenu.ItemType.HELP
import com.fenneto.app.navigation.drawermenu.ItemType.LOGOUT
import com.fenneto.app.navigation.drawermenu.ItemType.ORDERS
import com.fenneto.app.navigation.drawermenu.ItemType.PRODUCTS
import com.fenneto.app.navigation.drawermenu.ItemType.SEARCH
import com.fenneto.app.navigation.pathhandlers.AddProductHandler
import com.fenneto.app.navigation.pathhandlers.AdminHandler
import com.fenneto.app.navigation.pathhandlers.BidsHandler
import com.fenneto.app.navigation.pathhandlers.BlogHandler
import com.fenneto.app.navigation.pathhandlers.FavoritesHandler
import com.fenneto.app.navigation.pathhandlers.OrdersHandler
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.navigation.pathhandlers.SavedSearchesHandler
import com.fenneto.app.navigation.pathhandlers.SettingsHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawerMenu(activity: Activity) {

    /**
     * Assigned at the end of init by builder.build(); clicks and events reach it only after that.
     */
    val drawer: Drawer

    init {
        val builder = DrawerBuilder()
            .withActivity(activity)
            .withDrawerWidthPx(activity.resources.getDimensionPixelSize(R.dimen.material_drawer_width))
            .withTranslucentStatusBar(false)
            .withDisplayBelowStatusBar(true)
            .withDrawerGravity(Gravity.LEFT)
            .withSliderBackgroundColorRes(R.color.uw_background_primary)
            .withOnDrawerItemClickListener { view, _, item ->

                val activ = view.context as? Activity ?: return@withOnDrawerItemClickListener false
                // Two cases return false and leave the drawer as it is: items without an ItemType
                // tag, such as LargeSeparatorItem, which sets none, and clicks whose view context
                // is not an Activity.
                val type = item.tag as? ItemType ?: return@withOnDrawerItemClickListener false

                when (type) {
                    // Profile and closet entries lead to the same UserHandler URL.
                    ItemType.PROFILE, ItemType.CLOSET -> {
                        Navigation.navigate(UserHandler.getUrl(), activ)
                    }
                    ItemType.FAVOURITES -> {
                        // Favourites passes BackStackMethod.REPLACE and products passes CLEAR,
                        // while the other routes use Navigation's default method.
                        Navigation.navigate(FavoritesHandler.getUrl(), activ, BackStackMethod.REPLACE)
                    }
                    ItemType.ADD_PRODUCT -> {
                        // Opening add-product is tracked before navigating, tagged with item
                        // add_product.
                        UWEventHelper.trackEvent(
                            Event.OPEN_ADD_PRODUCT_MENU, bundleOf(
                                "item" to "add_product"
                            )
                        )
                        Navigation.navigate(AddProductHandler.url, activ)
                    }
                    ItemType.ORDERS -> {
                        Navigation.navigate(OrdersHandler.getUrl(), activ)
                    }
                    ItemType.BIDS -> {
                        Navigation.navigate(BidsHandler.getUrl(), activ)
                    }
                    ItemType.SEARCH -> {
                        // The SEARCH menu entry opens saved searches, not the search route.
                        Navigation.navigate(SavedSearchesHandler.getUrl(), activ)
                    }

                    ItemType.BLOG -> {
                        Navigation.navigate(BlogHandler.url, activ)
                    }
                    ItemType.HELP -> {
                        // Help bypasses Navigation and starts SupportActivity directly.
                        activ.startActivity(Intent(activ, SupportActivity::class.java))
                    }
                    ItemType.SETTINGS -> {
                        Navigation.navigate(SettingsHandler.getUrl(), activ)
                    }
                    ItemType.LOGOUT -> {
                        // UserProvider.logout runs before LaunchActivity is started.
                        UserProvider.logout(activ)
                        LaunchActivity.launch(activ)
                    }

                    ItemType.PRODUCTS -> {
                        Navigation.navigate(ProductsHandler.getUrl(), activ, BackStackMethod.CLEAR)
                    }
                    ItemType.ADMIN -> {
                        Navigation.navigate(AdminHandler.url, activ)
                    }
                    else -> {}
                }

                // Every branch ends here, including types with no action of their own. The drawer
                // is closed explicitly and true reports the click as handled.
                closeDrawer()
                return@withOnDrawerItemClickListener true
            }

        // add items
        builder.addDrawerItems(
            ProfileItem()
        )

        // Items appear in the order of these addDrawerItems calls. First comes the profile, then
        // the sell button, the main sections, settings, blog and help, and last logout and the
        // version line.
        builder.addDrawerItems(
            SellItem(ADD_PRODUCT)
        )

        builder.addDrawerItems(
            LargeSeparatorItem(),
            MenuItem(PRODUCTS),
            SmallSeparatorItem(),
            MenuItem(CLOSET),
            SmallSeparatorItem(),
            MenuItem(ORDERS),
            SmallSeparatorItem(),
            MenuItem(FAVOURITES),
            SmallSeparatorItem(),
            MenuItem(BIDS),
            SmallSeparatorItem(),
            MenuItem(SEARCH),
            LargeSeparatorItem(),
            SettingsMenuItem(),
            SmallSeparatorItem(),
            MenuItem(BLOG),
            SmallSeparatorItem(),
            MenuItem(HELP)
        )

        builder.addDrawerItems(
            LargeSeparatorItem(),
            MenuItem(LOGOUT),
            VersionItem()
        )

        // build() attaches the drawer to the activity given to withActivity.
        drawer = builder.build()
    }

    private fun closeDrawer() {
        drawer.closeDrawer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UserUpdatedEvent) {
        // Rebinds every drawer item after a user update. ThreadMode.MAIN delivers the event on the
        // main thread, where adapter changes have to happen.
        drawer.adapter.notifyAdapterDataSetChanged()
    }

    /**
     * With sticky = true, the last CreditUpdateEvent posted before registration is delivered as
     * soon as this object registers, so the drawer starts from the latest credit value.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCreditUpdateEvent(event: CreditUpdateEvent) {
        drawer.adapter.notifyAdapterDataSetChanged()
    }
}
