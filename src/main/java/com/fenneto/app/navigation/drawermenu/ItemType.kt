package com.fenneto.app.navigation.drawermenu

import androidx.annotation.DrawableRes
import com.fenneto.app.R

/**
 * The drawer's entries. Each carries the translation key of its label and, for the entries drawn
 * by MenuItem, its icon; DrawerMenu routes clicks by the type stored in the item's tag.
 */
enum class ItemType(val key: String, @DrawableRes val icon: Int?) {
    PROFILE("menu_profile", null),
    CLOSET("menu_closet", R.drawable.ic_person),
    FAVOURITES("menu_favourites", R.drawable.ic_favorites),
    ADD_PRODUCT("menu_add_product", R.drawable.ic_add_product),
    ORDERS("menu_orders", R.drawable.ic_shipping),
    BIDS("menu_bids", R.drawable.ic_bargain),
    SEARCH("menu_search", R.drawable.ic_magnifier),
    BLOG("menu_blog", R.drawable.ic_document),
    HELP("menu_help", R.drawable.ic_help),
    SETTINGS("menu_settings", R.drawable.ic_info),
    LOGOUT("menu_logout", R.drawable.ic_off),
    PRODUCTS("menu_products", R.drawable.ic_home),
    ADMIN("menu_admin", null),
    CREDIT("menu_credit", null)
}
