/*
 * Fetches the account's KYC status with a GraphQL query when the view is created. It then either
 * fills one shared layout with an icon, text keys and button actions for that status, or, for
 * basic-info-required, replaces itself with a personal-details screen. The photo-ID, address and
 * account-link buttons start another activity under one request code, and onActivityResult handles
 * that activity's result. On success the user returns to a fragment rebuilt from the stored
 * factory and bundle, to the previous back-stack entry, or to the products screen. The companion's
 * newInstance methods set the factory, bundle and source before the fragment is shown.
 */
package com.fenneto.app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import ca.torratec.app.designsystem.view.legacy.InfoView
import com.fenneto.app.KYCRequirementQuery
import com.fenneto.app.R
import com.fenneto.app.activities.kycaccountlink.KYCAccountLinkActivity
import com.fenneto.app.activities.verifystripeaccount.VerifyStripeAccountActivity
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.FragmentFactory
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.type.KYCStatus
import com.fenneto.app.verification.personaldetail.PersonalDetailsFragment
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.UWToolbar
import com.fenneto.app.view.uwtext.UWTextView

class VerifyIdentityFragment : BaseHomeFragment() {

    /**
     * Null until the query callback stores a status; onActivityResult reads it to decide whether a
     * cancelled result should go back.
     */
    var kycRequirement: KYCStatus? = null
    var source: VerifyIdentitySource? = null

    /**
     * When non-null, returnToOriginalScreen builds the next screen by invoking its create with
     * fragmentBundle.
     */
    var fragmentFactory: FragmentFactory? = null
    var fragmentBundle: Bundle? = null

    override fun getTitle(): String = UWText.get("verify_identity_title")

    override fun getToolbarType(): UWToolbar.UWToolBarType = UWToolbar.UWToolBarType.EMPTY

    /**
     * A fixed literal, unlike getTitle, which looks up a text key through UWText.
     */
    override fun getRawTitle(): String = "Verify identity"

    override fun showsUpInGA(): Boolean = true

    enum class VerifyIdentitySource {
        ADD_PRODUCT
    }

    companion object {

        /**
         * Every startActivityForResult here uses this code, so onActivityResult cannot tell which
         * flow returned; the code only filters out results from other requests.
         */
        private const val REQUEST_CODE = 6624

        /**
         * True only for BASIC_INFO_REQUIRED with checkForBasicInfo true; every other status,
         * including null, gives false. For example, shouldShow(BASIC_INFO_REQUIRED, false) returns
         * false.
         */
        fun shouldShow(kycRequirement: KYCStatus?, checkForBasicInfo: Boolean = true): Boolean {
            return when (kycRequirement) {
                KYCStatus.BASIC_INFO_REQUIRED -> checkForBasicInfo
                else -> false
            }
        }

        /**
         * Leaves fragmentFactory null, so a successful result takes the back-stack or products
         * path in returnToOriginalScreen.
         */
        fun newInstance(source: VerifyIdentitySource): VerifyIdentityFragment {
            val fragment = VerifyIdentityFragment()
            fragment.source = source
            return fragment
        }

        /**
         * On RESULT_OK this fragment is replaced by fragmentFactory.create(fragmentBundle); a null
         * bundle is passed through as is.
         */
        fun newInstance(fragmentFactory: FragmentFactory, fragmentBundle: Bundle? = null): VerifyIdentityFragment {
            val fragment = VerifyIdentityFragment()
            fragment.fragmentFactory = fragmentFactory
            fragment.fragmentBundle = fragmentBundle
            return fragment
        }
    }

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        // The view is returned before the query answers; each populate method makes the content
        // group visible once data arrives.
        mRootView = inflater.inflate(R.layout.fragment_verify_identity, container, false) as ViewGroup

        // The callback runs later. If viewer, account or kycStatus is null, the let block is
        // skipped and kycRequirement keeps its previous value.
        GraphQLProvider.query(activity, KYCRequirementQuery(), { data: KYCRequirementQuery.Data ->
            data.viewer()?.account()?.kycStatus()?.let {
                kycRequirement = it
                // Any status not listed here falls through to populateVerified.
                // BASIC_INFO_REQUIRED does not fill this layout; it swaps this fragment for
                // PersonalDetailsFragment, built from three text keys.
                when (kycRequirement!!) {
                    KYCStatus.PENDING -> populatePending()
                    KYCStatus.BASIC_INFO_REQUIRED -> NavigationHelper.replaceGoTo(activity, PersonalDetailsFragment.create("complete_verification_title", "complete_verification_data_not_share_expl", "complete_verification_title"))
                    KYCStatus.PHOTO_ID_REQUIRED -> populatePhotoID()
                    KYCStatus.ADDRESS_VERIFICATION_REQUIRED -> populateAddressVerification()
                    KYCStatus.ACCOUNT_LINK_REQUIRED -> populateAccountLink()
                    else -> populateVerified()
                }
            }
        })

        return mRootView
    }

    /**
     * Photo-ID screen with an emoji icon and not-verified texts; both the image icon and the info
     * view are hidden.
     */
    private fun populatePhotoID() {

        mRootView.findViewById<Group>(R.id.content).visibility = View.VISIBLE

        mRootView.findViewById<UWTextView>(R.id.icon).text = "👽"
        mRootView.findViewById<UWTextView>(R.id.title).setKey("add_product_not_verified_title")
        mRootView.findViewById<UWTextView>(R.id.subtitle).setKey("add_product_not_verified_expl")
        mRootView.findViewById<ImageView>(R.id.imageIcon).visibility = View.GONE
        mRootView.findViewById<InfoView>(R.id.infoView).visibility = View.GONE
        mRootView.findViewById<UWButton>(R.id.primaryButton).setKey("add_product_not_verified_button")
        mRootView.findViewById<UWButton>(R.id.primaryButton).setOnClickListener {
            val intent = Intent(activity, VerifyStripeAccountActivity::class.java)
            // VerifyStripeAccountActivity is told which check to run through this extra;
            // populateAddressVerification passes "addressVerification" instead.
            intent.putExtra("verificationFlow", "photoID")
            startActivityForResult(intent, REQUEST_CODE)
        }
        mRootView.findViewById<UWButton>(R.id.secondaryButton).setKey("gen_go_back_to_feed")
        // The click only navigates when the view's context is an Activity; with any other context
        // it does nothing.
        mRootView.findViewById<UWButton>(R.id.secondaryButton).setOnClickListener { v ->
            (v.context as? Activity)?.let {
                Navigation.navigate(ProductsHandler.getUrl(), it)
            }
        }
    }

    /**
     * Same as the photo-ID screen; only the verificationFlow extra differs.
     */
    private fun populateAddressVerification() {

        mRootView.findViewById<Group>(R.id.content).visibility = View.VISIBLE

        mRootView.findViewById<UWTextView>(R.id.icon).text = "👽"
        mRootView.findViewById<UWTextView>(R.id.title).setKey("add_product_not_verified_title")
        mRootView.findViewById<UWTextView>(R.id.subtitle).setKey("add_product_not_verified_expl")
        mRootView.findViewById<ImageView>(R.id.imageIcon).visibility = View.GONE
        mRootView.findViewById<InfoView>(R.id.infoView).visibility = View.GONE
        mRootView.findViewById<UWButton>(R.id.primaryButton).setKey("add_product_not_verified_button")
        mRootView.findViewById<UWButton>(R.id.primaryButton).setOnClickListener {
            val intent = Intent(activity, VerifyStripeAccountActivity::class.java)
            intent.putExtra("verificationFlow", "addressVerification")
            startActivityForResult(intent, REQUEST_CODE)
        }
        mRootView.findViewById<UWButton>(R.id.secondaryButton).setKey("gen_go_back_to_feed")
        mRootView.findViewById<UWButton>(R.id.secondaryButton).setOnClickListener { v ->
            (v.context as? Activity)?.let {
                Navigation.navigate(ProductsHandler.getUrl(), it)
            }
        }
    }

    /**
     * Account-link screen: it shows the info view, and its secondary button goes back with
     * onBackPressed instead of opening products.
     */
    private fun populateAccountLink() {

        mRootView.findViewById<Group>(R.id.content).visibility = View.VISIBLE

        mRootView.findViewById<UWTextView>(R.id.icon).text = "❗"
        mRootView.findViewById<UWTextView>(R.id.title).setKey("verify_identity_rejected_title")
        mRootView.findViewById<UWTextView>(R.id.subtitle).setKey("verify_identity_rejected_expl")
        mRootView.findViewById<ImageView>(R.id.imageIcon).visibility = View.GONE
        mRootView.findViewById<InfoView>(R.id.infoView).visibility = View.VISIBLE
        mRootView.findViewById<UWButton>(R.id.primaryButton).setKey("verify_identity_rejected_update")
        mRootView.findViewById<UWButton>(R.id.primaryButton).setOnClickListener {
            // Started without extras, under the same request code as the Stripe verification
            // flows.
            val intent = Intent(activity, KYCAccountLinkActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE)
        }
        mRootView.findViewById<UWButton>(R.id.secondaryButton).setKey("verify_identity_rejected_not_now")
        mRootView.findViewById<UWButton>(R.id.secondaryButton).setOnClickListener { v ->
            (v.context as? Activity)?.let {
                it.onBackPressed()
            }
        }
    }

    /**
     * Pending screen: a single button leads to products, and the secondary button is hidden.
     */
    private fun populatePending() {

        mRootView.findViewById<Group>(R.id.content).visibility = View.VISIBLE

        mRootView.findViewById<ImageView>(R.id.imageIcon).visibility = View.GONE
        mRootView.findViewById<UWTextView>(R.id.icon).text = "🕐"
        mRootView.findViewById<UWTextView>(R.id.title).setKey("verify_identity_pending_title")
        mRootView.findViewById<UWTextView>(R.id.subtitle).setKey("verify_identity_pending_expl")
        mRootView.findViewById<InfoView>(R.id.infoView).visibility = View.GONE
        mRootView.findViewById<UWButton>(R.id.primaryButton).setKey("gen_go_back_to_feed")
        mRootView.findViewById<UWButton>(R.id.primaryButton).setOnClickListener { v ->
            (v.context as? Activity)?.let {
                Navigation.navigate(ProductsHandler.getUrl(), it)
            }
        }
        mRootView.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
    }

    /**
     * Verified screen: the emoji text view is hidden and the image icon is shown in its place.
     */
    private fun populateVerified() {

        mRootView.findViewById<Group>(R.id.content).visibility = View.VISIBLE

        mRootView.findViewById<UWTextView>(R.id.icon).visibility = View.GONE
        mRootView.findViewById<ImageView>(R.id.imageIcon).visibility = View.VISIBLE

        mRootView.findViewById<UWTextView>(R.id.title).setKey("verify_identity_verified_title")
        mRootView.findViewById<UWTextView>(R.id.subtitle).setKey("verify_identity_verified_expl")
        mRootView.findViewById<InfoView>(R.id.infoView).visibility = View.GONE
        mRootView.findViewById<UWButton>(R.id.primaryButton).setKey("gen_go_back_to_feed")
        mRootView.findViewById<UWButton>(R.id.primaryButton).setOnClickListener { v ->
            (v.context as? Activity)?.let {
                Navigation.navigate(ProductsHandler.getUrl(), it)
            }
        }
        mRootView.findViewById<UWButton>(R.id.secondaryButton).visibility = View.GONE
    }

    /**
     * Result codes other than RESULT_OK and RESULT_CANCELED, and any other request code, leave the
     * screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> returnToOriginalScreen()
                Activity.RESULT_CANCELED -> {
                    // A cancel backs out only when the stored status is BASIC_INFO_REQUIRED; for
                    // any other status the current screen stays.
                    if (kycRequirement == KYCStatus.BASIC_INFO_REQUIRED) {
                        getHomeActivity()?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Tries, in order, the stored factory, then popping the back stack, then replacing with the
     * products screen.
     */
    private fun returnToOriginalScreen() {
        // Returned successfully. Did we have a screen we came from?
        if (fragmentFactory != null) {
            // The factory's create is invoked with the stored bundle, and the result replaces this
            // fragment.
            NavigationHelper.replaceGoTo(getHomeActivity(), fragmentFactory!!.create.invoke(fragmentBundle))
        } else {
            getHomeActivity()?.let { activity ->
                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                    activity.onBackPressed()
                } else {
                    Navigation.navigate(ProductsHandler.getUrl(), activity, BackStackMethod.REPLACE)
                }
            }
        }
    }
}
