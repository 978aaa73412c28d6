/*
 * Catalogues analytics events, each with the string key it carries and the list of Platform values
 * resolved for it. Every entry goes through a constructor that calls init, which sets key and
 * computes platforms once from a Type and a vararg of Platform. WHITELIST keeps exactly the
 * platforms named. BLACKLIST takes all Platform values and removes the named ones, so a blacklist
 * entry also picks up any Platform added later. Both properties are set only during construction
 * and are read-only outside the enum.
 */
package ca.torratec.app.core.event

import ca.torratec.app.core.event.Platform.ADJUST
import ca.torratec.app.core.event.Platform.FACEBOOK
import ca.torratec.app.core.event.Platform.FIREBASE
import ca.torratec.app.core.event.Platform.UWLYTICS

enum class Event {

    /**
     * Blacklisting FACEBOOK, ADJUST and FIREBASE removes them, so APP_INSTALL resolves to UWLYTICS
     * plus any other Platform values, in Platform's declaration order.
     */
    APP_INSTALL("app_install", Type.BLACKLIST, FACEBOOK, ADJUST, FIREBASE),
    /**
     * Whitelisted, so platforms is exactly [FIREBASE, UWLYTICS], in the order written here.
     */
    CALLBACK_FAIL("callback_failed", Type.WHITELIST, FIREBASE, UWLYTICS),
    REGISTER("register", Type.BLACKLIST, ADJUST, FIREBASE),
    LOGIN("login", Type.BLACKLIST, ADJUST, FIREBASE),
    SHARED_LINK("shared_link", Type.BLACKLIST, ADJUST, FIREBASE),
    INVITE("invite", Type.BLACKLIST, ADJUST, FIREBASE),
    APP_LAUNCH("app_launch", Type.BLACKLIST, FACEBOOK, ADJUST, FIREBASE),
    PRODUCT_VIEWED("product_viewed", Type.BLACKLIST, ADJUST, FIREBASE),
    CLOSET_VIEWED("closet_viewed", Type.BLACKLIST, ADJUST, FIREBASE),
    SEARCH_RESULT_SELECTED("search_result_selected", Type.BLACKLIST, ADJUST, FIREBASE),
    INITIATED_CHECKOUT("initiated_checkout", Type.BLACKLIST, ADJUST, FIREBASE),
    COMPLETED_FAVORITES_ONBOARDING("completed_favorites_onboarding", Type.BLACKLIST, ADJUST, FIREBASE),
    COMPLETED_FOLLOWING_ONBOARDING("completed_following_onboarding", Type.BLACKLIST, ADJUST, FIREBASE),
    COMPLETED_PICTURES_ONBOARDING("completed_pictures_onboarding", Type.BLACKLIST, ADJUST, FIREBASE),
    COMPLETED_LIST_ITEM_ONBOARDING("completed_add_product_onboarding", Type.BLACKLIST, ADJUST, FIREBASE),
    /**
     * UWLYTICS is named under BLACKLIST, so it is excluded: ADD_TO_CART resolves to FACEBOOK and
     * whatever else remains, but not to UWLYTICS. Adding a platform to a blacklist entry narrows
     * it.
     */
    ADD_TO_CART("add_to_cart", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    REMOVE_FROM_CART("remove_from_cart", Type.BLACKLIST, ADJUST, FIREBASE),
    STARTED_PAYMENT("started_payment", Type.BLACKLIST, ADJUST, FIREBASE),
    PURCHASE("purchase", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    FAVORITE("favorite", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    FOLLOW("follow", Type.BLACKLIST, ADJUST, FIREBASE),
    UNFOLLOW("unfollow", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    ADD_PRODUCT("add_product", Type.BLACKLIST, ADJUST, FIREBASE),
    UNFAVORITE("unfavorite", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    OPEN_ADD_PRODUCT_FEED("open_add_product_feed", Type.WHITELIST, UWLYTICS),
    /**
     * The key differs from the constant name, so code that matches by key must use
     * select_menu_item, not anything derived from OPEN_ADD_PRODUCT_MENU.
     */
    OPEN_ADD_PRODUCT_MENU("select_menu_item", Type.WHITELIST, UWLYTICS),
    OPEN_ADD_PRODUCT_TODO("open_add_product_todo", Type.WHITELIST, UWLYTICS),
    OPEN_ADD_PRODUCT_CLOSET("open_add_product_closet", Type.WHITELIST, UWLYTICS),
    ADD_PRODUCT_STEP_DETAILS("completed_step_product_details", Type.WHITELIST, UWLYTICS),
    OPEN_ADD_PRODUCT_OTHER("open_add_product_other", Type.WHITELIST, UWLYTICS),
    ADD_PRODUCT_STEP_PRICE("completed_step_product_price", Type.WHITELIST, UWLYTICS),
    ADD_PRODUCT_STEP_PARCEL("completed_step_product_parcel", Type.WHITELIST, UWLYTICS),
    ADD_PRODUCT_STEP_ADD_ADDRESS("completed_step_add_address", Type.WHITELIST, UWLYTICS),
    ADD_PRODUCT_STEP_ADD_PHOTOS("completed_add_photo", Type.WHITELIST, UWLYTICS),
    ADD_PRODUCT_STEP_KYC("completed_step_connected_account", Type.WHITELIST, UWLYTICS),
    REACTIVATED_PRODUCTS("reactivated_products", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    REDUCED_PRICES("reduced_prices", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    SEARCH("search", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    SAVED_SEARCH("saved_search", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    FEED_VIEW("feed_view", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    CANCELLED_PAYMENT("cancelled_payment", Type.BLACKLIST, ADJUST, FIREBASE),
    OPENED_CHAT("opened_chat", Type.BLACKLIST, ADJUST, FIREBASE),
    OPENED_COMMENTS("opened_comments", Type.BLACKLIST, ADJUST, FIREBASE),
    TRANSLATED_COMMENT("translated_comment", Type.BLACKLIST, ADJUST, FIREBASE),
    POST_COMMENT("post_comment", Type.BLACKLIST, ADJUST, FIREBASE),
    GAVE_RATING("gave_rating", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    SELECTED_PREFERENCE_IN_TUTORIAL("selected_preference_in_tutorial", Type.BLACKLIST, ADJUST, FIREBASE),
    COMPLETE_TUTORIAL("completed_tutorial", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    COMPLETED_ONBOARDING("completed_onboarding", Type.BLACKLIST, UWLYTICS, ADJUST, FIREBASE),
    BOARD_CREATED("board_created", Type.BLACKLIST, ADJUST, FIREBASE),
    ADD_TO_BOARD("add_to_board", Type.BLACKLIST, ADJUST, FIREBASE),

    SCREEN_VIEW("screen_view", Type.WHITELIST, FIREBASE),
    /**
     * A whitelist with no platforms gives an empty platforms list, so this event resolves to no
     * platform.
     */
    SESSION_STARTED("session_started", Type.WHITELIST),

    INITIATE_ADD_TO_OUTLET("initiate_add_to_outlet", Type.BLACKLIST, ADJUST, FIREBASE),
    ADD_TO_OUTLET("add_to_outlet", Type.BLACKLIST, ADJUST, FIREBASE),
    EDIT_OUTLET_PRODUCT("edit_outlet_product", Type.BLACKLIST, ADJUST, FIREBASE),
    OPEN_HTML_FEED_ITEM_URL("open_html_feed_item_url", Type.BLACKLIST, ADJUST, FIREBASE),
    FINISHED_MIGRATION_ANNOUNCEMENT("finished_migration_announcement", Type.WHITELIST, UWLYTICS),
    SUBSCRIBE_TO_NEWSLETTER("subscribe_to_newsletter", Type.BLACKLIST, ADJUST, FIREBASE),
    OPEN_COMPLETE_VERIFICATION("open_complete_verification", Type.WHITELIST, UWLYTICS),
    OPEN_PAYOUT_DETAILS("open_payout_details", Type.WHITELIST, UWLYTICS),
    BANK_ACCOUNT_ADDED("bank_account_added", Type.WHITELIST, UWLYTICS),
    COMPLETED_STEP_VERIFY_EMAIL("completed_step_verify_email", Type.WHITELIST, UWLYTICS),
    REGISTER_INTENT_SELLING("registration_intent_selling", Type.WHITELIST, UWLYTICS),
    REGISTER_INTENT_BUYING("registration_intent_buying", Type.WHITELIST, UWLYTICS),
    REGISTER_INTENT_BOTH("registration_intent_both", Type.WHITELIST, UWLYTICS),

    /**
     * APP_LAUNCH blacklists ADJUST and FIREBASE and so excludes them, whereas HQ_APP_LAUNCH
     * whitelists them and resolves to exactly [ADJUST, FIREBASE]. The same holds for each HQ_
     * entry.
     */
    HQ_APP_LAUNCH("01_App_Launch", Type.WHITELIST, ADJUST, FIREBASE), // 01_App_Launch
    HQ_LOGIN("02_Login", Type.WHITELIST, ADJUST, FIREBASE), // 02_Login
    HQ_REGISTER("03_Register", Type.WHITELIST, ADJUST, FIREBASE), // 03_Register

    HQ_UPLOAD("04_Upload", Type.WHITELIST, ADJUST, FIREBASE), // 04_Upload
    HQ_LIST("05_List", Type.WHITELIST, ADJUST, FIREBASE), // 05_List
    HQ_FIRST_LIST("06_First_List", Type.WHITELIST, ADJUST, FIREBASE), // 06_First_List
    HQ_SELL("07_Sell", Type.WHITELIST, ADJUST, FIREBASE), // 07_Sell
    HQ_FIRST_SELL("08_First_Sell", Type.WHITELIST, ADJUST, FIREBASE), //08_First_Sell

    HQ_DETAILS("09_Details", Type.WHITELIST, ADJUST, FIREBASE), // 09_Details
    HQ_BUY_START("10_Buy_Start", Type.WHITELIST, ADJUST, FIREBASE), // 10_Buy_Start
    HQ_BUY("11_Buy", Type.WHITELIST, ADJUST, FIREBASE), // 11_Buy
    HQ_FIRST_BUY("12_First_Buy", Type.WHITELIST, ADJUST, FIREBASE), // 12_First_Buy

    ;

    /**
     * This is lateinit because it is assigned inside init, a helper the compiler cannot treat as
     * definite assignment. Each constructor calls init, so every entry has it set before use.
     */
    lateinit var key: String
        private set

    /**
     * Whitelist results follow argument order and blacklist results follow Platform.values()
     * order. The list can be empty, as for SESSION_STARTED.
     */
    lateinit var platforms: List<Platform>
        private set

    /**
     * The key-only form is treated as BLACKLIST with nothing excluded, so such an entry would
     * resolve to every Platform value.
     */
    constructor(key: String) {
        init(key, Type.BLACKLIST)
    }

    /**
     * Spreads the vararg with * so init receives the same platforms.
     */
    constructor(key: String, type: Type, vararg platforms: Platform) {
        init(key, type, *platforms)
    }

    /**
     * Sets key, then derives platforms from type. The when is an expression over both Type values,
     * so it needs no else branch, and adding a Type value forces a new branch here.
     */
    private fun init(key: String, type: Type, vararg platforms: Platform) {
        this.key = key
        // Whitelist keeps only the given platforms, blacklist keeps all the others
        this.platforms = when (type) {
            // toList copies the array in order and keeps duplicates, so (FIREBASE, FIREBASE) would
            // yield two entries.
            Type.WHITELIST -> platforms.toList()
            // Duplicates in the vararg make no difference here, and an empty vararg keeps every
            // Platform value.
            Type.BLACKLIST -> Platform.values().filter { it !in platforms }
        }
    }

    /**
     * Type only chooses how platforms is built; it is not stored on the entry.
     */
    private enum class Type { WHITELIST, BLACKLIST }
}
