/*
 * Lists the app's analytics events, each with the key string that names it and a list of
 * platforms. Each entry passes a key, a Type and some Platform values to a constructor, which
 * hands them to init. init stores the key and turns the Type into a concrete platform list once
 * per constant, when the enum is first loaded. A WHITELIST entry keeps the platforms it names,
 * while a BLACKLIST entry gets every Platform value it does not name.
 */
package com.fenneto.app.helpers.events

enum class Event
{
    // For BLACKLIST entries, the platforms named are the ones left out. APP_INSTALL names
    // FACEBOOK, ADJUST and FIREBASE, so its list is every other Platform value, UWLYTICS among
    // them. PURCHASE also names UWLYTICS, so it keeps only the Platform values outside those four.
    // A WHITELIST entry such as SCREEN_VIEW lists only FIREBASE, and SESSION_STARTED names none,
    // so its list is empty.
    APP_INSTALL("app_install", Type.BLACKLIST, Platform.FACEBOOK, Platform.ADJUST, Platform.FIREBASE),
    CALLBACK_FAIL("callback_failed", Type.WHITELIST, Platform.FIREBASE, Platform.UWLYTICS),
    REGISTER("register", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    LOGIN("login", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    SHARED_LINK("shared_link", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    INVITE("invite", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    APP_LAUNCH("app_launch", Type.BLACKLIST, Platform.FACEBOOK, Platform.ADJUST, Platform.FIREBASE),
    PRODUCT_VIEWED("product_viewed", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    CLOSET_VIEWED("closet_viewed", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    SEARCH_RESULT_SELECTED("search_result_selected", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    INITIATED_CHECKOUT("initiated_checkout", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    COMPLETED_FAVORITES_ONBOARDING("completed_favorites_onboarding", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    COMPLETED_FOLLOWING_ONBOARDING("completed_following_onboarding", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    COMPLETED_PICTURES_ONBOARDING("completed_pictures_onboarding", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    COMPLETED_LIST_ITEM_ONBOARDING("completed_add_product_onboarding", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    ADD_TO_CART("add_to_cart", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    REMOVE_FROM_CART("remove_from_cart", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    STARTED_PAYMENT("started_payment", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    PURCHASE("purchase", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    FAVORITE("favorite", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    FOLLOW("follow", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    UNFOLLOW("unfollow", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    ADD_PRODUCT("add_product", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    ADD_PRODUCT_CANCELED("add_product_cancelled", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    ENGAGED_SIZES_ALT_CONTENT("engaged_in_campaign_with_id_USER_SIZES:0", Type.WHITELIST, Platform.UWLYTICS, Platform.FIREBASE),
    DISMISSED_SIZES_ALT_CONTENT("dismissed_in_campaign_with_id_USER_SIZES:0", Type.WHITELIST, Platform.UWLYTICS, Platform.FIREBASE),
    UNFAVORITE("unfavorite", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),

    /* Add Product */
    OPEN_ADD_PRODUCT_FEED("open_add_product_feed", Type.WHITELIST, Platform.UWLYTICS),
    OPEN_ADD_PRODUCT_MENU("select_menu_item", Type.WHITELIST, Platform.UWLYTICS),
    OPEN_ADD_PRODUCT_TODO("open_add_product_todo", Type.WHITELIST, Platform.UWLYTICS),
    OPEN_ADD_PRODUCT_CLOSET("open_add_product_closet", Type.WHITELIST, Platform.UWLYTICS),
    ADD_PRODUCT_STEP_DETAILS("completed_step_product_details", Type.WHITELIST, Platform.UWLYTICS),
    OPEN_ADD_PRODUCT_OTHER("open_add_product_other", Type.WHITELIST, Platform.UWLYTICS),
    ADD_PRODUCT_STEP_PRICE("completed_step_product_price", Type.WHITELIST, Platform.UWLYTICS),
    ADD_PRODUCT_STEP_PARCEL("completed_step_product_parcel", Type.WHITELIST, Platform.UWLYTICS),
    ADD_PRODUCT_STEP_ADD_ADDRESS("completed_step_add_address", Type.WHITELIST, Platform.UWLYTICS),
    ADD_PRODUCT_STEP_ADD_PHOTOS("completed_add_photo", Type.WHITELIST, Platform.UWLYTICS),
    ADD_PRODUCT_STEP_KYC("completed_step_connected_account", Type.WHITELIST, Platform.UWLYTICS),


    REACTIVATED_PRODUCTS("reactivated_products", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    REDUCED_PRICES("reduced_prices", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    SEARCH("search", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    SAVED_SEARCH("saved_search", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    FEED_VIEW("feed_view", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    CANCELLED_PAYMENT("cancelled_payment", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    OPENED_CHAT("opened_chat", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    OPENED_COMMENTS("opened_comments", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    TRANSLATED_COMMENT("translated_comment", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    POST_COMMENT("post_comment", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    GAVE_RATING("gave_rating", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    SELECTED_PREFERENCE_IN_TUTORIAL("selected_preference_in_tutorial", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    COMPLETE_TUTORIAL("completed_tutorial", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    COMPLETED_ONBOARDING("completed_onboarding", Type.BLACKLIST, Platform.UWLYTICS, Platform.ADJUST, Platform.FIREBASE),
    BOARD_CREATED("board_created", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    ADD_TO_BOARD("add_to_board", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),

    SCREEN_VIEW("screen_view", Type.WHITELIST, Platform.FIREBASE),
    SESSION_STARTED("session_started", Type.WHITELIST),

    INITIATE_ADD_TO_OUTLET("initiate_add_to_outlet", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    ADD_TO_OUTLET("add_to_outlet", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    EDIT_OUTLET_PRODUCT("edit_outlet_product", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    OPEN_HTML_FEED_ITEM_URL("open_html_feed_item_url", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    FINISHED_MIGRATION_ANNOUNCEMENT("finished_migration_announcement", Type.WHITELIST, Platform.UWLYTICS),
    SUBSCRIBE_TO_NEWSLETTER("subscribe_to_newsletter", Type.BLACKLIST, Platform.ADJUST, Platform.FIREBASE),
    OPEN_COMPLETE_VERIFICATION("open_complete_verification", Type.WHITELIST, Platform.UWLYTICS),
    OPEN_PAYOUT_DETAILS("open_payout_details", Type.WHITELIST, Platform.UWLYTICS),
    BANK_ACCOUNT_ADDED("bank_account_added", Type.WHITELIST, Platform.UWLYTICS),

    COMPLETED_STEP_VERIFY_EMAIL("completed_step_verify_email", Type.WHITELIST, Platform.UWLYTICS),
    CONFIRM_SELECT_SHIPPING_METHOD("confirm_select_shipping_method", Type.WHITELIST, Platform.UWLYTICS),
    SAVE_BILLING_ADDRESS("save_billing_address", Type.WHITELIST, Platform.UWLYTICS),
    PROCEED_TO_PAYMENT("proceed_to_payment", Type.WHITELIST, Platform.UWLYTICS),
    LEAVE_CART("leave_cart", Type.WHITELIST, Platform.UWLYTICS),
    ENTER_POSTAL_CODE("enter_postal_code", Type.WHITELIST, Platform.UWLYTICS),
    LEAVE_POSTAL_CODE_ADD_PRODUCT("leave_postal_code_add_product", Type.WHITELIST, Platform.UWLYTICS),
    LEAVE_POSTAL_CODE_CLOSET("leave_postal_code_closet", Type.WHITELIST, Platform.UWLYTICS),
    LEAVE_POSTAL_CODE_FEED_BANNER("leave_postal_code_feed_banner", Type.WHITELIST, Platform.UWLYTICS),


    CANCEL_OFFER("cancel_offer", Type.WHITELIST, Platform.UWLYTICS),
    OPEN_RECEIVED_OFFERS("open_received_offers", Type.WHITELIST, Platform.UWLYTICS),

    S3_FAILED_ONCE("s3_failed_once", Type.WHITELIST, Platform.UWLYTICS),
    S3_FAILED_TWICE("s3_failed_twice", Type.WHITELIST, Platform.UWLYTICS),

    HQ_APP_LAUNCH("01_App_Launch", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_LOGIN("02_Login", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_REGISTER("03_Register", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_UPLOAD("04_Upload", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_LIST("05_List", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_FIRST_LIST("06_First_List", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_SELL("07_Sell", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_FIRST_SELL("08_First_Sell", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_DETAILS("09_Details", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_BUY_START("10_Buy_Start", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_BUY("11_Buy", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE),
    HQ_FIRST_BUY("12_First_Buy", Type.WHITELIST, Platform.ADJUST, Platform.FIREBASE);

    // This key is not always the constant's name in lower case. HQ_LOGIN has "02_Login",
    // OPEN_ADD_PRODUCT_MENU has "select_menu_item", COMPLETED_LIST_ITEM_ONBOARDING has
    // "completed_add_product_onboarding", and ADD_PRODUCT_CANCELED is spelled
    // "add_product_cancelled". Match on the key, not the name. Only init assigns it, hence
    // lateinit with a private setter. Every constructor calls init, so reading it from any
    // constant never throws the uninitialized-property exception.
    lateinit var key: String
        private set

    // init computes this once per constant. For WHITELIST the list follows the order in which the
    // entry names the platforms; for BLACKLIST it follows Platform's declaration order. All twelve
    // HQ_ entries list ADJUST and FIREBASE, the same twelve events AdjustHandler maps to tokens,
    // whereas LOGIN and REGISTER leave out ADJUST.
    lateinit var platforms: List<Platform>
        private set

    // A key-only entry is treated as BLACKLIST with nothing excluded, so its platforms list holds
    // every Platform value.
    constructor(key: String)
    {
        init(key, Type.BLACKLIST)
    }
    
    // The spread operator passes the vararg array on to init, so an entry that names no platforms
    // reaches init with an empty array.
    constructor(key: String, type: Type, vararg platforms: Platform)
    {
        init(key, type, *platforms)
    }
    
    private fun init(key: String, type: Type, vararg platforms: Platform)
    {
        this.key = key
        this.platforms = when (type)
        {
            // Duplicates are kept, so an entry that named FIREBASE twice would list it twice.
            Type.WHITELIST -> platforms.toList()
            // contains scans the given array for each Platform value. Naming a platform twice has
            // the same effect as naming it once, and naming every platform leaves the list empty.
            Type.BLACKLIST -> Platform.values().filter{!platforms.contains(it)}
        }
    }

    // WHITELIST: only the given platforms; BLACKLIST: every platform except the given ones
    private enum class Type{
        /**
         * The enum is private, so only this enum's constructors can choose a Type; outside code
         * sees just the resolved platforms list.
         */
        WHITELIST, BLACKLIST
    }
}
