/*
 * Maps each named destination to a lambda that builds its Fragment from an optional Bundle of
 * arguments. A caller picks a constant and invokes create with a Bundle. Entries read only the
 * keys "userId", "productId", "orderId" and "tab", and many ignore the Bundle entirely. Entries
 * using !! need both the Bundle and the key, while the others tolerate their absence.
 */
package com.fenneto.app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenneto.app.bid.overview.BidsOverviewFragment
import com.fenneto.app.bid.proactive.overview.ProactiveBidOverviewFragment
import com.fenneto.app.fragment.AdminFragment
import com.fenneto.app.fragment.CreditHomeFragment
import com.fenneto.app.fragment.CreditInviteFragment
import com.fenneto.app.fragment.EditBoardFragment
import com.fenneto.app.fragment.FavoritesFragment
import com.fenneto.app.fragment.MakeBundleBidFragment
import com.fenneto.app.fragment.ProductCommentsFragment
import com.fenneto.app.fragment.ProductReactivateFragment
import com.fenneto.app.fragment.ReviewOverviewFragment
import com.fenneto.app.fragment.TodoFragment
import com.fenneto.app.fragment.TscsHomeFragment
import com.fenneto.app.fragment.VerifyIdentityFragment
import com.fenneto.app.fragment.VerifyPhoneNumberFragment
import com.fenneto.app.fragment.addproduct.AddProductFragment
import com.fenneto.app.fragment.addproduct.EditProductFragment
import com.fenneto.app.fragment.addtooutlet.AddToOutletFragment
import com.fenneto.app.fragment.address.AddressFragment
import com.fenneto.app.fragment.checkout.ShoppingCartFragment
import com.fenneto.app.fragment.closet.ClosetFragment
import com.fenneto.app.fragment.closet.ClosetTab
import com.fenneto.app.fragment.inbox.InboxFragment
import com.fenneto.app.fragment.inbox.InboxPagerAdapter
import com.fenneto.app.fragment.onboarding.PreferenceMode
import com.fenneto.app.fragment.onboarding.SizePreferenceFragment
import com.fenneto.app.fragment.order.MyOrdersFragment
import com.fenneto.app.fragment.settings.AddressesFragment
import com.fenneto.app.fragment.settings.DeleteAccountFragment
import com.fenneto.app.fragment.settings.SettingsFragment
import com.fenneto.app.fragment.settings.ShipperEnableFragment
import com.fenneto.app.postalcode.AddPostalCodeFragment
import com.fenneto.app.returnrequest.refundpolicy.RefundPolicyFragment

/**
 * Because each destination is an enum constant, a caller can resolve it by name with valueOf and
 * pass its Bundle straight to create.
 */
enum class FragmentFactory(val create: (Bundle?) -> Fragment) {
    ADMIN({ AdminFragment() }),
    ADD_PRODUCT({ AddProductFragment.newInstance() }),
    ADD_TO_OUTLET({ AddToOutletFragment.newInstance() }),
    /**
     * Requires a non-null Bundle holding a String under "userId". If either is missing, !! throws
     * NullPointerException before any fragment is built. COMMENTS, CREATE_BOARD, EDIT_PRODUCT and
     * REVIEWS follow the same rule for their keys.
     */
    MAKE_BUNDLE_BID({ MakeBundleBidFragment.newInstance(it!!.getString("userId")!!) }),
    /**
     * BIDS_PLACED passes true and BIDS_RECEIVED passes false to the same factory, and that flag is
     * their only difference.
     */
    BIDS_PLACED({ BidsOverviewFragment.newInstance(true) }),
    BIDS_RECEIVED({ BidsOverviewFragment.newInstance(false) }),
    ORDERS_BOUGHT({ MyOrdersFragment.newInstanceBought() }),
    ORDERS_SOLD({ MyOrdersFragment.newInstanceSold() }),
    CHATS({ InboxFragment.newInstance(InboxPagerAdapter.Tab.MESSAGES) }),
    NOTIFICATIONS({ InboxFragment.newInstance(InboxPagerAdapter.Tab.NOTIFICATIONS) }),
    CHECKOUT({ ShoppingCartFragment() }),
    COMMENTS({ ProductCommentsFragment.newInstance(it!!.getString("productId")!!) }),
    CREATE_BOARD({ EditBoardFragment.newInstance(it!!.getString("productId")!!) }),
    CREDIT({ CreditHomeFragment.newInstance() }),
    EDIT_PRODUCT({ EditProductFragment.newInstance(it!!.getString("productId")!!) }),
    FAVORITES({ FavoritesFragment() }),
    INVITE({ CreditInviteFragment.newInstance() }),
    /**
     * The safe call tolerates a missing Bundle or key by handing null to newInstance instead of
     * throwing.
     */
    REACTIVATE_PRODUCTS({ ProductReactivateFragment.newInstance(it?.getString("productId")) }),
    REVIEWS({ ReviewOverviewFragment.newInstance(it!!.getString("userId")!!) }),
    DELIVERY_OPTIONS({ ShipperEnableFragment.newSettingsInstance() }),
    ADDRESSES({ AddressesFragment() }),
    DELETE_ACCOUNT({ DeleteAccountFragment() }),
    ADDRESSES_WITH_LOCATION({ AddressFragment.newAddressWithLocation() }),
    SETTINGS({ SettingsFragment() }),
    TODO({ TodoFragment() }),
    /**
     * "userId" is mandatory, but "tab" may be absent, in which case getParcelable yields null.
     * After it!!, it is smart-cast to non-null, so the second access needs no check.
     */
    USER({ ClosetFragment.newInstance(it!!.getString("userId")!!, it.getParcelable<ClosetTab>("tab")) }),
    VERIFY_PHONE({ VerifyPhoneNumberFragment.newInstance(null) }),
    TERMS_AND_CONDITIONS({ TscsHomeFragment.newInstance() }),
    /**
     * orEmpty turns a null Bundle or an absent "orderId" into "", so newInstance always gets a
     * non-null String.
     */
    RETURN_REQUEST_REPOST({ RefundPolicyFragment.newInstance(it?.getString("orderId").orEmpty()) }),
    VERIFY_IDENTITY({ VerifyIdentityFragment() }),
    USER_SIZES({SizePreferenceFragment.newInstance(PreferenceMode.ALT_CONTENT)}),
    /**
     * Ignores the Bundle, so this destination always opens with the same fixed arguments.
     */
    POSTAL_CODE({
        AddPostalCodeFragment.create(
            AddPostalCodeFragment.NextNavigation.CLOSET,
            "gen_continue",
            false,
            true,
            "add_postal_code_title_mandatory",
            AddPostalCodeFragment.NavigateFrom.BANNER
        )
    }),
    /**
     * Same fallback as RETURN_REQUEST_REPOST, written with the elvis operator: no Bundle or no
     * "productId" gives "".
     */
    PROACTIVE_BID({ProactiveBidOverviewFragment.newInstance(it?.getString("productId") ?:"")}),
    ;
}
